/*
 * Shows a rewarded ad when the view model reports one ready and loaded; otherwise it shows a long
 * "please wait." toast. When the user earns the reward, the callback sets isPurchasedAdRemove to
 * true and records the current Firebase timestamp through saveWatchAdTime.
 */
package com.zensatec.cee.view

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.firebase.Timestamp
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WatchRewardedAdAction(
    private val model: HomeViewModel,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val isPurchasedAdRemove: MutableState<Boolean>,
) {
    operator fun invoke() {
        if (model.isRewardedVideoReady().value) {
            // The context must be an Activity for this cast to succeed; a null mRewardedAd makes
            // the safe call yield null, so the run block shows the toast.
            model.mRewardedAd?.show(context as Activity) { rewardItem ->
                Log.d("TAG_AD_DEB","User earned the reward." + rewardItem.type + " , " + rewardItem.amount)
                coroutineScope.launch {
                    isPurchasedAdRemove.value = true
                }

                val timestamp = Timestamp.now()
                model.saveWatchAdTime(timestamp)

            }?: run {
                // Toast
                Toast.makeText(context, "please wait.", Toast.LENGTH_LONG).show()
            }
        } else {
            // Toast
            Toast.makeText(context, "please wait.", Toast.LENGTH_LONG).show()
        }
    }
}
