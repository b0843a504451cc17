/*
 * Supplies a letter-substitution font: a display name plus 26-entry glyph tables indexed by letter
 * position, with one shared mapping for both cases.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class Comic : VIKE_Font {
    override val name: String
        get() = "\u1455O\u15f0I\u1455"
    /**
     * The uppercase and lowercase tables hold equal entries, so shift state never changes the
     * output, and each read builds a fresh array.
     */
    override val uppercase: Array<CharSequence>
        get() = arrayOf("\u15e9", "\u15f7", "\u1455", "\u15ea", "\u15f4", "\u15b4", "\u161c", "\u157c", "I", "\u148d", "K", "\u14aa", "\u15f0", "\u144e", "O", "\u146d", "\u146b", "\u1587", "\u054f", "T", "\u144c", "\u142f", "\u15ef", "\u166d", "Y", "\u1614")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("\u15e9", "\u15f7", "\u1455", "\u15ea", "\u15f4", "\u15b4", "\u161c", "\u157c", "I", "\u148d", "K", "\u14aa", "\u15f0", "\u144e", "O", "\u146d", "\u146b", "\u1587", "\u054f", "T", "\u144c", "\u142f", "\u15ef", "\u166d", "Y", "\u1614")
}
