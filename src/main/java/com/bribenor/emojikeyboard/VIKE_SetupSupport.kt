package com.bribenor.emojikeyboard

import android.content.ComponentName
import android.content.Context
import android.provider.Settings

/**
 * Reads from the system settings whether this keyboard is enabled and whether it is the default.
 */
object VIKE_SetupSupport {

    fun isThisKeyboardEnabled(context: Context): Boolean {
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS)
            ?: return false
        // "id;subtype;subtype:id..." for each enabled input method
        return enabled.split(':').any { isThisKeyboard(context, it.substringBefore(';')) }
    }

    fun isThisKeyboardSetAsDefaultIME(context: Context): Boolean =
        isThisKeyboard(context, Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD))

    private fun isThisKeyboard(context: Context, id: String?): Boolean =
        id != null && ComponentName.unflattenFromString(id) ==
                ComponentName(context, VIKE_FontsInputMethodService::class.java)
}
