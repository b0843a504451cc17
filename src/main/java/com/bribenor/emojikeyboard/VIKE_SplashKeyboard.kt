package com.bribenor.emojikeyboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * The launcher: notes whether the Play Store installed the app, then opens the setup screen.
 */
class VIKE_SplashKeyboard : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        isFromPlayStore = packageManager.getInstallerPackageName(packageName) == PLAY_STORE
        startActivity(Intent(this, VIKE_MainActivity::class.java))
        finish()
    }

    companion object {
        private const val PLAY_STORE = "com.android.vending"

        var isFromPlayStore = false
    }
}
