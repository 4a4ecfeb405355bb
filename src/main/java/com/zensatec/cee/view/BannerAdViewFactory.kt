package com.zensatec.cee.view

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zensatec.cee.R

/**
 * Each call builds a new banner and starts loading its ad at once.
 */
internal object BannerAdViewFactory : (Context) -> AdView {

    override fun invoke(context: Context): AdView {

        return AdView(context).apply {

            // Set the ad size and ad unit ID.
            adSize = AdSize.BANNER
            adUnitId = resources.getString(R.string.main_screen_ad_banner_id)

            // Create an ad request and start loading an ad.
            loadAd(AdRequest.Builder().build())

        }
    }

}
