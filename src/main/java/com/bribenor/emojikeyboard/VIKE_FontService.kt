/*
 * Keeps the keyboard's chosen text style as an index into one of two fixed font lists, picked by
 * Android version, and saves that index through the preference provider. A non-null context must
 * be assigned first, because the preference store is created only there and both initialFont and
 * the currentFont setter use it. initialFont loads and clamps the saved index, nextFont cycles it
 * in memory only, and assigning currentFont both moves and saves it.
 */
package com.bribenor.emojikeyboard

import android.content.Context
import android.os.Build

import com.bribenor.emojikeyboard.fonts.CirclesFilled
import com.bribenor.emojikeyboard.fonts.CirclesOutline
import com.bribenor.emojikeyboard.fonts.Comic
import com.bribenor.emojikeyboard.fonts.Emoji
import com.bribenor.emojikeyboard.fonts.Emoji2
import com.bribenor.emojikeyboard.fonts.Emoji3
import com.bribenor.emojikeyboard.fonts.Gothic
import com.bribenor.emojikeyboard.fonts.GothicBold
import com.bribenor.emojikeyboard.fonts.Ladybug
import com.bribenor.emojikeyboard.fonts.Manga
import com.bribenor.emojikeyboard.fonts.Normal
import com.bribenor.emojikeyboard.fonts.Outline
import com.bribenor.emojikeyboard.fonts.Sans
import com.bribenor.emojikeyboard.fonts.SansBold
import com.bribenor.emojikeyboard.fonts.SansBoldItalic
import com.bribenor.emojikeyboard.fonts.SansItalic
import com.bribenor.emojikeyboard.fonts.Script
import com.bribenor.emojikeyboard.fonts.ScriptBold
import com.bribenor.emojikeyboard.fonts.SerifBold
import com.bribenor.emojikeyboard.fonts.SerifBoldItalic
import com.bribenor.emojikeyboard.fonts.SerifItalic
import com.bribenor.emojikeyboard.fonts.SquaresFilled
import com.bribenor.emojikeyboard.fonts.SquaresOutline
import com.bribenor.emojikeyboard.fonts.TinyCaps
import com.bribenor.emojikeyboard.fonts.Typewriter
import com.bribenor.emojikeyboard.fonts.UpsideDown
import kotlin.math.max
import kotlin.math.min

object VIKE_FontService {

    // Only sets up the preference store; the context itself is not kept.
    var context: Context? = null
        set(value) {
            if (value != null) {
                sharedPreference = VIKE_SharedPreferenceProvider(value)
            }
        }

    /**
     * Position within whichever list fontOrder returns; only initialFont and the currentFont
     * setter keep it in step with the saved value.
     */
    private var currentFontIndex = 0

    private lateinit var sharedPreference: VIKE_SharedPreferenceProvider

    val fontOrderOverOrO: Array<VIKE_Font> = arrayOf(
        Normal(),
        Emoji(),
        Emoji2(),
        Emoji3(),
        Outline(),
        Typewriter(),
        Script(),
        ScriptBold(),
        UpsideDown(),
        TinyCaps(),
        Comic(),
        SerifBold(),
        SerifItalic(),
        SerifBoldItalic(),
        CirclesOutline(),
        CirclesFilled(),
        SquaresOutline(),
        SquaresFilled(),
        Sans(),
        SansBold(),
        SansItalic(),
        SansBoldItalic(),
        Gothic(),
        GothicBold(),
        Ladybug(),
        Manga()
    )

    val fontOrderUnderO: Array<VIKE_Font> = arrayOf(
        Normal(),
        TinyCaps(),
        UpsideDown(),
        Comic(),
        CirclesOutline(),
        CirclesFilled(),
        SquaresOutline(),
        SquaresFilled(),
        Ladybug(),
        Manga()
    )

    val initialFont: VIKE_Font
        get() {
            // Clamps the saved index into 0..size-1 and keeps the result. For example, a saved 20
            // on a device using the 10-entry list becomes 9, and a negative value becomes 0.
            currentFontIndex = max(min(sharedPreference.currentFontIndex, fontOrder.size - 1), 0)
            return fontOrder[currentFontIndex]
        }

    var currentFont: VIKE_Font
        get() {
            // Clamps without storing, so an index of -1 left by the setter reads as the first
            // font.
            return fontOrder[max(min(currentFontIndex, fontOrder.size - 1), 0)]
        }
        set(value) {
            // indexOf gives -1 when value is not in fontOrder, and that -1 is also saved;
            // initialFont later clamps it to 0.
            currentFontIndex = fontOrder.indexOf(value)
            sharedPreference.currentFontIndex = currentFontIndex
        }

    val fontOrder: Array<VIKE_Font>
        get() {
            // API 26 (O) and up get the 26-entry list and older versions the 10-entry one, so the
            // same saved index names a different font on each.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) fontOrderOverOrO else fontOrderUnderO
        }

    fun nextFont() {
        // Wraps past the end, e.g. 25 + 1 on the 26-entry list gives 0. The new index is not
        // written to preferences.
        currentFontIndex = (currentFontIndex + 1) % fontOrder.size
    }

}
