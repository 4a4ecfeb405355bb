/*
 * Hosts the app's Compose UI. onCreate requests location, activity-recognition and notification
 * permissions, starts ads and loads an interstitial ad after a delay, syncs the messaging token,
 * then sets content. That content shows LocationNotAvailable until isLocationPermissionGranted is
 * true and MainGraph after that, with an update dialog on top when Statics.checkForUpdates reports
 * an update. onStart and onResume reset that flag from the background-location check, so coming
 * back to the activity can switch screens. Permission results are passed to EasyPermissions, and
 * its callbacks only log.
 */
package com.zensatec.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import com.google.android.gms.ads.MobileAds
import com.zensatec.ui.components.LocationNotAvailable
import com.zensatec.ui.components.TripTimerHandler
import com.zensatec.ui.resources.theme.CeeTheme
import com.zensatec.ui.route.graph.MainGraph
import com.zensatec.ui.screen.components.admob.AdMobHelper
import com.zensatec.ui.utils.Permissions
import com.zensatec.ui.utils.Statics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Main-thread scope owned by this activity and cancelled in onDestroy, so a pending delayed ad
     * load stops with the activity.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main)
    /**
     * Set in onCreate before the coroutine that reads it is launched, so the lateinit property is
     * always initialized when that coroutine uses it.
     */
    private lateinit var adHelper: AdMobHelper
    /**
     * Compose state read inside setContent. A write from onStart, onResume or the
     * LocationNotAvailable callback recomposes the Box and swaps between that screen and
     * MainGraph. It starts false.
     */
    private var isLocationPermissionGranted by mutableStateOf(false)

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Uses request code 0. The answer comes back through onRequestPermissionsResult, which
        // forwards it to EasyPermissions.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION,
                Manifest.permission.POST_NOTIFICATIONS
            ), 0
        )

        installSplashScreen()
        MobileAds.initialize(this) {}

        adHelper = AdMobHelper(this)

        // Waits 4000 ms before loading the interstitial. If activityScope is cancelled during the
        // wait, the load never runs.
        activityScope.launch {
            delay(4000)

            adHelper.loadInterstitialAd()
        }
        CeeFirebaseMessagingService.syncToken(context = this)

        setContent {
            CeeTheme {
                var showUpdateDialog by remember { mutableStateOf(false) }
                var updateMessage by remember { mutableStateOf("") }
                var isCriticalUpdate by remember { mutableStateOf(false) }

                // The Unit key runs this effect once when it enters composition. The callback
                // stores the message and the critical flag, then sets showUpdateDialog, which
                // makes the dialog composable render.
                LaunchedEffect(Unit) {
                    Statics.checkForUpdates(
                        onUpdateAvailable = { message, isCritical ->
                            updateMessage = message
                            isCriticalUpdate = isCritical
                            showUpdateDialog = true
                        },
                        context = this@MainActivity
                    )
                }

                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    TripTimerHandler()
                    if (!isLocationPermissionGranted) {
                        // The callback sets the flag to true without checking the permission
                        // again. The next onResume replaces it with the result of
                        // hasBackgroundLocationPermission.
                        LocationNotAvailable {
                            isLocationPermissionGranted = true
                        }
                    } else {
                        MainGraph()
                    }

                    if (showUpdateDialog) {
                        Statics.UpdateDialog(
                            message = updateMessage,
                            onDismiss = { showUpdateDialog = false },
                            onUpdate = {
                                // Redirect to the app's Play Store page
                                // uses scheme 'market://' to intent the play store
                                startActivity(
                                    Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=${packageName}")
                                    )
                                )
                            }
                        )
                    }

                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!Permissions.hasLocationPermission(this)) {
            Permissions.requestsLocationPermission(this)
        }
        if (!Permissions.hasActivityRecognitionPermission(this)) {
            Permissions.requestsActivityRecognitionPermission(this)
        }
        // also stores the background-permission result in the flag before it is negated. The
        // request is made only when that result is false.
        if (!Permissions.hasBackgroundLocationPermission(this).also {
                isLocationPermissionGranted = it
            })
            Permissions.requestsBackgroundLocationPermission(this)
    }

    override fun onResume() {
        super.onResume()
        // Reads the permission again on each resume, for example after a system permission dialog
        // closes, so the UI follows the current grant.
        isLocationPermissionGranted = Permissions.hasBackgroundLocationPermission(this)
    }

    override fun onDestroy() {
        // Cancels the coroutines before the activity is torn down.
        activityScope.cancel()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions reads grantResults and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this@MainActivity
        )
        Log.d("easyperms", requestCode.toString())
    }

    /**
     * Only logs the request code. Granting a permission does not change UI state here.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.d("easyperms", "GRANTED:$requestCode")
    }

    /**
     * Only logs. The UI reacts to a denial through the onResume check.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Log.d("easyperms", "denied")
    }
}
