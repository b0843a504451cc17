/*
 * Two 26-entry glyph arrays read by VIKE_Font.letter, which returns null for codes outside
 * 'a'..'z', so space, digits and punctuation keep their own characters. Scaling and padding use
 * the interface defaults.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class Sans : VIKE_Font {
    override val name: String
        get() = "𝖲𝖺𝗇𝗌"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("𝖠", "𝖡", "𝖢", "𝖣", "𝖤", "𝖥", "𝖦", "𝖧", "𝖨", "𝖩", "𝖪", "𝖫", "𝖬", "𝖭", "𝖮", "𝖯", "𝖰", "𝖱", "𝖲", "𝖳", "𝖴", "𝖵", "𝖶", "𝖷", "𝖸", "𝖹")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("𝖺", "𝖻", "𝖼", "𝖽", "𝖾", "𝖿", "𝗀", "𝗁", "𝗂", "𝗃", "𝗄", "𝗅", "𝗆", "𝗇", "𝗈", "𝗉", "𝗊", "𝗋", "𝗌", "𝗍", "𝗎", "𝗏", "𝗐", "𝗑", "𝗒", "𝗓")
}
