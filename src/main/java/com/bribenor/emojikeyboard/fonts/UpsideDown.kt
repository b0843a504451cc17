/*
 * Maps 26 letter positions to characters shaped like rotated Latin letters, the same for both
 * cases, and reports itself as upside down through isUpsideDown, which the other fonts leave at
 * the interface default.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class UpsideDown : VIKE_Font {
    override val name: String
        get() = "uʍop ǝpᴉsdn"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("ɐ", "q", "ɔ", "p", "ǝ", "ɟ", "ƃ", "ɥ", "ᴉ", "ɾ", "ʞ", "l", "ɯ", "u", "o", "d", "b", "ɹ", "s", "ʇ", "n", "ʌ", "ʍ", "x", "ʎ", "z")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("ɐ", "q", "ɔ", "p", "ǝ", "ɟ", "ƃ", "ɥ", "ᴉ", "ɾ", "ʞ", "l", "ɯ", "u", "o", "d", "b", "ɹ", "s", "ʇ", "n", "ʌ", "ʍ", "x", "ʎ", "z")
    override val isUpsideDown: Boolean
        get() = true
}
