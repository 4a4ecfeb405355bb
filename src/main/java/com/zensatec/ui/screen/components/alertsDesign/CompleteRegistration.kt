/*
 * Renders the last registration step: a heading, a prompt, a single-line centered name field and a
 * done button, stacked at the bottom of the screen. The caller owns the text, so it must pass
 * onValueChange updates back in as value, or typing shows no change.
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
import androidx.compose.ui.text.style.TextAlign
import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.components.CustomTextField
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace

@Composable
fun CompleteRegistration(value: String, onValueChange: (String) -> Unit, onTap: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom
    ) {
        Text(stringResource(Resources.str.finishRegistration), style = Resources.style.headlineStyle)
        16.VerticalSpace(); Text(stringResource(Resources.str.enterYourName), style = Resources.style.customTextStyle)
        20.VerticalSpace(); CustomTextField(hint = "Full Name", singleLine = true, textAlign = TextAlign.Center, value = value, onValueChange = onValueChange)
        // onTap takes no argument, so the caller reads the entered name from the state it passes
        // as value.
        20.VerticalSpace(); CustomFilledButton(stringResource(Resources.str.done)) { onTap() }
        46.VerticalSpace()
    }
}
