/*
 * Hosts a Facebook login button in a Compose screen. onCreate initializes the Facebook SDK and app
 * event logging, then puts the activity's CallbackManager into the composition through
 * LocalFacebookCallbackManager so the button can reach it. Activity results go to that same
 * manager, so one instance is kept for the activity's life.
 */
package com.zensatec.cee.view.authentication

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.zensatec.cee.ui.theme.CEETheme

class FbAuthActivity : FragmentActivity() {
    var callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Starts as "en"; the theme reads it through a lambda, so changing the value triggers
     * recomposition.
     */
    var langCode: MutableState<String> = mutableStateOf("en")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(application)

        setContent {
            CEETheme(
                getLangCode = { langCode.value }
            ) {
                CompositionLocalProvider(LocalFacebookCallbackManager provides callbackManager) {
                    FBLoginButton()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands login results to the Facebook callback manager before normal activity handling.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
