/*
 * Builds a full-screen, centered message for a missing background location permission, with one
 * button. The permission is checked again through Permissions only at click time, not on
 * composition. If it is granted by then, the caller's callback decides what follows. Otherwise the
 * system's details screen for this package opens.
 */
package com.zensatec.ui.components

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.Permissions

/**
 * Button label kept as a RowScope lambda so it can be passed straight as the Button's content
 * slot.
 */
private val openAppSettingsContent: @Composable RowScope.() -> Unit = {
    Text("Open App Settings")
}

/**
 * Shown while background location is not allowed. The button calls onPermissionGranted once the
 * permission is there, and otherwise opens the app's system settings, where the user can allow it.
 */
@Composable
fun LocationNotAvailable(onPermissionGranted: () -> Unit) {
    val context = LocalContext.current
    // Children are spaced 16dp apart, and the whole group is centered vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Location not available", style = Resources.style.headlineStyle)
        Text(
            text = "Cee needs your location all the time to warn you of reports on the road. Allow location \"All the time\" in the app settings.",
            style = Resources.style.customTextStyle,
            textAlign = TextAlign.Center
        )
        Button(
            onClick = {
                if (Permissions.hasBackgroundLocationPermission(context)) {
                    onPermissionGranted()
                } else {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the composition's
                    // context is not an Activity. The "package" scheme with this app's package
                    // name targets its own settings page.
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            },
            content = openAppSettingsContent
        )
    }
}
