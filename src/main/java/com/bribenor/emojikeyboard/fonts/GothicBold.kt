/*
 * Holds 26 lowercase and 26 uppercase glyphs, indexed from key 'a' at 0 to key 'z' at 25. Each
 * getter call returns a new array, and the size and padding defaults are kept.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class GothicBold : VIKE_Font {
    override val name: String
        get() = "𝕲𝖔𝖙𝖍𝖎𝖈"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("𝕬", "𝕭", "𝕮", "𝕯", "𝕰", "𝕱", "𝕲", "𝕳", "𝕴", "𝕵", "𝕶", "𝕷", "𝕸", "𝕹", "𝕺", "𝕻", "𝕼", "𝕽", "𝕾", "𝕿", "𝖀", "𝖁", "𝖂", "𝖃", "𝖄", "𝖅")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("𝖆", "𝖇", "𝖈", "𝖉", "𝖊", "𝖋", "𝖌", "𝖍", "𝖎", "𝖏", "𝖐", "𝖑", "𝖒", "𝖓", "𝖔", "𝖕", "𝖖", "𝖗", "𝖘", "𝖙", "𝖚", "𝖛", "𝖜", "𝖝", "𝖞", "𝖟")
}
