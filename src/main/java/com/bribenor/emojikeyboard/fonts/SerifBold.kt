/*
 * Provides case-specific glyphs: VIKE_Font.letter indexes uppercase or lowercase by the code minus
 * 'a', e.g. 'z' (122) maps to index 25, the last entry. Key and tab scales stay 1, and extra
 * bottom padding stays 0.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class SerifBold : VIKE_Font {
    override val name: String
        get() = "𝐒𝐞𝐫𝐢𝐟"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("𝐀", "𝐁", "𝐂", "𝐃", "𝐄", "𝐅", "𝐆", "𝐇", "𝐈", "𝐉", "𝐊", "𝐋", "𝐌", "𝐍", "𝐎", "𝐏", "𝐐", "𝐑", "𝐒", "𝐓", "𝐔", "𝐕", "𝐖", "𝐗", "𝐘", "𝐙")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("𝐚", "𝐛", "𝐜", "𝐝", "𝐞", "𝐟", "𝐠", "𝐡", "𝐢", "𝐣", "𝐤", "𝐥", "𝐦", "𝐧", "𝐨", "𝐩", "𝐪", "𝐫", "𝐬", "𝐭", "𝐮", "𝐯", "𝐰", "𝐱", "𝐲", "𝐳")
}
