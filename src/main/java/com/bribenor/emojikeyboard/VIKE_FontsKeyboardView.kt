/*
 * Draws key labels in the selected font on top of the standard KeyboardView rendering. For each
 * key it asks VIKE_FontService.currentFont for the styled form of the key's first code and stores
 * it as the key's text, so a tap sends that string. It then paints the label centred on the key.
 * Punctuation keys get their codes rewritten on every draw to follow whether the font is upside
 * down.
 */
package com.bribenor.emojikeyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.inputmethodservice.Keyboard.Key
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.util.DisplayMetrics

class VIKE_FontsKeyboardView : KeyboardView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas?) {
        val paint = Paint()
        paint.textAlign = Paint.Align.CENTER
        paint.isAntiAlias = true

        val metrics: DisplayMetrics = resources.displayMetrics

        // 22 sp in pixels, e.g. 44 px at a scaledDensity of 2; sizeFactorKeys scales it further.
        val fontSize = 22f * metrics.scaledDensity
        paint.setColor(Color.WHITE)
        paint.typeface = Typeface.DEFAULT

        val keys: List<Key> = keyboard.keys
        // Runs first, so the text drawn below lands on top of the framework's keys.
        super.onDraw(canvas)
        for (key in keys) {
            // Looked up from the codes as they were before the swap below; first() throws if a key
            // has no codes.
            val letter: CharSequence? = VIKE_FontService.currentFont.letter(
                key.codes.first(),
                this.isShifted
            )
            val upsideDown = VIKE_FontService.currentFont.isUpsideDown

            // Swap punctuation codes so they are emitted mirrored in the upside-down font
            if (key.label == "?") {
                // The new code stays on the Key object past this draw, and the upside-down branch
                // below renders it, e.g. the ? key drawn as ¿ (191).
                key.codes = if (upsideDown) intArrayOf(191) else intArrayOf(63)
            } else if (key.label == "¿") {
                key.codes = if (upsideDown) intArrayOf(63) else intArrayOf(191)
            } else if (key.label == ".") {
                key.codes = if (upsideDown) intArrayOf(729) else intArrayOf(46)
            } else if (key.label == "˙") {
                key.codes = if (upsideDown) intArrayOf(46) else intArrayOf(729)
            } else if (key.label == ",") {
                key.codes = if (upsideDown) intArrayOf(39) else intArrayOf(44)
            } else if (key.label == "\'") {
                key.codes = if (upsideDown) intArrayOf(44) else intArrayOf(39)
            } else if (key.label == "!") {
                key.codes = if (upsideDown) intArrayOf(161) else intArrayOf(33)
            } else if (key.label == "¡") {
                key.codes = if (upsideDown) intArrayOf(33) else intArrayOf(161)
            } else if (key.label == "\"") {
                key.codes = if (upsideDown) intArrayOf(0x201E) else intArrayOf(34)
            }

            if (letter != null) {
                // KeyboardView sends a key's text instead of its code when text is set.
                key.text = letter.toString()

                var renderLetter = letter.toString()
                if (VIKE_FontService.currentFont.isUpsideDown) {
                    // The drawn glyph is then the key's possibly swapped code, not the styled
                    // letter kept in key.text.
                    renderLetter = key.codes.first().toChar().toString()
                }
                paint.textSize = fontSize * VIKE_FontService.currentFont.sizeFactorKeys
                // The baseline sits half of (textSize - descent) below the key's centre, so the
                // glyph appears roughly mid-key.
                canvas?.drawText(
                    renderLetter,
                    key.x + key.width / 2.0f,
                    key.y + key.height / 2.0f + (paint.textSize - paint.descent()) / 2.0f,
                    paint
                )
            }
        }
    }

}
