/*
 * Shows the no-trip picture centred both ways in whatever area the parent gives it.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zensatec.ui.R

/**
 * Empty state of the trip lists.
 */
@Composable
fun NoTrips() {
    // fillMaxSize takes all the space the parent allows, and the centring then places the image in
    // the middle of that space.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.no_trip),
            contentDescription = "no trips"
        )
    }
}
