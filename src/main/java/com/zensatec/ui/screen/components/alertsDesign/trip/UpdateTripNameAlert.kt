/*
 * Renders a bottom-anchored prompt for renaming a trip: a title, an explanation, a centered text
 * field and a Cancel/Done button pair. The typed text is owned by the caller, which passes it in
 * as value and receives every edit through onValueChange. The two buttons only report taps, so the
 * caller decides what confirming or dismissing does with its own state.
 */
package com.zensatec.ui.screen.components.alertsDesign.trip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.R
import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.components.CustomOutlinedButton
import com.zensatec.ui.components.CustomTextField
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.horizontalPadding

@Composable
fun UpdateTripNameAlert(
    trip: Trip,
    value: String,
    onValueChange: (String) -> Unit,
    onCancelTap: () -> Unit,
    onTap: () -> Unit
) {
    // Filling the whole screen with bottom arrangement pushes all children down, so the fixed
    // spacers set the gaps between them and VerticalSpace(46) keeps them off the bottom edge.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom
    ) {
        Text(
            text = stringResource(R.string.update_trip_name),
            style = Resources.style.headlineStyle
        )

        VerticalSpace(16)

        Text(
            text = stringResource(R.string.you_can_update_your_trip_name_here),
            style = Resources.style.customTextStyle
        )

        VerticalSpace(20)

        // The field holds no text of its own: typing shows up only if the caller feeds the changed
        // string back in as value.
        CustomTextField(
            value = value,
            onValueChange = onValueChange,
            // Falls back to the destination when the trip has no name yet
            hint = (if (trip.name!!.isEmpty()) {
                trip.tripTo
            } else {
                trip.name
            }).toString(),
            textAlign = TextAlign.Center,
            ignoreClick = true
        )

        VerticalSpace(34)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.horizontalPadding(20)
        ) {
            CustomOutlinedButton(
                text = stringResource(Resources.str.cancel),
                onClick = { onCancelTap() },
                borderWidth = 0.5.dp
            )

            HorizontalSpace(12)

            // Done passes no text, so the caller must read the latest value it already holds.
            CustomFilledButton(
                text = stringResource(Resources.str.done),
                onClick = { onTap() }
            )
        }

        VerticalSpace(46)
    }
}
