/*
 * Provides a substitution font whose 26-entry table maps letter positions to glyph strings; both
 * cases share the same entries, and the name reuses glyphs found in that table.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class Ladybug : VIKE_Font {
    override val name: String
        get() = "\ua492\ua34f\ua037\ua329\ua303\ua00e\ua045"
    /**
     * Each read returns a new array, so a caller that changes one does not alter the font.
     */
    override val uppercase: Array<CharSequence>
        get() = arrayOf("\ua34f", "\ua303", "\ua3f3", "\ua037", "\ua3c2", "\ua387", "\ua045", "\ua00d", "\ua024", "\ua4bb", "\ua018", "\ua492", "\ua3ad", "\ua224", "\ua0a6", "\u1598", "\ua1b0", "\ua2ea", "\ua31a", "\ua4c4", "\ua00e", "\ua4a6", "\ua150", "\ua267", "\ua329", "\ua074")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("\ua34f", "\ua303", "\ua3f3", "\ua037", "\ua3c2", "\ua387", "\ua045", "\ua00d", "\ua024", "\ua4bb", "\ua018", "\ua492", "\ua3ad", "\ua224", "\ua0a6", "\u1598", "\ua1b0", "\ua2ea", "\ua31a", "\ua4c4", "\ua00e", "\ua4a6", "\ua150", "\ua267", "\ua329", "\ua074")
}
