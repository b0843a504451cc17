package com.bribenor.emojikeyboard

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.os.Binder
import android.os.IBinder
import android.os.SystemClock
import android.provider.Settings
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start under Robolectric, its host here (`mvn test -Dtest=VIKE_Start`). It does the
 * host's part and no more: starts the manifest's launcher, follows each activity started, records
 * in the system settings what Android's settings screen and picker would, brings the keyboard up
 * on the try-it screen's field, types on it and opens the emoji popup. Each screen is saved as a PNG
 * under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class VIKE_Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcherName = app.packageManager.resolveActivity(launcher, 0)!!.activityInfo.name
        start(Intent(launcher).setClassName(app, launcherName))

        val setup = follow()!!
        snapshot(setup.get().window.decorView, "setup")
        click(setup.get().findViewById(R.id.enable_button))
        println("started: " + nextStarted()?.action)
        enableThisKeyboard(app)
        idle(50)
        if (nextStarted()?.component?.className == setup.get().javaClass.name) setup.windowFocusChanged(true)
        click(setup.get().findViewById(R.id.change_button))
        chooseThisKeyboard(app)
        setup.windowFocusChanged(true)

        val tryIt = follow()!!.get()
        val field = tryIt.findViewById<TextView>(R.id.try_keyboard_field)
        val keyboard = bringUpKeyboard(field)
        for (code in "hi".map { it.code }) tapKey(keyboard, code)
        snapshot(tryIt.window.decorView, "try-it")
        snapshot(keyboard.window.window!!.decorView, "keyboard")
        click(keyboard.btnEmoji)
        snapshot(keyboard.popup!!.contentView.rootView, "emoji")
        println("typed: " + field.text)
    }
}

/** Starts an activity as Android would, up to its window getting focus. */
fun start(intent: Intent): ActivityController<out Activity> {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true)
}

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Starts the next activity that the app asked Android to start, if any. */
fun follow(): ActivityController<out Activity>? {
    val intent = nextStarted() ?: return null
    return start(intent)
}

val keyboardId: String
    get() = ComponentName(RuntimeEnvironment.getApplication(), VIKE_FontsInputMethodService::class.java).flattenToShortString()

/** What Android's input-method settings record when the user enables this keyboard. */
fun enableThisKeyboard(context: Context) =
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS, keyboardId)

/** What Android's picker records when the user chooses this keyboard. */
fun chooseThisKeyboard(context: Context) =
    Settings.Secure.putString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, keyboardId)

/**
 * What Android does when a text field gets focus: creates the service, starts input on the field's
 * own connection and shows the input view in the service's window.
 */
fun bringUpKeyboard(field: TextView, editorInfo: EditorInfo = EditorInfo()): VIKE_FontsInputMethodService {
    field.requestFocus()
    val service = Robolectric.buildService(VIKE_FontsInputMethodService::class.java).create().get()
    // Android's attachToken: the window manager's part of it is not hosted, so the token goes
    // straight to the service's window.
    ReflectionHelpers.callInstanceMethod<Unit>(service.window, "setToken", ClassParameter.from(IBinder::class.java, Binder()))
    startInput(service, field, editorInfo)
    service.showWindow(true)
    ShadowLooper.idleMainLooper()
    drawFrame(service.view().rootView)
    return service
}

/** Starts input on the field's own connection, as Android does when the field gets focus. */
fun startInput(service: InputMethodService, field: TextView, editorInfo: EditorInfo = EditorInfo()) {
    val connection = field.onCreateInputConnection(editorInfo)
    if (editorInfo.packageName == null) editorInfo.packageName = field.context.packageName
    (service.onCreateInputMethodInterface() as InputMethod).startInput(connection, editorInfo)
    ShadowLooper.idleMainLooper()
}

fun InputMethodService.view(): VIKE_FontsKeyboardView = window.findViewById(R.id.keyboard_view)

/** Touches the middle of the key with that code and lets go, as a finger would. */
fun tapKey(service: InputMethodService, code: Int) = tapKey(service) { it.codes.first() == code }

fun tapKey(service: InputMethodService, match: (Keyboard.Key) -> Boolean) {
    val view = service.view()
    val key = view.keyboard.keys.first(match)
    tap(view, key.x + key.width / 2f + view.paddingLeft, key.y + key.height / 2f + view.paddingTop)
}

/**
 * A finger's touch and release at that point, each followed by the frame that Android would draw
 * (Robolectric lays views out but draws none by itself).
 */
fun tap(view: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        view.dispatchTouchEvent(event)
        ShadowLooper.idleMainLooper()
        drawFrame(view.rootView)
    }
    // a list's item click comes a moment after the release
    idle(100)
}

/** A click on a view (a tab, a button), followed by the next frame. */
fun click(view: View) {
    view.performClick()
    ShadowLooper.idleMainLooper()
    drawFrame(view.rootView)
}

/** Lets that much time pass on the main thread. */
fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

/** Draws the view as a frame of the screen. */
fun drawFrame(view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}

/** Draws the view into a PNG under target/ and prints its path. */
fun snapshot(view: View, name: String): File {
    val bitmap = drawFrame(view)
    val file = File("target/$name.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screen: " + file.absolutePath)
    return file
}
