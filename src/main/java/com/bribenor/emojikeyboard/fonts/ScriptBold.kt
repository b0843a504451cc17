/*
 * Glyph set for the letter keys in a-to-z order, one array per case; each property read allocates
 * a new array. The tab label is name, drawn at the default button size because no factor is
 * overridden.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class ScriptBold : VIKE_Font {
    override val name: String
        get() = "𝓢𝓬𝓻𝓲𝓹𝓽"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("𝓐", "𝓑", "𝓒", "𝓓", "𝓔", "𝓕", "𝓖", "𝓗", "𝓘", "𝓙", "𝓚", "𝓛", "𝓜", "𝓝", "𝓞", "𝓟", "𝓠", "𝓡", "𝓢", "𝓣", "𝓤", "𝓥", "𝓦", "𝓧", "𝓨", "𝓩")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("𝓪", "𝓫", "𝓬", "𝓭", "𝓮", "𝓯", "𝓰", "𝓱", "𝓲", "𝓳", "𝓴", "𝓵", "𝓶", "𝓷", "𝓸", "𝓹", "𝓺", "𝓻", "𝓼", "𝓽", "𝓾", "𝓿", "𝔀", "𝔁", "𝔂", "𝔃")
}
