/*
 * Keeps three settings in the app's private preferences file: the index of the chosen font, the
 * last use date as epoch milliseconds, and a count of uses. Every setter saves with apply(), which
 * updates the in-memory values at once and writes to disk in the background.
 */
package com.bribenor.emojikeyboard

import android.content.Context
import java.util.Date

/**
 * The keyboard's settings, kept in the app's SharedPreferences.
 */
class VIKE_SharedPreferenceProvider(context: Context) {

    private val preferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Not range-checked here: any Int is stored as given, and 0 is read back when nothing is
     * stored.
     */
    var currentFontIndex: Int
        get() = preferences.getInt(CURRENT_FONT_INDEX, 0)
        set(value) = preferences.edit().putInt(CURRENT_FONT_INDEX, value).apply()

    /** The epoch where no use is stored. */
    fun getLastUsedDate(): Date = Date(preferences.getLong(LAST_USED_DATE, 0))

    fun setLastUsedDate(date: Date) = preferences.edit().putLong(LAST_USED_DATE, date.time).apply()

    fun getUsedKeyboardCount(): Int = preferences.getInt(USED_KEYBOARD_COUNT, 0)

    fun setUsedKeyboardCount(count: Int) = preferences.edit().putInt(USED_KEYBOARD_COUNT, count).apply()

    companion object {
        private const val CURRENT_FONT_INDEX = "current_font_index"
        private const val LAST_USED_DATE = "last_used_date"
        private const val USED_KEYBOARD_COUNT = "used_keyboard_count"
    }
}
