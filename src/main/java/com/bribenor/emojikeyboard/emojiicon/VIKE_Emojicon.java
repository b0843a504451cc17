/*
 * Wraps one emoji as a String held in a final field; the factories build it from a code point
 * (Character.toChars yields one or two UTF-16 chars), from a single char, or from a ready string.
 */
package com.bribenor.emojikeyboard.emojiicon;

/**
 * One emoji of the popup, held as its text.
 */
public class VIKE_Emojicon {

    private final String emoji;

    private VIKE_Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public static VIKE_Emojicon fromCodePoint(int codePoint) {
        return new VIKE_Emojicon(new String(Character.toChars(codePoint)));
    }

    public static VIKE_Emojicon fromChar(char ch) {
        return new VIKE_Emojicon(Character.toString(ch));
    }

    public static VIKE_Emojicon fromChars(String chars) {
        return new VIKE_Emojicon(chars);
    }

    public String getEmoji() {
        return emoji;
    }
}
