/*
 * Glyph tables for the letter keys: VIKE_Font.letter subtracts 'a' from the key code, so code 'c'
 * reads index 2 of whichever array the case flag selects. name labels this font's tab.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class Gothic : VIKE_Font {
    override val name: String
        get() = "𝔊𝔬𝔱𝔥𝔦𝔠"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("𝔄", "𝔅", "ℭ", "𝔇", "𝔈", "𝔉", "𝔊", "ℌ", "ℑ", "𝔍", "𝔎", "𝔏", "𝔐", "𝔑", "𝔒", "𝔓", "𝔔", "ℜ", "𝔖", "𝔗", "𝔘", "𝔙", "𝔚", "𝔛", "𝔜", "ℨ")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("𝔞", "𝔟", "𝔠", "𝔡", "𝔢", "𝔣", "𝔤", "𝔥", "𝔦", "𝔧", "𝔨", "𝔩", "𝔪", "𝔫", "𝔬", "𝔭", "𝔮", "𝔯", "𝔰", "𝔱", "𝔲", "𝔳", "𝔴", "𝔵", "𝔶", "𝔷")
}
