/*
 * Shows a bottom-aligned prompt asking to confirm deleting a report, with no and yes buttons that
 * pass taps to the caller's callbacks.
 */
package com.zensatec.ui.screen.components.alertsDesign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.components.CustomOutlinedButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace

/**
 * Holds no state, so whatever a tap does, including closing this prompt, is up to the caller's
 * lambdas.
 */
@Composable
fun DeleteConfirmation(
    yesTap: () -> Unit,
    noTap: () -> Unit
) {
    // Filling the parent and arranging to the bottom stacks the text, spacing and buttons against
    // the lower edge of the space the parent gives.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom
    ) {
        Text(
            text = stringResource(Resources.str.deleteReport),
            style = Resources.style.headlineStyle,
            textAlign = TextAlign.Center
        )
        VerticalSpace(32)
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons share a fixed 130 by 46 dp size, so with the 6 dp gap the row is 266 dp
            // wide; no comes first, on the left in left-to-right layouts.
            CustomOutlinedButton(
                modifier = Modifier.width(130.dp).height(46.dp),
                text = stringResource(Resources.str.no),
                onClick = noTap
            )
            CustomFilledButton(
                text = stringResource(Resources.str.yes),
                modifier = Modifier.width(130.dp).height(46.dp),
                onClick = yesTap
            )
        }
        VerticalSpace(54)
    }
}
