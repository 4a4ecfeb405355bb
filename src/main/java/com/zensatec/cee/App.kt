/*
 * Lets Hilt set up dependency injection for the app, then initializes the default Firebase app.
 */
package com.zensatec.cee

import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()

        FirebaseApp.initializeApp(this)
    }
}
