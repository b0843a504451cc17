/*
 * Brings the keyboard service up on the try-it screen's text field and checks what the field and
 * the input view end up with. The tests cover tabs and their colours, typing in a font, shift and
 * caps lock, symbol pages, delete and enter, upside-down text, the language key's notices, the
 * share tab, field types, use counting, the rate link and the drawer. Tests call keyboard() before
 * touching service, and a second keyboard() call replaces it.
 */
package com.bribenor.emojikeyboard

import android.app.StatusBarManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.inputmethodservice.Keyboard
import android.net.Uri
import android.text.InputType
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.bribenor.emojikeyboard.fonts.Normal
import com.bribenor.emojikeyboard.fonts.SansBold
import com.bribenor.emojikeyboard.fonts.UpsideDown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDisplay
import java.util.Date
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [VIKE_FontsInputMethodServiceTest.StatusBar::class])
class VIKE_FontsInputMethodServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var field: EditText
    private lateinit var service: VIKE_FontsInputMethodService

    @Before
    fun tryItScreen() {
        field = start(Intent(app, VIKE_TestKeyboardActivity::class.java)).get().findViewById(R.id.try_keyboard_field)
    }

    /**
     * The EditorInfo can carry a target package name; the default one has none.
     */
    private fun keyboard(editorInfo: EditorInfo = EditorInfo()) {
        service = bringUpKeyboard(field, editorInfo)
    }

    /**
     * Taps keys by code, in order. -1, -2 and -5 are Keyboard's shift, mode change and delete
     * codes, and 10 is the newline code used for enter.
     */
    private fun type(vararg codes: Int) = codes.forEach { tapKey(service, it) }

    private fun tabs() = service.window.findViewById<LinearLayout>(R.id.fonts_tabs_linear_layout)

    /**
     * Looks up the tab paired with a font of that class in fontButtons; first() throws if none
     * matches.
     */
    private fun tab(font: KClass<out VIKE_Font>) = service.fontButtons.first { font.isInstance(it.first) }.second

    private fun labels() = service.view().keyboard.keys.mapNotNull { it.label?.toString() }

    /**
     * Converts sp to pixels, the unit that TextView.getTextSize reports.
     */
    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, app.resources.displayMetrics)

    @Test
    fun inputViewHasShareButtonAndATabPerFontAndRestoresTheLastFont() {
        // Stored before bring-up, so the view is expected to open on fonts[3], with that tab in
        // the selected colour.
        VIKE_SharedPreferenceProvider(app).currentFontIndex = 3
        keyboard()

        val fonts = VIKE_FontService.fontOrder
        // The share button is child 0, followed by one tab per font, hence the i + 1 below.
        assertEquals(fonts.size + 1, tabs().childCount)
        assertEquals("Share App", (tabs().getChildAt(0) as Button).text)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, app.resources.displayMetrics)
        fonts.forEachIndexed { i, font ->
            val tab = tabs().getChildAt(i + 1) as Button
            assertEquals(font.name, tab.text)
            assertEquals(sp(16f * font.sizeFactorButton), tab.textSize, 0.01f)
            // 10dp times the font's factor, truncated to whole pixels; the default factor 0 gives
            // 0.
            assertEquals((padding * font.extraPaddingDownFactor).toInt(), tab.paddingBottom)
            val color = if (i == 3) R.color.colorKeyTextSelected else R.color.colorKeyText
            assertEquals(app.getColor(color), tab.currentTextColor)
        }
        assertEquals(fonts[3], VIKE_FontService.currentFont)
        assertTrue(service.window.findViewById<View>(R.id.btnEmo).isShown)
        assertEquals(26, service.view().keyboard.keys.count { it.codes.first() in 'a'.code..'z'.code })
    }

    @Test
    fun keysTypeInTheChosenFontWhichIsKeptForTheNextStart() {
        keyboard()
        click(tab(Normal::class))
        type('a'.code, 'b'.code, -1, 'c'.code, ' '.code, ','.code)
        click(tab(SansBold::class))
        type('a'.code, 'b'.code, -1, 'c'.code)
        // Normal commits "abC ,": shift capitalises just the next letter, and space and comma pass
        // through. The same taps under SansBold then add its a, its b and its uppercase C.
        assertEquals("abC ,𝗮𝗯𝗖", field.text.toString())

        val sansBold = tab(SansBold::class)
        assertEquals(app.getColor(R.color.colorKeyTextSelected), sansBold.currentTextColor)
        assertEquals(app.getColor(R.color.colorKeyText), tab(Normal::class).currentTextColor)
        assertEquals(VIKE_FontService.fontOrder.indexOfFirst { it is SansBold }, VIKE_SharedPreferenceProvider(app).currentFontIndex)

        val scroll = service.window.findViewById<View>(R.id.horizontal_scroll_view)
        // Twenty rounds of idle and a drawn frame let the strip scroll so that the selected tab
        // lies fully in view.
        repeat(20) {
            idle(50)
            drawFrame(scroll.rootView)
        }
        assertTrue(sansBold.left >= scroll.scrollX && sansBold.right <= scroll.scrollX + scroll.width)

        // A new bring-up must restore SansBold from the stored index.
        keyboard()
        assertTrue(VIKE_FontService.currentFont is SansBold)
        assertEquals(app.getColor(R.color.colorKeyTextSelected), tab(SansBold::class).currentTextColor)
    }

    @Test
    fun shiftTogglesLocksCapsOnTwoQuickTapsAndFollowsTheCapsMode() {
        keyboard()
        startInput(service, field)
        // Trace: caps mode at the empty field gives "A" and then "b". Two quick shifts lock caps
        // for "CD", and one more shift unlocks, giving "e". A single shift capitalises just "F".
        // After ". ", caps mode gives "H", then "i".
        type('a'.code, 'b'.code)
        type(-1, -1, 'c'.code, 'd'.code)
        type(-1, 'e'.code)
        type(-1, 'f'.code, 'g'.code, '.'.code, ' '.code, 'h'.code, 'i'.code)
        assertEquals("AbCDeFg. Hi", field.text.toString())
    }

    @Test
    fun modeChangeOpensSymbolsWhoseShiftFlipsToTheSecondPage() {
        keyboard()
        type(-2)
        assertTrue("1" in labels() && "¿" !in labels())
        // Page one holds digits but not '¿'; each shift flips between the two symbol pages.
        type(-1)
        assertTrue("¿" in labels())
        type(-1)
        assertTrue("1" in labels())
        // Mode change from page two goes back to the letters, and the next mode change reopens
        // page one.
        type(-1, -2)
        assertTrue(service.view().keyboard.keys.any { it.codes.first() == 'a'.code })
        type(-2)
        assertTrue("1" in labels())
    }

    @Test
    fun deleteRemovesACharacterAndEnterBreaksTheLine() {
        keyboard()
        // Delete removes 'b' and 10 inserts a newline, giving "a\nc".
        type('a'.code, 'b'.code, -5, 10, 'c'.code)
        assertEquals("a\nc", field.text.toString())
        val released = ArrayList<Int>()
        // Collects only key-up codes and returns false so the field still handles each event;
        // KEYCODE_DONE is expected to arrive as one ENTER press.
        field.setOnKeyListener { _, code, event -> if (event.action == KeyEvent.ACTION_UP) released.add(code); false }
        service.onKey(Keyboard.KEYCODE_DONE, null)
        idle(0)
        assertEquals(listOf(KeyEvent.KEYCODE_ENTER), released)
    }

    @Test
    fun upsideDownTypesBackwardsWithMirroredPunctuation() {
        keyboard()
        click(tab(UpsideDown::class))
        // Text goes in at the start and the cursor stays at 0, so "b" lands before "a" and each
        // mark lands before that. The two deletes then drop the two leading characters.
        type('a'.code, 'b'.code)
        for (mark in listOf("?", ".", ",", "!")) tapKey(service) { it.label == mark }
        assertEquals("¡'˙¿qɐ", field.text.toString())
        type(-5, -5)
        assertEquals("˙¿qɐ", field.text.toString())
        assertEquals(0, field.selectionStart)
    }

    @Test
    fun languageKeyShowsHowToSwitchWhereNoSwitchIsOffered() {
        keyboard()
        val notification = service.window.findViewById<View>(R.id.keyboard_switch_notification_overlay)
        // With no switch offered, the key shows the notification overlay, which a tap on the
        // overlay itself or on its button hides.
        type(VIKE_FontsKeyboard.KEYCODE_LANGUAGE_SWITCH)
        assertEquals(View.VISIBLE, notification.visibility)
        click(notification)
        assertEquals(View.INVISIBLE, notification.visibility)
        type(VIKE_FontsKeyboard.KEYCODE_LANGUAGE_SWITCH)
        click(service.window.findViewById(R.id.keyboard_switch_notification_button))
        assertEquals(View.INVISIBLE, notification.visibility)

        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        // With the real display 200 px taller than the reported one, the same key is expected to
        // show the navigation overlay instead.
        display.setRealHeight(ShadowDisplay.getDefaultDisplay().height + 200)
        val navigation = service.window.findViewById<View>(R.id.keyboard_switch_overlay)
        type(VIKE_FontsKeyboard.KEYCODE_LANGUAGE_SWITCH)
        assertEquals(View.VISIBLE, navigation.visibility)
        click(navigation)
        assertEquals(View.INVISIBLE, navigation.visibility)
    }

    @Test
    fun shareButtonCommitsTheInvitationOrTheHandleInInstagram() {
        keyboard()
        click(tabs().getChildAt(0))
        // In an ordinary field, the share tab commits the invitation text ending in the package
        // name.
        assertEquals("Fonts for Android and iPhone  - com.bribenor.emojikeyboard", field.text.toString())

        field.setText("")
        // An editor from that package turns both the share tab's label and the committed text into
        // "@fonts".
        keyboard(EditorInfo().apply { packageName = "com.instagram.android" })
        val share = tabs().getChildAt(0) as Button
        assertEquals("@fonts", share.text)
        click(share)
        assertEquals("@fonts", field.text.toString())
    }

    @Test
    fun numberPhoneAndDateFieldsOpenSymbolsAndTextFieldsTheFonts() {
        // Number, phone and date fields each open on symbol page one, recognised by its '1' key; a
        // text field brings the letters back.
        for (type in listOf(InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_PHONE, InputType.TYPE_CLASS_DATETIME)) {
            field.inputType = type
            keyboard()
            assertTrue("1" in labels())
        }
        field.inputType = InputType.TYPE_CLASS_TEXT
        startInput(service, field)
        assertTrue(service.view().keyboard.keys.any { it.codes.first() == 'a'.code })
    }

    @Test
    fun aStartOfInputCountsAsAUseOncePerSevenSeconds() {
        val preferences = VIKE_SharedPreferenceProvider(app)
        keyboard()
        // Bring-up alone does not count; the first startInput counts, and the immediate second one
        // falls within the window.
        assertEquals(0, preferences.getUsedKeyboardCount())
        startInput(service, field)
        startInput(service, field)
        assertEquals(1, preferences.getUsedKeyboardCount())
        // 7.1 s back is past the seven-second window, so the third start counts, giving 2.
        preferences.setLastUsedDate(Date(System.currentTimeMillis() - 7100))
        startInput(service, field)
        assertEquals(2, preferences.getUsedKeyboardCount())
    }

    @Test
    fun rateAppOpensTheStoreOrElseTheWebPage() {
        keyboard()
        // First, the market URI start is recorded as is. Then a browser is made the only activity
        // able to open the web URI, and checkActivities makes unmatched starts fail, so rateApp is
        // expected to fall back to the web page.
        service.rateApp()
        assertEquals(Uri.parse("market://details?id=com.bribenor.emojikeyboard"), nextStarted()!!.data)

        val web = Uri.parse("http://play.google.com/store/apps/details?id=com.bribenor.emojikeyboard")
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web), browser)
        shadowOf(app).checkActivities(true)
        service.rateApp()
        assertEquals(web, nextStarted()!!.data)
    }

    @Test
    fun notificationDrawerExpandsAndCollapses() {
        keyboard()
        // Reaches the status bar's drawer calls, which are observed through StatusBar.expanded.
        service.setExpandNotificationDrawer(true)
        assertTrue(StatusBar.expanded)
        service.setExpandNotificationDrawer(false)
        assertFalse(StatusBar.expanded)
    }

    /** Android's status bar, of which the app reaches only the drawer. */
    @Implements(StatusBarManager::class)
    class StatusBar {
        @Implementation
        fun expandNotificationsPanel() {
            expanded = true
        }

        @Implementation
        fun collapsePanels() {
            expanded = false
        }

        companion object {
            /**
             * Shared across instances and tests; the drawer test sets it before reading it.
             */
            var expanded = false
        }
    }
}
