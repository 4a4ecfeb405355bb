/*
 * Delegates device vibration to the view model's vibrate method, passing along the given context.
 */
package com.zensatec.cee.view

import android.content.Context
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.vibrateDevice(model: HomeViewModel, context: Context) {
    model.vibrate(context)
}
