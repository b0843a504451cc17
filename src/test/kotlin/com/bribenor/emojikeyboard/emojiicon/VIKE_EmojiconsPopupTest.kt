/*
 * Tests the emoji popup on the keyboard that is brought up on the try-it field: each test starts
 * that activity and the input service fresh, opens the popup through the keyboard's emoji button
 * and checks what is typed into the field or whether the popup still shows. Taps go through the
 * shared touch helpers, so each one is followed by an idle main looper and a drawn frame.
 */
package com.bribenor.emojikeyboard.emojiicon

import android.content.Intent
import android.text.InputType
import android.view.WindowManager
import android.widget.EditText
import android.widget.GridView
import com.bribenor.emojikeyboard.R
import com.bribenor.emojikeyboard.VIKE_FontsInputMethodService
import com.bribenor.emojikeyboard.VIKE_TestKeyboardActivity
import com.bribenor.emojikeyboard.bringUpKeyboard
import com.bribenor.emojikeyboard.click
import com.bribenor.emojikeyboard.emojiicon.emoji.VIKE_Symbols
import com.bribenor.emojikeyboard.start
import com.bribenor.emojikeyboard.tap
import com.bribenor.emojikeyboard.startInput
import com.bribenor.emojikeyboard.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VIKE_EmojiconsPopupTest {

    private lateinit var field: EditText
    /**
     * Set anew before each test, so popups and typed text never carry over between tests.
     */
    private lateinit var service: VIKE_FontsInputMethodService

    @Before
    fun keyboardOnTheTryItField() {
        val app = RuntimeEnvironment.getApplication()
        field = start(Intent(app, VIKE_TestKeyboardActivity::class.java)).get().findViewById(R.id.try_keyboard_field)
        service = bringUpKeyboard(field)
    }

    private fun openPopup(): VIKE_EmojiconsPopup {
        // Opening goes through a click on the keyboard's own button, so the popup is built by the
        // service; `popup` is read only after that click.
        click(service.window.findViewById(R.id.btnEmo))
        return service.popup!!
    }

    private fun tapEmoji(grid: GridView, position: Int) {
        // getChildAt counts only the cells on screen, so the adapter position is shifted by the
        // first visible one, e.g. position 10 with first visible 4 is child 6; the position must
        // be on screen.
        val cell = grid.getChildAt(position - grid.firstVisiblePosition)
        tap(grid, cell.left + cell.width / 2f, cell.top + cell.height / 2f)
    }

    @Test
    fun tappedEmojisAreCommittedAndBackspaceDeletesTheLast() {
        val popup = openPopup()
        assertTrue(popup.isShowing)
        // Matching width and height means the popup lies over the whole keyboard view.
        assertEquals(service.view().width, popup.width)
        assertEquals(service.view().height, popup.height)
        val grid = popup.contentView.findViewById<GridView>(R.id.emoji_grid)
        assertEquals(VIKE_Symbols.DATA.size, grid.adapter.count)

        tapEmoji(grid, 10)
        tapEmoji(grid, 11)
        click(popup.contentView.findViewById(R.id.emoji_backspace))
        // The two taps leave emoji 10 then 11 in the field; the backspace removes only the last,
        // leaving emoji 10.
        assertEquals(VIKE_Symbols.DATA[10].emoji, field.text.toString())
    }

    @Test
    fun popupClosesOnAFontAnotherLayoutOrTheKeyboardClosingAndShowsAgain() {
        val popup = openPopup()
        click(service.fontButtons[1].second)
        assertFalse(popup.isShowing)

        openPopup()
        assertTrue(popup.isShowing)
        field.inputType = InputType.TYPE_CLASS_NUMBER
        // Restarting input with a number type on the same field stands for another layout.
        startInput(service, field)
        assertFalse(popup.isShowing)

        openPopup()
        service.hideWindow()
        // Android hides the keyboard's window once it has closed; Robolectric has no window manager.
        service.window.hide()
        ShadowLooper.idleMainLooper()
        assertFalse(popup.isShowing)
    }

    @Test
    fun afterARotationThePopupCoversTheNewKeyboard() {
        openPopup()
        RuntimeEnvironment.setQualifiers("+land")
        // Changing the qualifiers alone does not reach the service, so the new configuration is
        // handed to it here.
        service.onConfigurationChanged(RuntimeEnvironment.getApplication().resources.configuration)
        ShadowLooper.idleMainLooper()
        val popup = openPopup()
        assertTrue(popup.isShowing)
        // The popup's window token must be the rebuilt view's, so it is attached to the new
        // keyboard.
        assertEquals(service.view().windowToken, (popup.contentView.rootView.layoutParams as WindowManager.LayoutParams).token)
        assertEquals(service.view().width, popup.width)
    }
}
