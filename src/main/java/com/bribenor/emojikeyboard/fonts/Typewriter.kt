/*
 * Per-case glyph arrays for keys 'a' to 'z', with position matching key order. Codes outside that
 * range get null from VIKE_Font.letter and type their own character. No size or padding factor is
 * overridden.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class Typewriter : VIKE_Font {
    override val name: String
        get() = "𝚃𝚢𝚙𝚎𝚠𝚛𝚒𝚝𝚎𝚛"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("𝙰", "𝙱", "𝙲", "𝙳", "𝙴", "𝙵", "𝙶", "𝙷", "𝙸", "𝙹", "𝙺", "𝙻", "𝙼", "𝙽", "𝙾", "𝙿", "𝚀", "𝚁", "𝚂", "𝚃", "𝚄", "𝚅", "𝚆", "𝚇", "𝚈", "𝚉")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("𝚊", "𝚋", "𝚌", "𝚍", "𝚎", "𝚏", "𝚐", "𝚑", "𝚒", "𝚓", "𝚔", "𝚕", "𝚖", "𝚗", "𝚘", "𝚙", "𝚚", "𝚛", "𝚜", "𝚝", "𝚞", "𝚟", "𝚠", "𝚡", "𝚢", "𝚣")
}
