/*
 * Every has* check reads the current grant state and can be called at any time. Every requests*
 * call only starts the request and returns, leaving the outcome to the activity callback. The
 * message string in each request is the rationale that EasyPermissions shows to the user.
 */
package com.zensatec.ui.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.zensatec.ui.core.Constants
import pub.devrel.easypermissions.EasyPermissions

/**
 * Permission checks and requests. The results come back to the activity's
 * onRequestPermissionsResult, under the request codes in Constants. Background location and
 * activity recognition are separate permissions only from Android 10 (Q); before that they count
 * as granted.
 */
object Permissions {

    /**
     * True only when both permissions are granted. A user who allows only approximate location on
     * Android 12 or later gets false.
     */
    fun hasLocationPermission(context: Context) = EasyPermissions.hasPermissions(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * On Android 9 (SDK 28, below Q = 29) this returns true with no check.
     */
    fun hasBackgroundLocationPermission(context: Context) =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    fun hasActivityRecognitionPermission(context: Context) =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                EasyPermissions.hasPermissions(context, Manifest.permission.ACTIVITY_RECOGNITION)

    fun requestsLocationPermission(activity: Activity) {
        EasyPermissions.requestPermissions(
            activity,
            "This application cannot work without Location Permission.",
            Constants.PERMISSION_LOCATION_REQUEST_CODE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * On Android 11 and later, the system grants this only to an app that already holds foreground
     * location, so call it after hasLocationPermission is true.
     */
    fun requestsBackgroundLocationPermission(activity: Activity) {
        // Below Q the matching has* check already reports true, so no request is made and no
        // result arrives for this code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        EasyPermissions.requestPermissions(
            activity,
            "Background location permission is essential to this application.",
            Constants.PERMISSION_BACKGROUND_LOCATION_REQUEST_CODE,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    fun requestsActivityRecognitionPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        EasyPermissions.requestPermissions(
            activity,
            "Activity recognition permission lets the app tell when you are driving.",
            Constants.PERMISSION_ACTIVITY_RECOGNITION_REQUEST_CODE,
            Manifest.permission.ACTIVITY_RECOGNITION
        )
    }
}
