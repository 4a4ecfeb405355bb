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
import com.zensatec.ui.utils.horizontalPadding

/**
 * A composable function that displays a confirmation dialog with yes and no buttons.
 *
 * @param messageId The resource ID of the message to display in the dialog.
 * @param yesTap The action to perform when the yes button is tapped.
 * @param noTap The action to perform when the no button is tapped.
 */
@Composable
fun ConfirmationAlert(
    messageId: Int = Resources.str.areYouSure,
    yesTap: () -> Unit,
    noTap: () -> Unit
) {
    // The column fills all available space and stacks its content from the bottom, so the message
    // and buttons sit near the lower edge rather than centered.
    Column(
        modifier = Modifier.fillMaxSize().horizontalPadding(12),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(messageId), style = Resources.style.headlineStyle, textAlign = TextAlign.Center)
        VerticalSpace(32)
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // No comes first, so it sits left of Yes in left-to-right layouts. Both buttons are
            // 130 by 46 dp, making the row 266 dp wide with its 6 dp gap.
            CustomOutlinedButton(
                modifier = Modifier.width(130.dp).height(46.dp),
                text = stringResource(Resources.str.no),
                onClick = {
                    noTap()
                }
            )
            // Neither button hides the alert itself; the caller must dismiss it inside yesTap or
            // noTap.
            CustomFilledButton(
                text = stringResource(Resources.str.yes),
                modifier = Modifier.width(130.dp).height(46.dp),
                onClick = {
                    yesTap()
                }
            )
        }
        // This trailing space keeps the buttons 54 dp above the bottom edge.
        VerticalSpace(54)
    }
}
