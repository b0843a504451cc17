/*
 * Commits the plain ASCII letters, so keys 'a' to 'z' type the letter they encode, as the typing
 * test's expected "abC" shows. Index i of each array serves key 'a' + i, and the interface
 * defaults apply to sizing, padding and direction.
 */
package com.bribenor.emojikeyboard.fonts

import com.bribenor.emojikeyboard.VIKE_Font

class Normal : VIKE_Font {
    override val name: String
        get() = "Normal"
    override val uppercase: Array<CharSequence>
        get() = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    override val lowercase: Array<CharSequence>
        get() = arrayOf("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z")
}
