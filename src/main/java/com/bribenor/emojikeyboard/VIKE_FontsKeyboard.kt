/*
 * Keyboard subclass that builds keys exactly as the framework does and adds one custom key code.
 */
package com.bribenor.emojikeyboard

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.inputmethodservice.Keyboard

class VIKE_FontsKeyboard(context: Context?, xmlLayoutResId: Int) :
    Keyboard(context, xmlLayoutResId) {
    override fun createKeyFromXml(
        resources: Resources?,
        parent: Row?,
        x: Int,
        y: Int,
        parser: XmlResourceParser?
    ): Key {
        return super.createKeyFromXml(resources, parent, x, y, parser)
    }

    companion object {
        /**
         * Negative like the framework's own codes such as KEYCODE_SHIFT (-1), so it cannot clash
         * with a character code.
         */
        const val KEYCODE_LANGUAGE_SWITCH = -101
    }
}
