/*
 * Builds banner ad views on demand as a Context-to-AdView function.
 */
package com.zensatec.cee.view.trip

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zensatec.cee.R

private object BannerAdFactory : (Context) -> AdView {
    /**
     * Each call creates a new AdView and sets its size and unit id before starting the load.
     */
    override fun invoke(it: Context) = AdView(it).apply {
        adSize = AdSize.BANNER
        adUnitId = resources.getString(R.string.speedometer_screen_ad_banner_id)
        loadAd(
            AdRequest.Builder().build()
        )
    }
}
