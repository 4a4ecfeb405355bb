package com.zensatec.ui.screen.ceeStore.components.scanner

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceeStore.BaseStoreInteractionListener
import com.zensatec.ui.screen.components.VerticalSpace

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun Scanner(
    interaction: BaseStoreInteractionListener
) {

    val context = LocalContext.current
    val permissionsState = rememberMultiplePermissionsState(
        listOf(android.Manifest.permission.CAMERA)
    )
    // Keyed on Unit, so the permission prompt is launched once per entry into composition, not on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        permissionsState.launchMultiplePermissionRequest()
    }
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(Resources.str.scanCode),
                style = Resources.style.semiBoldBlackStyle
            )
            VerticalSpace()
            Text(
                text = stringResource(Resources.str.scanACeeCode),
                style = Resources.style.mediumBlackStyle
            )
            VerticalSpace(20)
            // The scanned value is treated as the cee id. It is shown in a toast and then passed
            // on. Repeat reports are limited because the camera is unbound after a read. The
            // preview is composed once the camera permission is granted, as its factory binds the
            // camera only once.
            if (permissionsState.allPermissionsGranted) ScannerContent(
                output = { ceeId ->
                    Toast.makeText(context, ceeId, Toast.LENGTH_SHORT).show()
                    interaction.getGiftSparks(ceeId)
                }
            )
        }
    }

}
