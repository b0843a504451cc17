/*
 * Runs a soft keyboard that types in a chosen decorative font, with a scrollable row of font tabs,
 * a share button and an emoji popup above the keys. onCreate prepares preferences and the input
 * method manager, onInitializeInterface builds the three Keyboard layouts, onCreateInputView
 * inflates the container and builds the tabs from them, and onStartInput picks a layout for each
 * new field. Key presses arrive through onKey and onText, which commit text, step the cursor for
 * upside-down fonts and keep the shift state in step. The current layout, the popup, the caps-lock
 * state and VIKE_FontService.currentFont are shared by all these callbacks.
 */
package com.bribenor.emojikeyboard

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.text.InputType
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.bribenor.emojikeyboard.emojiicon.VIKE_Emojicon
import com.bribenor.emojikeyboard.emojiicon.VIKE_EmojiconGridView
import com.bribenor.emojikeyboard.emojiicon.VIKE_EmojiconsPopup

import java.util.ArrayList
import java.util.Date

/**
 * Registers itself as the keyboard view's action listener, so every key press, text key and swipe
 * from the view lands in the overrides below.
 */
class VIKE_FontsInputMethodService : InputMethodService(), KeyboardView.OnKeyboardActionListener {

    /**
     * Null until onCreateInputView runs, so every use goes through a safe call.
     */
    private var keyboardView: VIKE_FontsKeyboardView? = null
    private var fontsKeyboard: VIKE_FontsKeyboard? = null
    private var container: ConstraintLayout? = null
    private var shareButton: Button? = null
    private var symbolsKeyboard: Keyboard? = null
    private var symbolsShiftedKeyboard: Keyboard? = null
    /**
     * May be set by onStartInput before any view exists; initalizeKeyboard then reuses it so a
     * freshly built view shows the layout the field asked for.
     */
    private var currentKeyboard: Keyboard? = null
    /**
     * Pairs each font with its tab button; rebuilt whenever the input view is inflated and walked
     * by selectFont to restyle every tab.
     */
    var fontButtons = ArrayList<Pair<VIKE_Font, Button>>()
    private lateinit var horizontalScrollView: HorizontalScrollView
    private lateinit var sharedPreferenceProvider: VIKE_SharedPreferenceProvider
    var rateOverlay: ConstraintLayout? = null
    private lateinit var changeKeyboardNotificationButton: Button
    /**
     * Holds whichever overlay was shown last, so the notification button's listener hides the
     * overlay that was just assigned.
     */
    lateinit var changeKeyboardOverlay: ConstraintLayout
    var rateNowButton: Button? = null
    var remindMeLaterButton: Button? = null
    private lateinit var inputMethodManager: InputMethodManager

    // word separators for auto-caps
    private lateinit var wordSeparators: String
    /**
     * Time of the last single shift tap in milliseconds, reset to 0 after caps lock toggles; read
     * by checkToggleCapsLock.
     */
    private var lastShiftTime: Long = 0
    private var capsLockOn: Boolean = false

    internal lateinit var btnEmoji: Button
    /**
     * Null until the first emoji tap on the current input view.
     */
    internal var popup: VIKE_EmojiconsPopup? = null

    /**
     * The lateinit fields set here must be ready before onStartInput, which reads
     * sharedPreferenceProvider on every new field.
     */
    override fun onCreate() {
        Log.d("test", "onCreate")

        VIKE_FontService.context = this
        wordSeparators = resources.getString(R.string.word_separators)
        sharedPreferenceProvider = VIKE_SharedPreferenceProvider(this)
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager


        super.onCreate()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        Log.d("test", "onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Does nothing while no input view has been inflated; a tap anywhere on the overlay hides it
     * again.
     */
    fun showChangeKeyboardOverlayView() {
        container?.let {
            changeKeyboardOverlay =
                    it.findViewById(R.id.keyboard_switch_overlay)
            changeKeyboardOverlay.visibility = VISIBLE
            changeKeyboardOverlay.setOnClickListener {
                it.visibility = INVISIBLE
            }
        }
    }

    /**
     * Both a tap on the overlay and a tap on its button hide the same notification overlay.
     */
    fun showChangeKeyboardNotificationOverlayView() {
        container?.let {
            changeKeyboardOverlay =
                    it.findViewById(R.id.keyboard_switch_notification_overlay)
            changeKeyboardOverlay.visibility = VISIBLE
            changeKeyboardOverlay.setOnClickListener { it.visibility = INVISIBLE }
            changeKeyboardNotificationButton =
                    it.findViewById(R.id.keyboard_switch_notification_button)
            changeKeyboardNotificationButton.setOnClickListener { changeKeyboardOverlay.visibility = INVISIBLE }
        }
    }

    /**
     * Looks up StatusBarManager by class name and calls a no-argument method on the status bar
     * service; with expand true on API 17 or newer the method is expandNotificationsPanel. A
     * missing class or method, or a refused call, throws and is only printed.
     */
    @SuppressLint("WrongConstant", "PrivateApi")
    fun setExpandNotificationDrawer(expand: Boolean) {
        try {
            val statusBarService = getSystemService("statusbar")
            val methodName = if (expand)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    "expandNotificationsPanel"
                else
                    "expand"
            else
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                    "collapsePanels"
                else
                    "collapse"
            val statusBarManager = Class.forName("android.app.StatusBarManager")
            val statusBarMethod = statusBarManager.getMethod(methodName)
            statusBarMethod.invoke(statusBarService)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Asks for the app's store page through the market scheme, and if no activity handles it,
     * through a web page instead. FLAG_ACTIVITY_NEW_TASK is needed because a service is not an
     * activity context.
     */
    fun rateApp() {
        val uri = "market://details?id=$packageName"
        val gotoMarket = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        gotoMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(gotoMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

    }

    /**
     * Inflates a fresh container on each call, so the views, tabs and popup of an earlier input
     * view are all replaced. The order is share button first, then one tab per font in fontOrder
     * order, then the old popup is dropped, the layout is applied and the initial font is selected
     * without smooth scrolling.
     */
    private fun initalizeKeyboard() {
        Log.d("test", "initalizeKeyboard")
        Log.d("test", "initalizeKeyboard == null")


        container = layoutInflater.inflate(R.layout.vike_container, null) as ConstraintLayout
        container?.let {
            // find views
            keyboardView = it.findViewById(R.id.keyboard_view)
            btnEmoji = it.findViewById(R.id.btnEmo)
            btnEmoji.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The popup is created on the first tap on this input view and reused
                    // afterwards. Later taps only re-show it if it was dismissed.
                    if (popup == null) {
                        //If there is no popup, then we created it and
                        //explicitly show it as input method
                        popup = VIKE_EmojiconsPopup(keyboardView, this@VIKE_FontsInputMethodService)
                        // The popup is sized and shown before its listeners are attached; taps
                        // only reach those listeners after this whole branch has run.
                        popup!!.setSizeForSoftKeyboard()
                        popup!!.showAtBottom()
                        popup!!.setOnEmojiconClickedListener(EmojiconClickedListener())
                        popup!!.setOnEmojiconBackspaceClickedListener(EmojiconBackspaceListener())
                        popup!!.setOnSoftKeyboardOpenCloseListener(SoftKeyboardOpenCloseListener())
                    } else {
                        // show the existing popup again if it was dismissed
                        if (!popup!!.isShowing())
                            popup!!.showAtBottom()

                    }

                }
            })

            // prepare keyboardView
            keyboardView?.setOnKeyboardActionListener(this)
            // Key previews stay off, so pressing a key shows no enlarged label above it.
            keyboardView?.isPreviewEnabled = false

            // setup tabs
            val linearLayout = it.findViewById<LinearLayout>(R.id.fonts_tabs_linear_layout)
            horizontalScrollView = it.findViewById(R.id.horizontal_scroll_view)



            // Its text and click action depend on the current editor and are set again in
            // onStartInput.
            shareButton = Button(this)
            with(shareButton!!) {
                isAllCaps = false
                background = resources.getDrawable(R.drawable.button_unpress)
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setShareButtonBehavior()
            }


            linearLayout.addView(shareButton)

            // create button & set texts etc.; the tabs of an earlier input view are dropped
            fontButtons.clear()
            for (font in VIKE_FontService.fontOrder) {
                val button = Button(this)
                with(button) {
                    isAllCaps = false

                    // Converts 10 dp to pixels; at a density of 3.0 that is 30 px, and a font with
                    // extraPaddingDownFactor 0.5 gets 15 px of bottom padding.
                    val paddingPixel = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f,
                            resources.displayMetrics
                    ).toInt()
                    setPadding(
                            paddingPixel,
                            0,
                            paddingPixel,
                            (paddingPixel * font.extraPaddingDownFactor).toInt()
                    )

                    layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    // Scales the base 16 sp by the font's factor, so a factor of 1.25 gives a 20
                    // sp label.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f * font.sizeFactorButton)
                    text = font.name

                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            view.isSelected = true
                            // Stores the font in VIKE_FontService.currentFont, then forces every
                            // key to redraw after the font change.
                            selectFont(font, true)
                            keyboardView?.let { kV ->

                                // dismiss popup if opened
                                if (popup != null) {
                                    if (popup!!.isShowing())
                                        popup!!.dismiss()
                                }
                                kV.invalidateAllKeys()
                            }
                        }
                    })
                }

                fontButtons.add(Pair<VIKE_Font, Button>(font, button))
                linearLayout.addView(button)
            }

            // dismiss popup if opened
            if (popup != null) {
                if (popup!!.isShowing())
                    popup!!.dismiss()
            }
            // the old popup is anchored to the old keyboard view, so the next tap builds a new one
            popup = null
            // fontsKeyboard is created in onInitializeInterface, which the framework runs before
            // onCreateInputView, so it is set here; a field that started input before chose its own.
            setCurrentKeyboard(currentKeyboard ?: fontsKeyboard!!)
            // Runs before the tabs are laid out, so their edges are still 0 and selectFont only
            // restyles them without scrolling.
            selectFont(VIKE_FontService.initialFont, false)
        }
    }

    /**
     * Builds the three layouts from XML once per interface setup; initalizeKeyboard and
     * handleShift depend on them being non-null.
     */
    override fun onInitializeInterface() {
        super.onInitializeInterface()
        Log.d("test", "onInitializeInterface")
        this.fontsKeyboard = VIKE_FontsKeyboard(this, R.layout.vike_keyboard_layout)
        symbolsKeyboard = Keyboard(this, R.layout.vike_symbols)
        symbolsShiftedKeyboard = Keyboard(this, R.layout.vike_symbols_shift)
    }

    /**
     * Never null here, because initalizeKeyboard has just assigned it.
     */
    override fun onCreateInputView(): View {
        Log.d("test", "onCreateInputView")
        initalizeKeyboard()
        return container!!
    }

    override fun onPress(i: Int) {

    }

    override fun onRelease(i: Int) {

    }

    /**
     * Does nothing before the tab row exists. For one package name the button inserts a tag; for
     * any other editor it commits a share line ending with this app's package name. A cursor
     * position of 1 leaves the cursor after the inserted text.
     */
    private fun setShareButtonBehavior() {
        if (shareButton != null) {

            // set share button example text
            val ei = currentInputEditorInfo
            if (ei.packageName.equals("com.instagram.android",true)) {
                with(shareButton!!) {
                    text = "@fonts"
                    setOnClickListener {
                        val ic = currentInputConnection
                        ic.commitText("@fonts", 1)
                    }
                }
            } else {
                with(shareButton!!) {
                    text = "Share App"
                            setTextColor(resources.getColor(R.color.colorKeyText))
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            val ic = currentInputConnection
                            ic.commitText("Fonts for Android and iPhone  - " + getPackageName(), 1)
                        }
                    })
                }
            }
        }
    }

    /**
     * Dismisses the popup, restyles every tab, then records the font that onKey, onText and
     * handleBackspace read.
     */
    fun selectFont(font: VIKE_Font, smooth: Boolean) {
        // dismiss popup if opened
        if (popup != null) {
            if (popup!!.isShowing())
                popup!!.dismiss()
        }

        for (pair in fontButtons) {
            if (pair.first == font) {
                // tab selected
                val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // Margins are raw pixels: 10 on each side for the selected tab, 8 for the rest.
                layoutParams.setMargins(10, 0, 10, 0)

                pair.second.layoutParams = layoutParams
                pair.second.background = resources.getDrawable(R.drawable.button_press)
                pair.second.setTextColor(resources.getColor(R.color.colorKeyTextSelected))

                // When the tab starts left of the visible area it is scrolled to 90 px before its
                // left edge; with scrollX 500 and left 300 the target is 210.
                if (horizontalScrollView.scrollX > pair.second.left) {
                    // scroll to left border
                    if (smooth)
                        horizontalScrollView.smoothScrollTo(pair.second.left - 90, 0)
                    else
                        horizontalScrollView.scrollTo(pair.second.left - 90, 0)
                } else if (horizontalScrollView.scrollX + horizontalScrollView.width < pair.second.right) {
                    // scroll to right border
                    if (smooth)
                        horizontalScrollView.smoothScrollTo(
                                pair.second.right - horizontalScrollView.width + 120,
                                0
                        )
                    else
                        horizontalScrollView.scrollTo(
                                pair.second.right - horizontalScrollView.width + 120,
                                0
                        )
                }

            } else {
                // all other tabs
                val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )

                layoutParams.setMargins(8, 0, 8, 0)

                pair.second.layoutParams = layoutParams
                pair.second.background = resources.getDrawable(R.drawable.button_unpress)
                pair.second.setTextColor(resources.getColor(R.color.colorKeyText))
            }
        }

        VIKE_FontService.currentFont = font
    }

    /**
     * Picks the layout for the field's input class and refreshes the share button. Layouts only
     * reach the view through setCurrentKeyboard, so a view built later still gets this choice
     * through currentKeyboard.
     */
    override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        Log.d("test", "onStartInput")
        super.onStartInput(attribute, restarting)

        // A use is counted only when more than 7 seconds have passed since the last recorded one
        // and the input view exists; starting input 5 seconds after the last use adds nothing.
        if (System.currentTimeMillis() - sharedPreferenceProvider.getLastUsedDate().time > 7 * 1000) {

            if (container != null) {
                // calc times used etc.
                sharedPreferenceProvider.setLastUsedDate(Date(System.currentTimeMillis()))
                sharedPreferenceProvider.setUsedKeyboardCount(sharedPreferenceProvider.getUsedKeyboardCount() + 1)
            }
        }

        setShareButtonBehavior()

        if (attribute != null) {
            // Only the class bits of inputType matter here; variations and flags are masked away.
            when (attribute.inputType and InputType.TYPE_MASK_CLASS) {
                InputType.TYPE_CLASS_PHONE -> currentKeyboard = symbolsKeyboard

                InputType.TYPE_CLASS_TEXT -> {
                    currentKeyboard = fontsKeyboard
                    updateShiftKeyState(attribute)
                }
                InputType.TYPE_CLASS_NUMBER -> currentKeyboard = symbolsKeyboard
                InputType.TYPE_CLASS_DATETIME -> currentKeyboard = symbolsKeyboard
                else -> {
                    currentKeyboard = fontsKeyboard
                    updateShiftKeyState(attribute)
                    currentKeyboard = symbolsKeyboard
                }
            }

            currentKeyboard?.let { setCurrentKeyboard(it) }
            // Has an effect only when the fonts layout is the one actually shown; see
            // updateShiftKeyState.
            updateShiftKeyState(attribute)
        }


    }


    /**
     * Ignores the key when no editor is connected, which also keeps keyDownUp from running without
     * a connection. Special codes run their handlers, and every other code is committed as one
     * character.
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val ic = currentInputConnection
        if (ic == null) return

        Log.d("test", "onKey " + primaryCode)
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace()
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            handleShift()
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            keyDownUp(KeyEvent.KEYCODE_ENTER)
        } else if (primaryCode == VIKE_FontsKeyboard.KEYCODE_LANGUAGE_SWITCH) {
            handleLanguageSwitch()
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            // Mode change toggles between the layouts: from either symbols layout back to the
            // fonts layout, otherwise to the unshifted symbols layout.
            val k = keyboardView?.getKeyboard()

            if (k != null && (k === symbolsKeyboard || k === symbolsShiftedKeyboard) && fontsKeyboard != null) {
                setCurrentKeyboard(fontsKeyboard!!)
            } else if (symbolsKeyboard != null) {
                symbolsKeyboard!!.isShifted = false
                setCurrentKeyboard(symbolsKeyboard!!)
            }
        } else if (primaryCode == '\n'.toInt()) {
            keyDownUp(KeyEvent.KEYCODE_ENTER)
        } else {
            ic.commitText(primaryCode.toChar().toString(), 1)

            if (VIKE_FontService.currentFont.isUpsideDown) {
                // For an upside-down font the cursor moves back in front of the character just
                // committed, so the next character lands to its left and the text reads reversed.
                keyDownUp(KeyEvent.KEYCODE_DPAD_LEFT)
            }

            // After a separator such as a space, the editor's caps mode may ask for a capital, so
            // the shift state is refreshed.
            if (isWordSeparator(primaryCode)) {
                // Handle automatic shift key display
                updateShiftKeyState(currentInputEditorInfo)
            }
        }
    }

    /**
     * Handles keys that send a whole string, committing it at once and applying the same cursor
     * step for upside-down fonts as onKey.
     */
    override fun onText(text: CharSequence?) {
        val ic = currentInputConnection
        if (ic == null) return

        ic.commitText(text, 1)

        if (VIKE_FontService.currentFont.isUpsideDown) {
            keyDownUp(KeyEvent.KEYCODE_DPAD_LEFT)
        }

        updateShiftKeyState(currentInputEditorInfo)
    }

    /**
     * Always records the layout, but applies it only once a view exists; a switch also closes the
     * emoji popup.
     */
    private fun setCurrentKeyboard(keyboard: Keyboard) {
        currentKeyboard = keyboard
        keyboardView?.let { kV ->
            // dismiss popup if opened
            if (popup != null) {
                if (popup!!.isShowing())
                    popup!!.dismiss()
            }

            kV.setKeyboard(keyboard)

        }
    }

    /**
     * On API 28 or newer the service's own switching call is tried first; otherwise, or if it is
     * not offered, the input method manager is asked with the window token. When neither offers a
     * switch, the overlay shown depends on whether a navigation bar seems present.
     */
    private fun handleLanguageSwitch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && shouldOfferSwitchingToNextInputMethod()) {
            switchToNextInputMethod(false)
        } else {
            if (inputMethodManager.shouldOfferSwitchingToNextInputMethod(token)) {
                inputMethodManager.switchToNextInputMethod(token, false)
            } else {
                if (hasNavigationKeyboardSwitchButton())
                    showChangeKeyboardOverlayView()
                else
                    showChangeKeyboardNotificationOverlayView()
            }
        }
    }

    /**
     * Comes from the input method's dialog window and is null while that window or its inner
     * window does not exist.
     */
    private val token: IBinder?
        get() {
            val dialog = window
            if (dialog == null) {
                return null
            }
            val window = dialog.window ?: return null
            return window.attributes.token
        }

    private fun handleBackspace() {
        if (VIKE_FontService.currentFont.isUpsideDown) {
            // In an upside-down font the last typed character sits to the right of the cursor, so
            // the cursor steps right before KEYCODE_DEL removes it.
            keyDownUp(KeyEvent.KEYCODE_DPAD_RIGHT)
        }
        // Shift is refreshed afterwards, since deleting may bring the cursor back to a sentence
        // start.
        keyDownUp(KeyEvent.KEYCODE_DEL)
        updateShiftKeyState(currentInputEditorInfo)
    }

    /**
     * Sends a full press as a down event then an up event; reads currentInputConnection directly
     * without a null check.
     */
    private fun keyDownUp(keyEventCode: Int) {
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode))
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyEventCode))
    }

    override fun swipeRight() {}

    override fun swipeLeft() {}

    override fun swipeDown() {}

    override fun swipeUp() {}

    /**
     * True when the character for the code appears anywhere in the word_separators resource
     * string.
     */
    fun isWordSeparator(code: Int): Boolean {
        return wordSeparators.contains(code.toChar().toString())
    }

    /**
     * Compares the full display size with the size apps may use; a gap of more than 125 px in
     * either direction counts as a navigation bar, for example a real height of 2400 against 2256
     * leaves 144. If the window service is not a WindowManager, it reports true.
     */
    fun hasNavigationKeyboardSwitchButton(): Boolean {
        val windowService = getSystemService(WINDOW_SERVICE)
        if (windowService !is WindowManager) return true
        val display = windowService.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getRealMetrics(displayMetrics)
        val realHeight = displayMetrics.heightPixels
        val realWidth = displayMetrics.widthPixels
        val displayMetricsWithoutNavigation = DisplayMetrics()
        display.getMetrics(displayMetricsWithoutNavigation)
        val heightWithoutNavigation = displayMetricsWithoutNavigation.heightPixels
        val widthWithoutNavigation = displayMetricsWithoutNavigation.widthPixels
        return realWidth - widthWithoutNavigation > 125 || realHeight - heightWithoutNavigation > 125
    }

    /**
     * Returns false in every case.
     */
    private fun hasSoftBottomButtons(): Boolean {

        return false
    }

    /**
     * Acts only when the fonts layout is the one shown in the view. getCursorCapsMode is nonzero
     * when the editor wants a capital at the cursor, for example at the start of a sentence, and
     * caps lock keeps shift on regardless.
     */
    private fun updateShiftKeyState(attr: EditorInfo?) {
        if (attr != null
                && fontsKeyboard != null && keyboardView != null && fontsKeyboard === keyboardView!!.getKeyboard()
        ) {
            var caps = 0
            val ei = currentInputEditorInfo
            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                caps = currentInputConnection.getCursorCapsMode(attr.inputType)
            }
            fontsKeyboard?.setShifted(capsLockOn || caps != 0)
        }
    }

    /**
     * Returns at once until all three layouts exist. On the fonts layout a tap toggles shift, but
     * stays shifted while caps lock is on; on the symbols layouts it swaps between the plain and
     * shifted sets and marks both with the same shift flag.
     */
    private fun handleShift() {
        if (fontsKeyboard == null || symbolsKeyboard == null
                || symbolsShiftedKeyboard == null
        ) {
            return
        }

        val currentKeyboard = keyboardView?.getKeyboard()

        if (fontsKeyboard === currentKeyboard) {
            // Alphabet keyboard
            checkToggleCapsLock()
            keyboardView?.setShifted(capsLockOn || !keyboardView!!.isShifted())
        } else if (currentKeyboard === symbolsKeyboard) {
            symbolsKeyboard?.setShifted(true)
            setCurrentKeyboard(symbolsShiftedKeyboard!!)
            symbolsShiftedKeyboard?.setShifted(true)
        } else if (currentKeyboard === symbolsShiftedKeyboard) {
            symbolsKeyboard?.setShifted(false)
            setCurrentKeyboard(symbolsKeyboard!!)
            symbolsShiftedKeyboard?.setShifted(false)
        }
    }

    /**
     * Two taps at most 400 ms apart turn caps lock on: a tap at 1000 records the time, and a tap
     * at 1300 fails 1400 <= 1300 and toggles it. While caps lock is on, the next tap turns it off
     * whatever the timing.
     */
    private fun checkToggleCapsLock() {
        val now = System.currentTimeMillis()
        if (lastShiftTime + 400 <= now && !capsLockOn) {
            lastShiftTime = now
        } else {
            capsLockOn = !capsLockOn
            lastShiftTime = 0
        }
    }

    /**
     * Commits the emoji's text at the cursor; a null emoji is ignored.
     */
    inner class EmojiconClickedListener : VIKE_EmojiconGridView.OnEmojiconClickedListener {

        override fun onEmojiconClicked(emojicon: VIKE_Emojicon?) {
            if (emojicon != null)
                   currentInputConnection.commitText(emojicon.emoji, 1)
        }
    }

    inner class EmojiconBackspaceListener : VIKE_EmojiconsPopup.OnEmojiconBackspaceClickedListener {

        override fun onEmojiconBackspaceClicked(v: View?) {
            // A soft-keyboard DEL key-down with zero timestamps, sent straight to the editor.
            val event = KeyEvent(
                    0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD or KeyEvent.FLAG_KEEP_TOUCH_MODE
            )
            currentInputConnection.sendKeyEvent(event)
        }
    }

    /**
     * Opening the soft keyboard needs no action; only closing it matters here.
     */
    inner class SoftKeyboardOpenCloseListener : VIKE_EmojiconsPopup.OnSoftKeyboardOpenCloseListener {

        override fun onKeyboardOpen(keyBoardHeight: Int) {}

        /**
         * Closing the soft keyboard also closes a showing emoji popup.
         */
        override fun onKeyboardClose() {
            // The popup is null here when the input view was made again after this listener was
            // registered on the old one.
            if (popup?.isShowing == true) {
                popup!!.dismiss()
            }
        }
    }


}
