/*
 * Builds the header for trip-history screens: a centered title app bar with a one-dp light grey
 * divider beneath it, stacked in a column. Tapping the back arrow calls the listener's onPrevious,
 * so the caller decides what going back means. The optional actionIcon fills the bar's trailing
 * actions slot; when it is null, that slot renders nothing.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.TripHistoryInteractionListener
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

/**
 * The opt-in is required because CenterAlignedTopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TripHistoryTopBar(
    title: String,
    interactionListener: TripHistoryInteractionListener,
    actionIcon: @Composable (() -> Unit)? = null
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 10 dp horizontal padding insets the whole bar, both the navigation icon and the
        // actions, from the screen edges.
        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = title,
                    style = Resources.style.semiBoldBlackStyle.copy(
                        fontSize = 18.sp
                    )
                )
            },
            modifier = Modifier.padding(horizontal = 10.dp),
            navigationIcon = {
                Image(
                    painter = painterResource(Resources.drawable.icArrowLeft),
                    contentDescription = "Back",
                    modifier = Modifier
                        .size(Resources.dimens.extraExtraLargeSize.dp)
                        .clickable {
                            // clickable comes after size in the modifier chain, so the tap area
                            // matches the icon's sized bounds rather than the bare image.
                            interactionListener.onPrevious()
                        }
                        .rotateBasedOnLayoutDirection(),
                    colorFilter = ColorFilter.tint(Resources.color.typeGrey)
                )
            },
            actions = {
                actionIcon?.invoke()
            }
        )
        // The divider sits outside the app bar, so the bar's 10 dp padding does not shrink it and
        // it spans the full column width.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Resources.color.lightGrey
        )
    }
}
