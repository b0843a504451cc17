/*
 * Supplies a font whose 26 entries are each a surrogate pair, one supplementary code point per
 * letter position, with equal tables for lowercase and uppercase and a name written as a literal
 * string of such symbols.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class SquaresFilled : VIKE_Font {
    override val name: String
        get() = "🆂🆀🆄🅰🆁🅴🆂"
    /**
     * Lowercase is declared before uppercase here, but both return equal arrays, so the order has
     * no effect; every entry has length two.
     */
    override val lowercase: Array<CharSequence>
        get() = arrayOf("\ud83c\udd70", "\ud83c\udd71", "\ud83c\udd72", "\ud83c\udd73", "\ud83c\udd74", "\ud83c\udd75", "\ud83c\udd76", "\ud83c\udd77", "\ud83c\udd78", "\ud83c\udd79", "\ud83c\udd7a", "\ud83c\udd7b", "\ud83c\udd7c", "\ud83c\udd7d", "\ud83c\udd7e", "\ud83c\udd7f", "\ud83c\udd80", "\ud83c\udd81", "\ud83c\udd82", "\ud83c\udd83", "\ud83c\udd84", "\ud83c\udd85", "\ud83c\udd86", "\ud83c\udd87", "\ud83c\udd88", "\ud83c\udd89")
    override val uppercase: Array<CharSequence>
        get() = arrayOf("\ud83c\udd70", "\ud83c\udd71", "\ud83c\udd72", "\ud83c\udd73", "\ud83c\udd74", "\ud83c\udd75", "\ud83c\udd76", "\ud83c\udd77", "\ud83c\udd78", "\ud83c\udd79", "\ud83c\udd7a", "\ud83c\udd7b", "\ud83c\udd7c", "\ud83c\udd7d", "\ud83c\udd7e", "\ud83c\udd7f", "\ud83c\udd80", "\ud83c\udd81", "\ud83c\udd82", "\ud83c\udd83", "\ud83c\udd84", "\ud83c\udd85", "\ud83c\udd86", "\ud83c\udd87", "\ud83c\udd88", "\ud83c\udd89")
}
