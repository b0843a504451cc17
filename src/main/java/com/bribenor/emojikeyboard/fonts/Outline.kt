/*
 * Letter-key glyphs in a-to-z order, both arrays 26 long; the uppercase flag of VIKE_Font.letter
 * picks which array is read. The arrays are rebuilt on each read, with no size or padding
 * overrides.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class Outline : VIKE_Font {
    override val name: String
        get() = "𝕆𝕦𝕥𝕝𝕚𝕟𝕖"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("𝔸", "𝔹", "ℂ", "𝔻", "𝔼", "𝔽", "𝔾", "ℍ", "𝕀", "𝕁", "𝕂", "𝕃", "𝕄", "ℕ", "𝕆", "ℙ", "ℚ", "ℝ", "𝕊", "𝕋", "𝕌", "𝕍", "𝕎", "𝕏", "𝕐", "ℤ")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("𝕒", "𝕓", "𝕔", "𝕕", "𝕖", "𝕗", "𝕘", "𝕙", "𝕚", "𝕛", "𝕜", "𝕝", "𝕞", "𝕟", "𝕠", "𝕡", "𝕢", "𝕣", "𝕤", "𝕥", "𝕦", "𝕧", "𝕨", "𝕩", "𝕪", "𝕫")
}
