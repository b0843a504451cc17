/*
 * Glyphs for the 26 letter keys, with position i serving key 'a' + i; VIKE_Font.letter returns the
 * whole string entry. Scaling, bottom padding and orientation keep the interface defaults, and
 * each read builds a fresh array.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

/**
 * Same 26 entries as lowercase, so letter case never changes the output.
 */
class CirclesFilled : VIKE_Font {
    override val name: String
        get() = "🅒🅘🅡🅒🅛🅔🅢"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("🅐", "🅑", "🅒", "🅓", "🅔", "🅕", "🅖", "🅗", "🅘", "🅙", "🅚", "🅛", "🅜", "🅝", "🅞", "🅟", "🅠", "🅡", "🅢", "🅣", "🅤", "🅥", "🅦", "🅧", "🅨", "🅩")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("🅐", "🅑", "🅒", "🅓", "🅔", "🅕", "🅖", "🅗", "🅘", "🅙", "🅚", "🅛", "🅜", "🅝", "🅞", "🅟", "🅠", "🅡", "🅢", "🅣", "🅤", "🅥", "🅦", "🅧", "🅨", "🅩")
}
