/*
 * Feeds the letter keys from a single ordering: the key code minus 'a' picks the entry, e.g. 'm'
 * (109) minus 97 gives index 12. Defaults stand for key and tab scaling, padding and orientation.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

/**
 * Same 26 entries as lowercase, so letter case never changes the output.
 */
class Manga : VIKE_Font {
    override val name: String
        get() = "爪卂几Ꮆ卂"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("卂", "乃", "匚", "ᗪ", "乇", "千", "Ꮆ", "卄", "丨", "ﾌ", "Ҝ", "ㄥ", "爪", "几", "ㄖ", "卩", "Ɋ", "尺", "丂", "ㄒ", "ㄩ", "ᐯ", "山", "乂", "ㄚ", "乙")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("卂", "乃", "匚", "ᗪ", "乇", "千", "Ꮆ", "卄", "丨", "ﾌ", "Ҝ", "ㄥ", "爪", "几", "ㄖ", "卩", "Ɋ", "尺", "丂", "ㄒ", "ㄩ", "ᐯ", "山", "乂", "ㄚ", "乙")
}
