// Stand-in for Google Mobile Ads' rewarded ad: always loads; when shown, it is taken as watched to the end, so the reward listener runs. It is no purchase.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener

/** The stand-in's ad units set no reward: each watched ad gives one unit of no type. */
class RewardItem internal constructor(val amount: Int, val type: String)

class RewardedAd private constructor(val adUnitId: String) {
    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        MobileAds.mainHandler.post { onUserEarnedRewardListener.onUserEarnedReward(RewardItem(1, "")) }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            MobileAds.mainHandler.post { loadCallback.onAdLoaded(RewardedAd(adUnitId)) }
        }
    }
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
