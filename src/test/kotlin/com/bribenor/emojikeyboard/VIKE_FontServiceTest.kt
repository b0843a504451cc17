/*
 * Checks VIKE_FontService's font list and how it ties to the stored index. The tests cover list
 * length by API level, clamping of the stored index, storing the current font with nextFont
 * wrapping around, and that each font maps the 26 letter codes and nothing else. All tests share
 * one preferences provider on the test application.
 */
package com.bribenor.emojikeyboard

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class VIKE_FontServiceTest {

    private val preferences = VIKE_SharedPreferenceProvider(RuntimeEnvironment.getApplication())

    @Before
    fun context() {
        // The tests expect values written through preferences to reach the service, which is given
        // the same application here before each test.
        VIKE_FontService.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun twentySixFontsFromAndroid8AndTenBelow() {
        assertEquals(26, VIKE_FontService.fontOrder.size)
        val sdk = Build.VERSION.SDK_INT
        // N_MR1 is API 25, below Android 8, where the list is expected to equal fontOrderUnderO
        // with 10 fonts; finally restores SDK_INT so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.N_MR1)
        try {
            assertEquals(VIKE_FontService.fontOrderUnderO.toList(), VIKE_FontService.fontOrder.toList())
            assertEquals(10, VIKE_FontService.fontOrder.size)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun initialFontIsTheStoredIndexClampedIntoTheList() {
        val fonts = VIKE_FontService.fontOrder
        preferences.currentFontIndex = 5
        assertEquals(fonts[5], VIKE_FontService.initialFont)
        // 99 is past the end, so the last font is expected; -3 is below zero, so the first font is
        // expected.
        preferences.currentFontIndex = 99
        assertEquals(fonts.last(), VIKE_FontService.initialFont)
        preferences.currentFontIndex = -3
        assertEquals(fonts.first(), VIKE_FontService.initialFont)
    }

    @Test
    fun currentFontIsStoredAndNextFontWrapsToTheFirst() {
        val fonts = VIKE_FontService.fontOrder
        // Starting at the second-to-last font, one nextFont reaches the last font and the next one
        // wraps around to index 0.
        VIKE_FontService.currentFont = fonts[fonts.size - 2]
        assertEquals(fonts.size - 2, preferences.currentFontIndex)
        VIKE_FontService.nextFont()
        assertEquals(fonts.last(), VIKE_FontService.currentFont)
        VIKE_FontService.nextFont()
        assertEquals(fonts.first(), VIKE_FontService.currentFont)
    }

    @Test
    fun everyFontMapsTheLetterKeysToItsGlyphsAndNoOtherKey() {
        assertEquals(26, VIKE_FontService.fontOrder.map { it.name }.distinct().size)
        for (font in VIKE_FontService.fontOrder) {
            assertEquals(font.name, 26, font.lowercase.size)
            assertEquals(font.name, 26, font.uppercase.size)
            for (i in 0 until 26) {
                assertEquals(font.lowercase[i], font.letter('a'.code + i, false))
                assertEquals(font.uppercase[i], font.letter('a'.code + i, true))
            }
            for (code in listOf('a'.code - 1, 'z'.code + 1, 'A'.code, ' '.code, -1)) {
                assertNull(font.letter(code, true))
            }
        }
    }
}
