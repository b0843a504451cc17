/*
 * Maps each of 26 letter positions to a symbol string, identically for upper and lower case, and
 * overrides the key size factor, which other fonts leave at the interface default.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class Emoji : VIKE_Font {
    override val name: String
        get() = "Emoji 1"

    /**
     * Some entries are surrogate pairs, so an entry can be two chars long and callers must not
     * assume one char per letter.
     */
    override val uppercase: Array<CharSequence>
        get() = arrayOf("\u2661", "\u232b", "\u260f", "\u2765", "\u263e", "\u0c0c", "\uaa04", "\ud81a\ude06", "\u30b7", "\u1d25", "\u2639", "\u263b", "\ud80c\udc79", "\ud80c\udc80", "\u32db", "\u062a", "\ud80c\udcb8", "\u263d", "\u2766", "\u266b", "\u271e", "\ud80c\udd89", "\ud80c\udcba", "\u2714", "\u27aa", "\ud804\udc4d")

    override val lowercase: Array<CharSequence>
        get() = arrayOf( "\u2661", "\u232b", "\u260f", "\u2765", "\u263e", "\u0c0c", "\uaa04", "\ud81a\ude06", "\u30b7", "\u1d25", "\u2639", "\u263b", "\ud80c\udc79", "\ud80c\udc80", "\u32db", "\u062a", "\ud80c\udcb8", "\u263d", "\u2766", "\u266b", "\u271e", "\ud80c\udd89", "\ud80c\udcba", "\u2714", "\u27aa", "\ud804\udc4d")
    override val sizeFactorKeys: Float
        get() = 0.95f
}
