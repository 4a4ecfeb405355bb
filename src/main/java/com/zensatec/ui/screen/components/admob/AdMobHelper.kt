/*
 * Loads an interstitial or a rewarded ad and shows it as soon as loading succeeds, so callers only
 * ever start a load. Both loaders return early once isAdShown is set, which happens only when an
 * interstitial is dismissed. Showing needs the stored context to be an Activity; with any other
 * context a loaded ad is kept but never displayed. Load failures are ignored without any retry.
 */
package com.zensatec.ui.screen.components.admob

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * The context passed in also serves as the Activity that show() needs, so an application context
 * lets ads load but never appear.
 */
class AdMobHelper(private val context: Context) {
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null
    // Set once an interstitial has been dismissed; no further ads are loaded after that.
    private var isAdShown = false

    fun loadInterstitialAd() {
        if (isAdShown) return
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, object : InterstitialAdLoadCallback() {
            // On a successful load the ad is stored and shown straight away, so each successful
            // call shows at most one ad.
            override fun onAdLoaded(adResponse: InterstitialAd) { interstitialAd = adResponse; showInterstitialAd() }
            override fun onAdFailedToLoad(error: LoadAdError) {}
        })
    }

    /**
     * onTap is passed on to the reward listener and runs only when the user earns the reward, not
     * when the ad loads or closes.
     */
    fun loadRewardedAd(onTap: () -> Unit) {
        if (isAdShown) return
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(adResponse: RewardedAd) { rewardedAd = adResponse; showRewardedAd(onTap) }
            override fun onAdFailedToLoad(error: LoadAdError) { }
        })
    }

    private fun showInterstitialAd() {
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Dropping the reference discards the used ad; setting the flag stops both loaders
            // from requesting more.
            override fun onAdDismissedFullScreenContent() { isAdShown = true; interstitialAd = null }
            override fun onAdFailedToShowFullScreenContent(error: AdError) {}
        }
        // The callback is attached above before show() so that the dismissal is seen.
        if (context is Activity) interstitialAd?.show(context)
    }

    private fun showRewardedAd(onTap: () -> Unit) {
        if (context is Activity) {
            rewardedAd?.show(context) { onTap() }
        }
    }
}
