/*
 * Maps key 'a' + i to entry i, lower or upper by the case flag; the typing test expects 'a', 'b',
 * shift, 'c' to commit three of these glyphs. Sizing and orientation keep the defaults.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class SansBold : VIKE_Font {
    override val name: String
        get() = "𝗦𝗮𝗻𝘀"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("𝗔", "𝗕", "𝗖", "𝗗", "𝗘", "𝗙", "𝗚", "𝗛", "𝗜", "𝗝", "𝗞", "𝗟", "𝗠", "𝗡", "𝗢", "𝗣", "𝗤", "𝗥", "𝗦", "𝗧", "𝗨", "𝗩", "𝗪", "𝗫", "𝗬", "𝗭")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("𝗮", "𝗯", "𝗰", "𝗱", "𝗲", "𝗳", "𝗴", "𝗵", "𝗶", "𝗷", "𝗸", "𝗹", "𝗺", "𝗻", "𝗼", "𝗽", "𝗾", "𝗿", "𝘀", "𝘁", "𝘂", "𝘃", "𝘄", "𝘅", "𝘆", "𝘇")
}
