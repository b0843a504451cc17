/*
 * Letter keys read their glyph at index code minus 'a', e.g. 'x' (120) gives index 23. Each getter
 * call builds a new array, and sizing, padding and orientation stay at the interface defaults.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

/**
 * Same 26 entries as lowercase, so letter case never changes the output.
 */
class TinyCaps : VIKE_Font {
    override val name: String
        get() = "ᴛɪɴʏ ᴄᴀᴘꜱ"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("ᴀ", "ʙ", "ᴄ", "ᴅ", "ᴇ", "ꜰ", "ɢ", "ʜ", "ɪ", "ᴊ", "ᴋ", "ʟ", "ᴍ", "ɴ", "ᴏ", "ᴘ", "ǫ", "ʀ", "ꜱ", "ᴛ", "ᴜ", "ᴠ", "ᴡ", "x", "ʏ", "ᴢ")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("ᴀ", "ʙ", "ᴄ", "ᴅ", "ᴇ", "ꜰ", "ɢ", "ʜ", "ɪ", "ᴊ", "ᴋ", "ʟ", "ᴍ", "ɴ", "ᴏ", "ᴘ", "ǫ", "ʀ", "ꜱ", "ᴛ", "ᴜ", "ᴠ", "ᴡ", "x", "ʏ", "ᴢ")
}
