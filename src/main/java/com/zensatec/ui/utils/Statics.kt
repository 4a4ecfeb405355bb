/*
 * Gathers device, version and layout helpers for the UI into one stateless object. Bar heights and
 * dp/px conversions read platform resources and the system display density on every call. The
 * update check reads the installed version code through currentVersionCode, compares it with two
 * remote config values and reports the result through a callback, which UpdateDialog can then show
 * with the caller's own dismiss and update handlers. Country lookup chooses the SIM or network ISO
 * code based on SIM state and falls back to a fixed string on any exception.
 */
package com.zensatec.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.zensatec.ui.R
import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.components.CustomOutlinedButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.CustomAlert
import com.zensatec.ui.screen.components.VerticalSpace

object Statics {
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // getIdentifier returns 0 when the platform has no such dimension, so the result stays 0
        // instead of an exception being thrown.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun getNavigatingBarHeight(context:Context): Int {
        var result = 0
        val resources: android.content.res.Resources = context.getResources()
        // Same lookup as the status bar height, but for the navigation bar dimension; the result
        // is 0 when the dimension is absent.
        val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    fun pxToDp(px: Int): Int {
        // Uses the system display density, not that of a given context, and truncates: at density
        // 2.75, 100 px gives 36.36, which is returned as 36.
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        return (px / density).toInt()
    }

    fun dpToPx(dp: Int): Int {
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        // Truncates toward zero: 10 dp at density 2.75 gives 27.5, which is returned as 27.
        return (dp * density).toInt()
    }

    val deviceName: String
        get() {
            var model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            // startsWith is case-sensitive. With manufacturer "abc" and model "abc x1", the result
            // is "Abc X1". With model "x1", the result is "Abc x1", because only the manufacturer
            // part goes through capitalize.
            model = if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
            return model
        }

    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            // The flag stays set across non-letters, so the first letter after leading digits or
            // punctuation is raised: "3d model" becomes "3D Model".
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(c.uppercaseChar())
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                // Whitespace re-arms capitalization for the next word, and the whitespace itself
                // is kept in the output.
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }


    /**
     * Returns before the check finishes, because fetch and activate complete asynchronously and
     * the comparison runs inside their listeners. onUpdateAvailable receives a localized message,
     * with true for a required update and false for an optional one. Nothing is reported when the
     * app is up to date or when the fetch fails.
     */
    suspend fun checkForUpdates(onUpdateAvailable: (String, Boolean) -> Unit,context:Context) {

        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // Fetched values are reused for an hour before the server is asked again.
                minimumFetchIntervalInSeconds = 3600
            }
        )


        val versionInt=currentVersionCode(context)
        // Both keys default to the installed version, so if the server lacks them, neither
        // comparison below is true and no update is reported.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "minimum_version_supported" to versionInt,
                "newest_version" to versionInt
            )
        )

        // This catch covers only exceptions thrown while starting the fetch; code inside the
        // completion listeners runs later, outside this block.
        try {
            remoteConfig.fetch().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfig.activate().addOnCompleteListener {
                        val minimumVersionSupported = remoteConfig.getLong("minimum_version_supported")
                        val newestVersion = remoteConfig.getLong("newest_version")

                        Log.d("UpdateCheck", "Current Version: $versionInt")
                        Log.d("UpdateCheck", "Minimum Version: $minimumVersionSupported")
                        Log.d("UpdateCheck", "Newest Version: $newestVersion")

                        // Determine message based on version check
                        when {
                            // Checked first, so a version below both thresholds counts as
                            // critical. For example, installed 40 with minimum 42 and newest 45
                            // gives the critical message, while installed 43 gives the optional
                            // one.
                            versionInt < minimumVersionSupported -> {
                                Log.d("UpdateCheck", "Critical update required")
                                onUpdateAvailable(context.getString(R.string.a_critical_update_is_required_to_continue_using_the_app), true)
                            }

                            versionInt < newestVersion -> {
                                Log.d("UpdateCheck", "New version available")
                                onUpdateAvailable(context.getString(R.string.a_new_version_is_available_please_update_to_access_the_latest_features), false)
                            }
                            else -> {
                                Log.d("UpdateCheck", "App is up to date")
                            }
                        }
                    }
                } else {
                    // A failed fetch is only logged, and the callback is not called.
                    Log.e("UpdateCheck", "Fetch failed: ${task.exception?.message}")
                }
            }
        } catch (e: Exception) {
            Log.e("UpdateCheck", "Error checking for updates", e)
        }
    }


    /**
     * Holds no state of its own: whether it is shown and what both buttons do are controlled by
     * the caller through the passed lambdas.
     */
    @Composable
    fun UpdateDialog(
        message: String,
        onDismiss: () -> Unit,
        onUpdate: () -> Unit

    ) {

        CustomAlert(
            image = Resources.drawable.faceReport,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .horizontalPadding(12),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,

                    ) {

                    Text(
                        stringResource(R.string.update_available),
                        style = Resources.style.headlineStyle,
                        textAlign = TextAlign.Center,
                    )

                    VerticalSpace(12)

                    Text(
                        text = message,
                        style = Resources.style.headlineStyle,
                        textAlign = TextAlign.Center,
                    )
                    VerticalSpace(28)

                    // Both buttons share a fixed size of 136 by 50 dp and are spaced 6 dp apart.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        CustomOutlinedButton(
                            modifier = Modifier
                                .width(136.dp)
                                .height(50.dp),
                            stringResource(R.string.dismiss),
                            onClick = onDismiss
                        )

                        CustomFilledButton(
                            text= stringResource(R.string.update_now),
                            modifier=Modifier
                                .width(136.dp)
                                .height(50.dp),
                            onClick =onUpdate
                        )

                    }
                    VerticalSpace(24)
                }
            }

        )

    }

    fun currentVersionCode(context: Context): Long {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists only from API 28 and combines the major and base version
            // codes; older devices read the int versionCode instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Returning 0 means any positive remote minimum or newest version makes
            // checkForUpdates report an update.
            0
        }
    }

    @SuppressLint("MissingPermission")
    private fun detectCountryBySIM(context: Context): String  {
        return try {
            // Returns the SIM provider's country ISO code, which can be empty when no SIM is
            // present; any exception returns the fixed fallback instead.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            Log.d("COUNTRYCODE", "SIM: ${telephonyManager.networkCountryIso}")
            telephonyManager.simCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
            "uae"
        }
    }

    @SuppressLint("MissingPermission")
    private fun detectCountryByNetwork(context: Context): String {
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Reads the country ISO code of the registered network instead of the SIM's.
            telephonyManager.networkCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
            "uae"
        }
    }

    fun getCountryCode(context: Context): String {
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Only an unknown SIM state switches to the network lookup; every other SIM state goes
            // to the SIM lookup.
            if (telephonyManager.simState == TelephonyManager.SIM_STATE_UNKNOWN) {
                detectCountryByNetwork(context)
            } else {
                detectCountryBySIM(context)
            }
        } catch (e: Exception) {
            // Both helpers catch their own exceptions, so this fallback covers failures in getting
            // the service or reading its SIM state.
            e.printStackTrace()
            "uae"
        }
    }

    /**
     * Any context works; the data layer reads the same id.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceUniqueID(context: Context): String =
        com.zensatec.data.remote.util.getDeviceUniqueID(context)

    /**
     * Linear interpolation: amount 0 gives start and 1 gives stop, while 0.25 between 0 and 10
     * gives 2.5. Values outside 0 to 1 extrapolate past the ends.
     */
    fun lerp(start: Float, stop: Float, amount: Float): Float {
        return start * (1 - amount) + stop * amount
    }

}
