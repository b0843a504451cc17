package com.bribenor.emojikeyboard

/**
 * A font of the keyboard: 26 glyphs for the lowercase and 26 for the uppercase letter keys.
 */
interface VIKE_Font {
    val name: String
    val lowercase: Array<CharSequence>
    val uppercase: Array<CharSequence>

    /** Scales the key glyphs. */
    val sizeFactorKeys: Float
        get() = 1f

    /** Scales the tab's text. */
    val sizeFactorButton: Float
        get() = 1f

    val isUpsideDown: Boolean
        get() = false

    /** The tab's bottom padding, in tab paddings. */
    val extraPaddingDownFactor: Float
        get() = 0f

    /**
     * The glyph for a letter key's code ('a' to 'z'); null for any other code, so that key keeps
     * its own character.
     */
    fun letter(index: Int, uppercase: Boolean): CharSequence? {
        if (index < 'a'.code || index > 'z'.code) return null
        return (if (uppercase) this.uppercase else lowercase)[index - 'a'.code]
    }
}
