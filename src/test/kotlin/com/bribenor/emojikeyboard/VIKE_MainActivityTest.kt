/*
 * Covers the launcher and the setup screen VIKE_MainActivity. The tests check the launcher's Play
 * Store check, the sizing and state of the enable and change buttons, the return to setup once the
 * keyboard is enabled, and the step to the try-it screen when it is the default. They also check
 * whether an ad is requested and how a native ad is bound. Picker records picker requests, while
 * Ad and Icon are native ad objects built with chosen optional assets.
 */
package com.bribenor.emojikeyboard

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.MuteThisAdListener
import com.google.android.gms.ads.MuteThisAdReason
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.dynamic.ObjectWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VIKE_MainActivityTest.Picker::class])
class VIKE_MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun notFromThePlayStore() {
        // isFromPlayStore lives in a companion object, so without this reset a value set by one
        // test would carry into the next.
        VIKE_SplashKeyboard.isFromPlayStore = false
    }

    private fun setupScreen() = start(Intent(app, VIKE_MainActivity::class.java)).get()

    @Test
    fun launcherOpensTheSetupScreenAndNotesWhetherThePlayStoreInstalledTheApp() {
        // Runs the launcher once per installer: the Play Store package sets the flag, and another
        // installer clears it.
        for ((installer, fromPlayStore) in listOf("com.android.vending" to true, "org.example.store" to false)) {
            @Suppress("DEPRECATION")
            app.packageManager.setInstallerPackageName(app.packageName, installer)
            val launcher = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get()
            // The launcher is expected to finish itself right after starting the setup screen.
            assertTrue(launcher is VIKE_SplashKeyboard && launcher.isFinishing)
            assertEquals(VIKE_MainActivity::class.java.name, nextStarted()!!.component!!.className)
            assertEquals(fromPlayStore, VIKE_SplashKeyboard.isFromPlayStore)
        }
    }

    @Test
    fun enableOpensTheSettingsAndOnceEnabledTheSetupScreenComesBackOnce() {
        val setup = setupScreen()
        val enable = setup.findViewById<View>(R.id.enable_button)
        val change = setup.findViewById<View>(R.id.change_button)
        // Before the keyboard is enabled, only the enable button is active.
        assertTrue(enable.isEnabled && !change.isEnabled)
        val metrics = app.resources.displayMetrics
        // Sizes scale with the screen by 811/1080 of the width and 117/1920 of the height, using
        // truncating integer division; e.g. a 720 px wide screen gives 811 * 720 / 1080 = 540 px.
        assertEquals(811 * metrics.widthPixels / 1080, enable.layoutParams.width)
        assertEquals(117 * metrics.heightPixels / 1920, change.layoutParams.height)

        click(enable)
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextStarted()!!.action)
        // Once this keyboard appears in the enabled list, the screen is expected to start itself
        // again after idle(50) and swap which button is active.
        enableThisKeyboard(app)
        idle(50)
        assertEquals(VIKE_MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(!enable.isEnabled && change.isEnabled)

        // A later change to the enabled list, with this keyboard still in it, must not start the
        // screen again. After idle(45_000), the settings observer is expected to be unregistered.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS, "$keyboardId:org.example/.Ime")
        idle(50)
        assertNull(nextStarted())
        idle(45_000)
        assertTrue(shadowOf(app.contentResolver).getContentObservers(Settings.Secure.CONTENT_URI).isEmpty())
    }

    @Test
    fun enableWithoutASettingsScreenSaysSo() {
        // checkActivities(true) makes a start with no matching activity fail, which the screen
        // reports with the no-settings toast.
        shadowOf(app).checkActivities(true)
        click(setupScreen().findViewById(R.id.enable_button))
        assertEquals(app.getString(R.string.setup_wizard_step_one_action_error_no_settings_activity), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changeShowsTheInputMethodPicker() {
        // Reset because Picker.shown is a companion flag shared across tests.
        Picker.shown = false
        enableThisKeyboard(app)
        click(setupScreen().findViewById(R.id.change_button))
        assertTrue(Picker.shown)
    }

    @Test
    fun theDefaultKeyboardLeadsToTheTryItScreen() {
        enableThisKeyboard(app)
        // With the keyboard both enabled and default, the setup screen finishes at once and
        // follow() is expected to reach the try-it screen with its EditText.
        chooseThisKeyboard(app)
        assertTrue(setupScreen().isFinishing)
        val tryIt = follow()!!.get()
        assertTrue(tryIt is VIKE_TestKeyboardActivity)
        assertTrue(tryIt.findViewById<View>(R.id.try_keyboard_field) is EditText)
    }

    @Test
    fun onlyAnInstallFromThePlayStoreRequestsAnAd() {
        for (fromPlayStore in listOf(true, false)) {
            VIKE_SplashKeyboard.isFromPlayStore = fromPlayStore
            // The private adLoader field is read by reflection; it is expected to be loading just
            // for a Play Store install.
            assertEquals(fromPlayStore, ReflectionHelpers.getField<AdLoader>(setupScreen(), "adLoader").isLoading)
        }
    }

    @Test
    fun nativeAdFillsTheAdViewAndHidesWhatTheAdLacks() {
        val setup = setupScreen()
        val adView = setup.findViewById<UnifiedNativeAdView>(R.id.ad_view)
        // populateNativeAdView is private, so it is called by reflection with this ad and the
        // screen's ad view.
        fun populate(ad: UnifiedNativeAd) = ReflectionHelpers.callInstanceMethod<Unit>(setup, "populateNativeAdView",
            from(UnifiedNativeAd::class.java, ad), from(UnifiedNativeAdView::class.java, adView))

        // With no rating, advertiser or icon, the text assets are still bound and the three
        // optional views become INVISIBLE, which keeps their space in the layout.
        populate(Ad(null, null, null))
        assertEquals("Headline", (adView.headlineView as TextView).text)
        assertEquals("Body", (adView.bodyView as TextView).text)
        assertEquals("Install", (adView.callToActionView as Button).text)
        for (view in listOf(adView.iconView, adView.starRatingView, adView.advertiserView)) {
            assertEquals(View.INVISIBLE, view.visibility)
        }

        // With all three present, they are bound (the rating 4.5 as a float) and the same views
        // become VISIBLE again.
        populate(Ad(4.5, "Advertiser", Icon()))
        assertEquals(4.5f, (adView.starRatingView as RatingBar).rating)
        assertEquals("Advertiser", (adView.advertiserView as TextView).text)
        for (view in listOf(adView.iconView, adView.starRatingView, adView.advertiserView)) {
            assertEquals(View.VISIBLE, view.visibility)
        }
    }

    /** Android's input method picker, which the test only sees being shown. */
    @Implements(InputMethodManager::class)
    class Picker : ShadowInputMethodManager() {
        @Implementation
        fun showInputMethodPicker() {
            // Notes that the picker was requested.
            shown = true
        }

        companion object {
            var shown = false
        }
    }

    /**
     * A native ad image whose drawable is an empty ColorDrawable, which gives the icon view an
     * image to show.
     */
    private class Icon : NativeAd.Image() {
        override fun getDrawable() = ColorDrawable()
        override fun getUri(): Uri = Uri.EMPTY
        override fun getScale() = 1.0
    }

    /** A native ad as the ad SDK hands it over, with or without its optional assets. */
    private class Ad(val rating: Double?, val advertiserName: String?, val iconImage: NativeAd.Image?) : UnifiedNativeAd() {
        override fun getHeadline() = "Headline"
        override fun getBody() = "Body"
        override fun getCallToAction() = "Install"
        override fun getIcon() = iconImage
        override fun getStarRating() = rating
        override fun getAdvertiser() = advertiserName
        override fun getVideoController() = VideoController()
        /**
         * An empty image list and null media content leave the ad without media.
         */
        override fun getImages() = emptyList<NativeAd.Image>()
        override fun getStore(): String? = null
        override fun getPrice(): String? = null
        override fun getAdChoicesInfo(): NativeAd.AdChoicesInfo? = null
        override fun getMediationAdapterClassName(): String? = null
        override fun isCustomMuteThisAdEnabled() = false
        override fun getMuteThisAdReasons() = emptyList<MuteThisAdReason>()
        override fun muteThisAd(reason: MuteThisAdReason?) {}
        override fun setMuteThisAdListener(listener: MuteThisAdListener?) {}
        override fun getExtras() = Bundle()
        override fun destroy() {}
        override fun setUnconfirmedClickListener(listener: UnconfirmedClickListener?) {}
        override fun cancelUnconfirmedClick() {}
        override fun enableCustomClickGesture() {}
        override fun isCustomClickGestureEnabled() = false
        override fun recordCustomClickGesture() {}
        override fun performClick(extras: Bundle?) {}
        override fun recordImpression(extras: Bundle?) = false
        override fun reportTouchEvent(extras: Bundle?) {}
        override fun getMediaContent(): MediaContent? = null
        override fun zzjo(): Any = ObjectWrapper.wrap(this)
        override fun zzjt(): Any? = null
        override fun getResponseInfo(): ResponseInfo? = null
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
    }
}
