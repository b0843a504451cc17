/*
 * Lowercase and uppercase tables of 26 glyphs each, read by the key code's offset from 'a'. The
 * font service test checks both lengths and that names are unique across the font list. Defaults
 * apply otherwise.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class SerifItalic : VIKE_Font {
    override val name: String
        get() = "𝑆𝑒𝑟𝑖𝑓"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("𝐴", "𝐵", "𝐶", "𝐷", "𝐸", "𝐹", "𝐺", "𝐻", "𝐼", "𝐽", "𝐾", "𝐿", "𝑀", "𝑁", "𝑂", "𝑃", "𝑄", "𝑅", "𝑆", "𝑇", "𝑈", "𝑉", "𝑊", "𝑋", "𝑌", "𝑍")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("𝑎", "𝑏", "𝑐", "𝑑", "𝑒", "𝑓", "𝑔", "ℎ", "𝑖", "𝑗", "𝑘", "𝑙", "𝑚", "𝑛", "𝑜", "𝑝", "𝑞", "𝑟", "𝑠", "𝑡", "𝑢", "𝑣", "𝑤", "𝑥", "𝑦", "𝑧")
}
