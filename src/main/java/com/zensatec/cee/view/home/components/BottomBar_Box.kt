/*
 * Draws a home-screen bottom bar that shows the current speed from LSS.speed and, beside it, three
 * square buttons. The speed is shown three ways: as a blue arc gauge, as a truncated km/h figure,
 * and, in the gauge centre, as either a speed-limit number or a looping Lottie face picked by
 * speed band. Whether the number or the face shows depends on geoId.value and the speedLimit
 * argument together. Buttons report only an integer code through onButtonClicked, taps on the
 * speed group report their position through onClickSpeed, and the third button's icon follows the
 * model's soundStatus LiveData.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.BottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zensatec.cee.R
import com.zensatec.cee.core.GeofenceBroadcastReceiver.GBRS.geoId
import com.zensatec.cee.core.MyLocationService.LSS
import com.zensatec.cee.view.home.HomeViewModel
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Uses compact sizes whenever LocalConfiguration reports a screenWidthDp below 350. That one
 * threshold is repeated for the bar height, gauge size, speed font and button size, so a new
 * breakpoint has to be changed at every site.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun bottomBar(
    model: HomeViewModel,
    onButtonClicked: (Int) -> Unit,
    onClickSpeed: (Offset) -> Unit,
    speedLimit: Int,
    bottomSheetState: BottomSheetState,
    navigationBarHeight: Int = 0,
    startTrip: () -> Unit,
    saveTrip: () -> Unit,
    continueTrip: () -> Unit,
    tripReset: () -> Unit,
    pauseTrip: () -> Unit,
    isPurchasedAdRemove: MutableState<Boolean>
) {
        val configuration = LocalConfiguration.current
        // The pattern keeps at most three fractional digits and drops trailing zeros, so 50.0
        // prints as 50.
        val format: DecimalFormat = DecimalFormat("#.###")
        // DOWN truncates toward zero instead of rounding, so 42.98765 prints as 42.987 rather than
        // 42.988.
        format.setRoundingMode(RoundingMode.DOWN)
        // Drives the third button's icon; until the LiveData delivers a value this is null, which
        // falls through to the muted icon below.
        val soundStatus by model.soundStatus.observeAsState()

        // Maps whole km/h to an arc fraction: 90 km/h gives 90 / 360 * 0.8 = 0.2, which becomes a
        // 66 degree sweep after the times(330) below. The 200 ms tween lets the arc glide to each
        // new reading instead of jumping.
        val animation by animateFloatAsState(
            targetValue = (LSS.speed.value.toInt() / 360f * 0.8).toFloat(),
            animationSpec = tween(
                200, easing = FastOutSlowInEasing
            )
        )
        // toInt truncates, so 29.9 km/h still counts as band 0..29.
        val speedVal = LSS.speed.value.toInt()
        // Picks the Lottie face by speed band, for example 85 lands in 80..99. Values of 120 and
        // above, and any value below 0, fall to the else branch.
        val animatedResource = when (speedVal) {
            in 0..29 -> R.raw.lottie_speedface_0to30km
            in 30..59 -> R.raw.lottie_speedface_30to60km
            in 60..79 -> R.raw.lottie_speedface_60to80km
            in 80..99 -> R.raw.lottie_speedface_80to100km
            in 100..109 -> R.raw.lottie_speedface_100to110km
            in 110..119 -> R.raw.lottie_speedface_110to120km
            else -> {
                R.raw.lottie_speedface_120todeadkm
            }
        }

        // Keyed by the resource spec, so crossing a band boundary loads a new composition; its
        // value is null while loading, and LottieAnimation then draws nothing.
        val  composition = rememberLottieComposition(LottieCompositionSpec.RawRes(animatedResource))

        // Loops the current composition forever at normal speed; restartOnPlay false means
        // playback continues rather than restarting from the beginning whenever isPlaying turns
        // true again.
        val progress by animateLottieCompositionAsState(
            composition.value,
            isPlaying = true,
            restartOnPlay = false,
            speed = 1f,
            iterations = LottieConstants.IterateForever
        )

        // On wide screens the height grows with the navigation bar, so a navigationBarHeight of 24
        // gives 114 dp; narrow screens use a fixed 130 dp and ignore navigationBarHeight. Only the
        // top corners are rounded, so the bar sits flush with the screen bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    if (configuration.screenWidthDp < 350) 130.dp else (90.dp.plus(navigationBarHeight.dp))
                )
                .background(
                    MaterialTheme.colors.background,
                    RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Fixed top gap; the content is top-aligned, so any extra height from the
                    // navigation bar ends up below the controls.
                    Spacer(modifier = Modifier.height(13.dp))
                    // SpaceBetween pushes the speed group to the left edge and the three buttons
                    // to the right edge.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // Taps anywhere on the gauge or speed text call onClickSpeed; the padding
                        // comes after pointerInput in the chain, so the 12 dp start padding is
                        // inside the tappable area.
                        Row(
                            modifier = Modifier
                                .pointerInput(Unit) {
                                    // The Offset handed to onClickSpeed is the tap position
                                    // relative to this Row, not to the screen.
                                    detectTapGestures(onTap = onClickSpeed)
                                }
                                .padding(start = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Fixed 70 dp width keeps the speed text from shifting when the gauge
                            // shrinks to 50 dp on narrow screens. Center alignment stacks the
                            // limit number or face over the middle of the arc.
                            Box(modifier = Modifier.width(70.dp), contentAlignment = Alignment.Center) {
                                /********************************************************************
                                 * Progress
                                 *******************************************************************/

                                Canvas(
                                    modifier = Modifier
                                        .size(if (configuration.screenWidthDp < 350) 50.dp else 60.dp),
                                    onDraw = {
                                        drawArc(
                                            brush = Brush.linearGradient(
                                                colors = listOf(
                                                    Color(0xFFD6D6D6),
                                                    Color(0xFFD6D6D6)
                                                )
                                            ),
                                            startAngle = 134.5f,
                                            sweepAngle = 270f,
                                            useCenter = false,
                                            style = Stroke(
                                                width = 5.dp.toPx(),
                                                cap = StrokeCap.Round
                                            )
                                        )
                                        drawArc(
                                            brush = Brush.linearGradient(
                                                colors = listOf(
                                                    Color(0xFF495CE8),
                                                    Color(0xFF495CE8)
                                                )
                                            ),
                                            startAngle = 135f,
                                            sweepAngle = animation.times(330),
                                            useCenter = false,
                                            style = Stroke(
                                                width = 5.dp.toPx(),
                                                cap = StrokeCap.Round
                                            )
                                        )
                                    })
                                // The limit number shows only when a geofence id is set and
                                // speedLimit is positive; every other combination shows the
                                // speed-band face instead.
                                if (geoId.value != null) {
                                    if (speedLimit > 0) {
                                        Text(
                                            text = "$speedLimit",
                                            color = Color(0xFF495CE8),
                                            fontSize = 18.sp,
                                            fontWeight = FontWeight.W700
                                        )
                                    } else {
                                        // Shown when a geofence is active but speedLimit is 0 or
                                        // negative.
                                        LottieAnimation(
                                            composition = composition.value,
                                            progress = progress,
                                            modifier = Modifier.size(34.dp)
                                        )
                                    }
                                } else{
                                    // Same face as above, shown whenever no geofence id is set.
                                    LottieAnimation(
                                        composition = composition.value,
                                        progress = progress,
                                        modifier = Modifier.size(34.dp)
                                    )
                                }
                            }
                            Row(
                                modifier = Modifier.padding(start = 10.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Shows the raw speed through the truncating format, so 63.45678
                                // displays as 63.456 while the gauge and face use only the whole
                                // part 63.
                                Text(text = format.format(LSS.speed.value),
                                    fontSize = if (configuration.screenWidthDp < 350) 25.sp else 35.sp,
                                    fontWeight = FontWeight.Bold)
                                Spacer(modifier = Modifier.width(5.dp))
                                // Unit label only; the figure is printed as LSS.speed supplies it,
                                // with no conversion.
                                Text(text = "km/h")
                            }
                        }
                        // Buttons keep a fixed 5 dp gap and a 12 dp end margin, so on narrow
                        // screens the speed text absorbs any squeeze.
                        Row(
                            modifier = Modifier.padding(end = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each button only reports a code, 1 here, 2 and 3 for the next two;
                            // what the code does is left to the caller. RoundedCornerShape(20) is
                            // a 20 percent corner radius, and the zero content padding lets the 25
                            // dp image sit centred in the 40 or 50 dp square.
                            OutlinedButton(
                                onClick = {
                                    onButtonClicked(1)
                                },
                                modifier = Modifier.size(size = if (configuration.screenWidthDp < 350) 40.dp else 50.dp),
                                shape = RoundedCornerShape(20),
                                border = BorderStroke(1.dp, Color(0xFFE4E4E4)),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                Image(
                                    modifier = Modifier.size(25.dp),
                                    painter = painterResource(R.drawable.icon_trip_info_gray),
                                    contentDescription = ""
                                )
                            }
                            Spacer(modifier = Modifier.width(5.dp))
                            // Second button, reports code 2.
                            OutlinedButton(
                                onClick = {
                                    onButtonClicked(2)
                                },
                                modifier = Modifier.size(size = if (configuration.screenWidthDp < 350) 40.dp else 50.dp),
                                shape = RoundedCornerShape(20),
                                border = BorderStroke(1.dp, Color(0xFFE4E4E4)),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                Image(
                                    modifier = Modifier.size(25.dp),
                                    painter = painterResource(R.drawable.icon_speed_limit_gray),
                                    contentDescription = ""
                                )
                            }
                            Spacer(modifier = Modifier.width(5.dp))
                            // Third button, reports code 3; its explicit vertical centring differs
                            // from the Row's top alignment but makes no visible change, because
                            // all three buttons are the same size.
                            OutlinedButton(
                                onClick = {
                                    onButtonClicked(3)
                                },
                                modifier = Modifier
                                    .size(size = if (configuration.screenWidthDp < 350) 40.dp else 50.dp)
                                    .align(Alignment.CenterVertically),
                                shape = RoundedCornerShape(20),
                                border = BorderStroke(1.dp, Color(0xFFE4E4E4)),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                // soundStatus 1 shows the loud icon and 2 the vibrate icon; any
                                // other value, including null, shows the muted icon. The tint
                                // recolours whichever icon is picked to the gauge's blue.
                                Icon(
                                    modifier = Modifier.size(25.dp),
                                    painter = if(soundStatus == 1) painterResource(R.drawable.volume_high) else if(soundStatus == 2 ) painterResource(
                                        R.drawable.ic_sound_vibrate) else painterResource(R.drawable.ic_volume_slash) ,
                                    contentDescription = "",
                                    tint = Color(0xFF495CE8),
                                )
                            }
                        }
                    }
                }
            }
        )
    }
