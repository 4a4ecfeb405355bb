/*
 * Ends onboarding by clearing the first-launch flag through the view model, then starting the home
 * activity.
 */
package com.zensatec.cee.view.onBoarding

import android.content.Context
import android.content.Intent
import com.zensatec.cee.view.home.HomeActivity
import com.zensatec.cee.view.home.HomeViewModel

suspend fun finishOnBoarding(model: HomeViewModel, context: Context){
    model.saveFirstLaunch(false)
    val intent = Intent(context, HomeActivity::class.java)
    context.startActivity(intent)
}
