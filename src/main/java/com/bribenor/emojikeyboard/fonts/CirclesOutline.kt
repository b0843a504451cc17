/*
 * Gives letter key 'a' + i the entry at index i, with separate lowercase and uppercase glyphs
 * chosen by the case flag. Size factors stay 1, bottom padding stays 0, and orientation is
 * upright.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class CirclesOutline : VIKE_Font {
    override val name: String
        get() = "Ⓒⓘⓡⓒⓛⓔⓢ"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("Ⓐ", "Ⓑ", "Ⓒ", "Ⓓ", "Ⓔ", "Ⓕ", "Ⓖ", "Ⓗ", "Ⓘ", "Ⓙ", "Ⓚ", "Ⓛ", "Ⓜ", "Ⓝ", "Ⓞ", "Ⓟ", "Ⓠ", "Ⓡ", "Ⓢ", "Ⓣ", "Ⓤ", "Ⓥ", "Ⓦ", "Ⓧ", "Ⓨ", "Ⓩ")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("ⓐ", "ⓑ", "ⓒ", "ⓓ", "ⓔ", "ⓕ", "ⓖ", "ⓗ", "ⓘ", "ⓙ", "ⓚ", "ⓛ", "ⓜ", "ⓝ", "ⓞ", "ⓟ", "ⓠ", "ⓡ", "ⓢ", "ⓣ", "ⓤ", "ⓥ", "ⓦ", "ⓧ", "ⓨ", "ⓩ")
}
