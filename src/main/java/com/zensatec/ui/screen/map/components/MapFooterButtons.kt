/*
 * Draws the map screen's bottom bar. On the left, a speed gauge and a location puck button share
 * one 88dp slot and slide sideways to swap places. On the right, a column holds round action
 * buttons above a pill with add and sound controls. `state.showGauge` decides which left view is
 * on screen, and a LaunchedEffect springs both offsets whenever that flag changes. The gauge's
 * speed limit comes from the first overpass entry in the UI state, and every tap is passed to a
 * lambda the caller supplies.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.ui.components.CustomButtonCircleShape
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.speedometers.MapCeedoMeterView
import com.zensatec.ui.screen.map.MapUiState
import com.zensatec.ui.utils.clickableWithPulse
import com.zensatec.ui.utils.parseSpeedLimit
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own besides the two animated offsets, so every visible change must come in
 * through `speed` or `state`. `showAdmin` defaults to false, so the admin button stays hidden
 * unless a caller opts in and the user type check also passes.
 */
@Composable
fun MapFooterButtons(
    speed: Int,
    state: MapUiState,
    showAdmin: Boolean = false,
    adminOnTap: () -> Unit,
    puckOnTap: () -> Unit,
    gaugeOnTap: () -> Unit,
    addOnTap: () -> Unit,
    muteOnTap: () -> Unit,
    cameraOnTap: () -> Unit
) {

    val configuration = LocalConfiguration.current
    // Screen width in dp as a plain float, used as the hidden offset: on a 360dp-wide screen a
    // view at -360 sits fully past the left edge, whatever the device size.
    val screenWidth = configuration.screenWidthDp.dp.value

    // firstOrNull yields null on an empty overpass list, so `maxspeed` reaches parseSpeedLimit as
    // null instead of throwing.
    val overpassData = state.overpassData.firstOrNull()
    val speedLimit = parseSpeedLimit(overpassData?.maxspeed)


    // remember has no keys, so the start value is read only on first composition. Starting at the
    // final position means nothing animates when the footer first appears; later changes are left
    // to the LaunchedEffect below.
    val ceedoMeterOffset = remember { Animatable(if (state.showGauge) 0f else -screenWidth) }
    val puckButtonOffset = remember { Animatable(if (state.showGauge) -screenWidth else 0f) }
    val coroutineScope = rememberCoroutineScope()


    // Restarts each time `showGauge` flips. A new animateTo on an Animatable interrupts the one
    // already running, so a quick second toggle reverses the slide from the current position
    // rather than jumping.
    LaunchedEffect(state.showGauge) {
        coroutineScope.launch {
            if (state.showGauge) {
                // Each animateTo suspends until it settles, so the two offsets get separate child
                // coroutines. This lets gauge and puck move together; calling them in sequence
                // would slide one after the other.
                launch {
                    ceedoMeterOffset.animateTo(
                        targetValue = 0f,
                        animationSpec = spring(stiffness = 400f)
                    )
                }
                launch {
                    puckButtonOffset.animateTo(
                        targetValue = -screenWidth,
                        animationSpec = spring(stiffness = 400f)
                    )
                }
            } else {
                // Mirror of the branch above: the gauge leaves to the left while the puck returns
                // to 0.
                launch {
                    ceedoMeterOffset.animateTo(
                        targetValue = -screenWidth,
                        animationSpec = spring(stiffness = 400f)
                    )
                }
                launch {
                    puckButtonOffset.animateTo(
                        targetValue = 0f,
                        animationSpec = spring(stiffness = 400f)
                    )
                }
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {


        // Pinned to the bottom with 16dp padding. SpaceBetween pushes the left slot and the right
        // column to opposite edges.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
        ) {
            // Left Container
            Box(
                modifier = Modifier
                    .size(88.dp)
                    .align(Alignment.Bottom), // Align to bottom
            ) {
                // Ceedometer View
                Box(
                    modifier = Modifier
                        .offset(x = ceedoMeterOffset.value.dp)
                        .size(88.dp)
                ) {
                    // Shows the live speed against the parsed limit; tapping the gauge calls
                    // `gaugeOnTap`, which presumably lets the caller flip `showGauge`.
                    MapCeedoMeterView(
                        speed = speed,
                        currentSpeedlimit = speedLimit,
                        onTap = { gaugeOnTap() }
                    )
                }

                // Puck Button View
                Box(
                    modifier = Modifier
                        .offset(x = puckButtonOffset.value.dp)
                        .size(56.dp)
                        .align(Alignment.BottomStart) // Align to bottom-start
                        .clickableWithPulse(puckOnTap)
                        .clip(CircleShape)
                        .background(Resources.color.white)
                        .border(
                            1.dp,
                            Resources.color.lightGrey,
                            RoundedCornerShape(Resources.dimens.ceedometerBorderRadius.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The puck sits in a 56dp circle at the bottom-start of the 88dp slot, so its
                    // bottom edge lines up with the gauge's while it is shown.
                    Image(
                        painter = painterResource(Resources.drawable.locationPuck),
                        contentDescription = "location puck"
                    )
                }
            }

            // End alignment keeps the 64dp round buttons flush right above the wider 119dp pill.
            Column(
                horizontalAlignment = Alignment.End,
            ) {
                // Needs both conditions: a user type above 5 and the caller's `showAdmin` flag.
                // With either missing, neither the button nor its spacer takes up space.
                if (state.userType > 5 && showAdmin) {
                    CustomButtonCircleShape(
                        modifier = Modifier
                            .size(64.dp)
                            .clickableWithPulse { adminOnTap() },
                        color = Resources.color.white
                    ) {
                        Image(
                            painter = painterResource(Resources.drawable.testNotif),
                            contentDescription = "admin",
                            modifier = Modifier
                                .size(40.dp)
                        )
                    }


                    // This spacer lives inside the if, so hiding the admin button leaves no empty
                    // gap above the radar button.
                    VerticalSpace(20)

                }
                // Always shown. It forwards to `cameraOnTap` and is filled with the accent colour
                // to stand out from the white buttons.
                CustomButtonCircleShape(
                    modifier = Modifier
                        .size(64.dp)
                        .clickableWithPulse { cameraOnTap() },
                    color = Resources.color.blurple
                ) {
                    Image(
                        painter = painterResource(Resources.drawable.radar),
                        contentDescription = "radar",
                        modifier = Modifier.size(40.dp)
                    )
                }

                // Fixed 20dp gap between the radar button and the pill below.
                VerticalSpace(20)

                // The pill only frames its icons; it is not clickable itself, so taps must land on
                // the 34dp icons.
                Box(
                    modifier = Modifier
                        .width(119.dp)
                        .height(68.dp)
                        .clip(RoundedCornerShape(Resources.dimens.gigaRadius.dp))
                        .background(Resources.color.white)
                        .border(
                            1.dp,
                            Resources.color.lightGrey,
                            RoundedCornerShape(Resources.dimens.gigaRadius.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // The click handler is on the icon only, so a tap on the pill's padding
                        // does nothing.
                        Image(
                            painter = painterResource(Resources.drawable.add),
                            contentDescription = "add",
                            modifier = Modifier
                                .size(34.dp)
                                .clickableWithPulse { addOnTap() }

                        )

                        // 24dp gap between the add and sound icons, keeping their two tap targets
                        // apart inside the 119dp pill.
                        HorizontalSpace(24)

                        // Mute Toggle Button
                        if (state.soundIcon == 0) {
                            // A `soundIcon` of 0 is taken as "no icon chosen", since 0 is never a
                            // valid Android resource id. In that case the default sound drawable
                            // is drawn untinted; both branches still send taps to `muteOnTap`.
                            Image(
                                painter = painterResource(Resources.drawable.customSound),
                                contentDescription = "mute",
                                modifier = Modifier
                                    .size(34.dp)
                                    .clickableWithPulse { muteOnTap() }
                            )
                        } else {
                            // Any non-zero `soundIcon` is used directly as a drawable resource id
                            // and tinted with the accent colour, so the state must hold a real
                            // drawable id here.
                            Image(
                                painter = painterResource(state.soundIcon),
                                contentDescription = "mute",
                                modifier = Modifier
                                    .size(34.dp)
                                    .clickableWithPulse { muteOnTap() },
                                colorFilter = ColorFilter.tint(Resources.color.blurple)
                            )
                        }
                    }
                }
            }
        }
    }
}
