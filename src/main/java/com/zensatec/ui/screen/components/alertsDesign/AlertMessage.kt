/*
 * Shows a centered alert at the bottom of the screen with a title, a message and one button, all
 * taken from string resource ids that default to the welcome texts; tapping the button calls
 * onTap.
 */
package com.zensatec.ui.screen.components.alertsDesign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace

@Composable
fun AlertMessage(
    titleRes: Int = Resources.str.welcomeToCee,
    messageRes: Int = Resources.str.readyToAccompany,
    buttonRes: Int = Resources.str.done,
    onTap: () -> Unit
) {
    // Arrangement.Bottom on a full-size column pushes everything down, and the last 34 spacer
    // keeps the button off the bottom edge.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom
    ) {
        Text(stringResource(titleRes), style = Resources.style.headlineStyle)
        16.VerticalSpace()
        Text(stringResource(messageRes), style = Resources.style.customTextStyle)
        24.VerticalSpace()
        CustomFilledButton(stringResource(buttonRes)) { onTap() }
        34.VerticalSpace()
    }
}
