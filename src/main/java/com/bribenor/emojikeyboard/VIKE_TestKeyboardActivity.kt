package com.bribenor.emojikeyboard

import android.app.Activity
import android.os.Bundle

/**
 * The try-it screen: a text field to type into with this keyboard.
 */
class VIKE_TestKeyboardActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vike_activity_test_keyboard)
    }
}
