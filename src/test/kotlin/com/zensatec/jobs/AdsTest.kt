package com.zensatec.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zensatec.close
import com.zensatec.grantAsUser
import com.zensatec.onboarded
import com.zensatec.passTime
import com.zensatec.screenViewModel
import com.zensatec.shownTexts
import com.zensatec.startLauncherActivity
import com.zensatec.startPermissions
import com.zensatec.tap
import com.zensatec.ui.R
import com.zensatec.ui.screen.components.admob.AdMobHelper
import com.zensatec.ui.screen.map.MapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ads through the ads stand-in, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AdsTest {

    private fun banner(view: View): AdView? = when (view) {
        is AdView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { banner(view.getChildAt(it)) }
        else -> null
    }

    /** Whether MainActivity's AdMobHelper has had its interstitial shown and closed. */
    private fun interstitialShown(activity: Activity): Boolean {
        val helper = activity.javaClass.getDeclaredField("adHelper").apply { isAccessible = true }.get(activity) as AdMobHelper
        return AdMobHelper::class.java.getDeclaredField("isAdShown").apply { isAccessible = true }.getBoolean(helper)
    }

    @Test
    fun theInterstitialShowsAfterFourSecondsTheMapHasItsBannerAndTheVideoPlaysARewardedAd() {
        onboarded()
        val controller = startLauncherActivity()
        val activity = controller.get()
        // MobileAds.initialize ran in onCreate; the interstitial waits 4 s
        passTime(3000)
        assertFalse(interstitialShown(activity))
        grantAsUser(controller, startPermissions)
        passTime(2000)
        assertTrue(interstitialShown(activity))

        // the map shows the banner
        val banner = banner(activity.window.decorView)
        assertNotNull(banner)
        assertEquals(AdSize.BANNER, banner!!.adSize)
        assertEquals(320 * 3, banner.width)
        assertEquals(50 * 3, banner.height)

        // the remove-ads sheet (no button on the map opens it: it is selected as its button would):
        // its video button plays a rewarded ad, watched to the end, then the sheet says so
        val map = screenViewModel<MapViewModel>(activity)
        map.sheetSelected(2)
        passTime(1000)
        tap(activity, activity.getString(R.string.watch_video))
        assertEquals(3, map.state.value.sheetSelected)
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.you_re_ad_free)))
        // a watched ad is no purchase: the banner stays
        assertNotNull(banner(activity.window.decorView))
        close(controller)
    }
}
