/*
 * Guides the user through enabling this keyboard and making it the default input method, and shows
 * one native ad. Each time the window gains focus, the code re-reads both states, sizes and
 * enables the two buttons, and leaves for the test screen once the keyboard is the default.
 * Tapping enable opens the system input-method settings and registers an observer on secure
 * settings; when the keyboard turns up enabled, a handler message brings this activity back. A
 * second, delayed message removes the observer after 45 seconds. Ad views are bound in onCreate,
 * and a load is requested only when VIKE_SplashKeyboard.isFromPlayStore is true.
 */
package com.bribenor.emojikeyboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi

import com.ayoubfletcher.consentsdk.ConsentSDK
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class VIKE_MainActivity : Activity() {

    var back: ImageView? = null
    private lateinit var adLoader: AdLoader
    private lateinit var nativeAdView: UnifiedNativeAdView
    private lateinit var flNativeAds: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vike_activity_main)
        // Must run after setContentView, because the ad setup looks up its views in this layout.
        initNativeAdvanceAdsOption()
    }

    /**
     * Focus returns after the settings screen or the input method picker closes, so the button
     * state is rebuilt from the current system state here rather than once in onCreate.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.d("test", "onWindowFocusChanged isThisKeyboardEnabled " + VIKE_SetupSupport.isThisKeyboardEnabled(this))
        Log.d("test", "onWindowFocusChanged isThisKeyboardSetAsDefaultIME " + VIKE_SetupSupport.isThisKeyboardSetAsDefaultIME(this))
        setupButtons()
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    fun setupButtons() {
        val changeButton = findViewById<View>(R.id.change_button)
        // The change button is enabled only when the keyboard is enabled, and the enable button
        // gets the opposite value, so exactly one of the two can be pressed.
        changeButton.isEnabled = VIKE_SetupSupport.isThisKeyboardEnabled(this)

        // Sizes scale from a 1080x1920 reference with integer division; on a 720x1280 screen the
        // width is 811*720/1080 = 540 and the height is 117*1280/1920 = 78 pixels.
        val changeButtonParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            (811 * resources.displayMetrics.widthPixels) / 1080,
            (117 * resources.displayMetrics.heightPixels) / 1920
        )
        // setMargins takes raw pixels, so this 20 px gap does not scale with density.
        changeButtonParams.setMargins(0, 20, 0, 0)
        changeButton.layoutParams = changeButtonParams

        val enableButton = findViewById<View>(R.id.enable_button)
        val enableButtonParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            (811 * resources.displayMetrics.widthPixels) / 1080,
            (117 * resources.displayMetrics.heightPixels) / 1920
        )
        enableButtonParams.setMargins(0, 0, 0, 20)
        enableButton.layoutParams = enableButtonParams
        enableButton.isEnabled = !VIKE_SetupSupport.isThisKeyboardEnabled(this)

        // Once the keyboard is the default, setup is complete, so the test screen replaces this
        // one and finish keeps it out of the back stack.
        val nextScreen: Boolean = VIKE_SetupSupport.isThisKeyboardSetAsDefaultIME(this)
        if (nextScreen) {
            val i = Intent(applicationContext, VIKE_TestKeyboardActivity::class.java)
            Log.d("test", "starting test activity activity from main")
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }
    }

    // This will show input method picker
    fun changeKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
    }

    @SuppressLint("WrongConstant")
    fun enableKeyboard(view: View) {
        // Descendant notifications are on, so a change to any secure setting, including the list
        // of enabled input methods, reaches the observer.
        applicationContext.contentResolver.registerContentObserver(
            Settings.Secure.CONTENT_URI,
            true,
            secureSettingsChanged
        )
        // Clearing any pending timeout first means repeated taps restart the 45 second window
        // instead of stacking removals.
        mGetBackHereHandler.removeMessages(KEY_MESSAGE_UNREGISTER_LISTENER)
        mGetBackHereHandler.sendMessageDelayed(
            mGetBackHereHandler.obtainMessage(KEY_MESSAGE_UNREGISTER_LISTENER), 45 * 1000L
        )
        // Once the keyboard is enabled there, this screen is brought back from the base context.
        reLaunchTaskIntent = Intent(this, VIKE_MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recents list once the user leaves it.
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Without a settings activity to handle the intent, the user only gets a toast and the
            // observer stays registered until the timeout.
            Toast.makeText(
                this,
                R.string.setup_wizard_step_one_action_error_no_settings_activity,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Both message kinds end up here. The return case starts the stored intent once and then
     * clears it, so later return messages do nothing until enableKeyboard stores a new one.
     */
    val mGetBackHereHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                KEY_MESSAGE_RETURN_TO_APP -> {
                    if (reLaunchTaskIntent != null) {
                        baseContext.startActivity(reLaunchTaskIntent)
                        reLaunchTaskIntent = null
                        setupButtons()
                    }
                }
                KEY_MESSAGE_UNREGISTER_LISTENER -> unregisterSettingsObserverNow()
                else -> super.handleMessage(msg)
            }
        }
    }

    /**
     * With a null handler, onChange is called on a binder thread, so the work is handed to
     * mGetBackHereHandler instead of touching views here.
     */
    private val secureSettingsChanged: ContentObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean) {
            Log.d("secureSettingsChange", isKeyboardEnabled(applicationContext).toString())
            if (isKeyboardEnabled(applicationContext)) {
                // Schedule the return to the app 50 ms after the keyboard gets enabled
                mGetBackHereHandler.removeMessages(KEY_MESSAGE_RETURN_TO_APP)
                mGetBackHereHandler.sendMessageDelayed(
                    mGetBackHereHandler.obtainMessage(KEY_MESSAGE_RETURN_TO_APP),
                    50
                )
            }
        }

        // Returning false means changes made through this observer itself do not trigger onChange.
        override fun deliverSelfNotifications(): Boolean {
            return false
        }
    }

    /**
     * Set by enableKeyboard and consumed by the return message; null means no return is pending.
     */
    var reLaunchTaskIntent: Intent? = null
    /**
     * These values only need to differ from each other, because they are the message what codes
     * the handler matches on.
     */
    val KEY_MESSAGE_RETURN_TO_APP = 446
    val KEY_MESSAGE_UNREGISTER_LISTENER = 447

    fun isKeyboardEnabled(context: Context): Boolean {
        return VIKE_SetupSupport.isThisKeyboardEnabled(context)
    }

    /**
     * Also removes any queued timeout, so the observer is not unregistered a second time later.
     */
    fun unregisterSettingsObserverNow() {
        mGetBackHereHandler.removeMessages(KEY_MESSAGE_UNREGISTER_LISTENER)
        applicationContext.contentResolver.unregisterContentObserver(secureSettingsChanged)
    }

    private fun initNativeAdvanceAdsOption() {
        nativeAdView = findViewById(R.id.ad_view)
        flNativeAds = findViewById(R.id.flNativeAds)
        // Registering each asset view with the native ad view lets the ads SDK attach the ad's
        // content and clicks to these views.
        nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_icon)
        nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
        nativeAdView.advertiserView = nativeAdView.findViewById(R.id.ad_advertiser)
        loadNativeAds()
    }

    /**
     * The casts assume the layout uses TextView, Button, ImageView and RatingBar for these ids.
     * Missing optional assets are made INVISIBLE rather than GONE, so the layout keeps their
     * space.
     */
    private fun populateNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        val mediaContent = nativeAd.videoController
        // The callback only calls super, so video end has no effect on this screen.
        mediaContent.setVideoLifecycleCallbacks(object :
            VideoController.VideoLifecycleCallbacks() {
            override fun onVideoEnd() {
                super.onVideoEnd()
            }
        })
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction

        val icon = nativeAd.icon
        if (icon == null) {
            adView.iconView.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }
        val rating = nativeAd.starRating
        if (rating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = rating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        val advertiser = nativeAd.advertiser
        if (advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        // Called after every asset is filled, handing the finished view to the SDK.
        adView.setNativeAd(nativeAd)

    }

    private var mNativeAds: List<UnifiedNativeAd> = ArrayList()
    private fun loadNativeAds() {
        val videoOptions = VideoOptions.Builder().setStartMuted(false).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        // The ad unit id comes from a string resource. Each loaded ad is shown in the same view,
        // replacing any earlier one.
        adLoader = AdLoader.Builder(
            this,
            getString(R.string.emokey_optionkey_native)
        )
            .forUnifiedNativeAd { unifiedNativeAds ->
                if (!adLoader.isLoading) {
                    flNativeAds.visibility = View.VISIBLE
                    populateNativeAdView(unifiedNativeAds, nativeAdView)
                }
            }
            .withAdListener(object : AdListener() {
                // A failure is only logged; this code makes no further request.
                override fun onAdFailedToLoad(errorCode: Int) {
                    Log.e(
                        "MainActivity",
                        "The previous native ad failed to load. Attempting to load another."
                    )
                }
            })
            .withNativeAdOptions(adOptions)
            .build()

        // When the flag is false, no ad is requested and the ad container keeps its layout
        // visibility.
        if (VIKE_SplashKeyboard.isFromPlayStore) {
            adLoader.loadAd(ConsentSDK.getAdRequest(this))
        }
    }
}
