/*
 * Entries are strings, not chars, so a glyph may span more than one UTF-16 unit and is committed
 * whole. Position i serves key 'a' + i in both arrays, and the defaults cover size, padding and
 * direction.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class Script : VIKE_Font {
    override val name: String
        get() = "𝒮𝒸𝓇𝒾𝓅𝓉"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("𝒜", "ℬ", "𝒞", "𝒟", "ℰ", "ℱ", "𝒢", "ℋ", "ℐ", "𝒥", "𝒦", "ℒ", "ℳ", "𝒩", "𝒪", "𝒫", "𝒬", "ℛ", "𝒮", "𝒯", "𝒰", "𝒱", "𝒲", "𝒳", "𝒴", "𝒵")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("𝒶", "𝒷", "𝒸", "𝒹", "ℯ", "𝒻", "ℊ", "𝒽", "𝒾", "𝒿", "𝓀", "𝓁", "𝓂", "𝓃", "ℴ", "𝓅", "𝓆", "𝓇", "𝓈", "𝓉", "𝓊", "𝓋", "𝓌", "𝓍", "𝓎", "𝓏")
}
