/*
 * Embeds a standard banner ad in Compose; the factory runs when the view is created, so the ad
 * request is made then, not on each recomposition.
 */
package com.zensatec.ui.screen.components.admob

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable fun AdmobBanner() { AndroidView(factory = { AdView(it).apply { setAdSize(AdSize.BANNER); adUnitId = "YOUR_BANNER_AD_UNIT_ID"; loadAd(AdRequest.Builder().build()) } }) }
