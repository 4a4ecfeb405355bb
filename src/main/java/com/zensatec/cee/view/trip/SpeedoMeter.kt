/*
 * Builds the live trip screen in Jetpack Compose and provides a small callback class and a speed
 * readout composable used by speedometer faces. Speed reads trip flags, timers, location and
 * report data from HomeViewModel and live speed, average, maximum and distance from the static
 * MyLocationService.LSS state. It then lays out, top to bottom, an optional ad slot, a back and
 * trip-history bar, one of four speedometer faces, a trip-duration card, three stat tiles and the
 * trip buttons. Two overlays sit above this content: the start-trip dialog and a full-screen trip
 * history. A history row tap reaches tripHistorySelect, which stores the chosen trip in the model
 * and opens the trip detail screen. SpeedDigit draws bearing text, a geofence badge and the speed
 * in large digits.
 */
package com.zensatec.cee.view.trip

import android.content.Context
import android.view.View
import androidx.compose.animation.*
import androidx.compose.animation.core.*
import androidx.compose.foundation.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pause
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Replay
import androidx.compose.runtime.*
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.*
import androidx.compose.ui.draw.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.*
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.compose.*
import com.zensatec.cee.R
import com.zensatec.cee.core.MyLocationService
import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.resources.theme.white
import com.zensatec.cee.utils.MetricsUtils
import com.zensatec.cee.view.home.HomeViewModel
import com.zensatec.cee.view.home.appMenu.componenets.advancedShadow
import com.zensatec.cee.view.home.components.startTripDialog
import com.zensatec.cee.view.trip.SpeedoMeters.CeeOMeter
import com.zensatec.cee.view.trip.SpeedoMeters.classicSpeedometer
import com.zensatec.cee.view.trip.SpeedoMeters.SpeedometerHITEX
import com.zensatec.cee.view.trip.SpeedoMeters.speedometerUnknown_1
import java.math.RoundingMode
import java.text.DecimalFormat
import android.location.Location
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.zensatec.cee.core.GeofenceBroadcastReceiver
import com.zensatec.cee.view.home.BottomSheets.incidentDistance

/**
 * Stateless about trip actions: every button only forwards to the callback it was given, so
 * starting, pausing, resetting and finishing are handled by the caller. Recomposition is driven by
 * the observed LiveData, the model's Compose states, MyLocationService.LSS and
 * isPurchasedAdRemove.
 */
@Composable
fun Speed(
    model: HomeViewModel,
    onClickBack: () -> Unit,
    showBottomModalSheet: () -> Unit,
    onClickContinue: () -> Unit,
    onClickStart: () -> Unit,
    onClickResetTrip: () -> Unit,
    onClickPause: () -> Unit,
    onClickFinish: () -> Unit,
    isPurchasedAdRemove: MutableState<Boolean>
) {

    val lastCameraOrSpeedLimit = remember {
        mutableStateOf("00:00:00")
    }
    // Raised only by the Start button when a timer is already running while no trip is started.
    // Each of the three dialog callbacks built below sets it back to false.
    val showTripDialog = remember {
        mutableStateOf(false)
    }

    // Holds null until the trips LiveData first emits. The State object itself, not its value, is
    // handed to tripHistorySelect, so a tap reads whatever list is current at that moment.
    val trips = model.trips.observeAsState()
    // Selects the face in the when block further down; null or any unmatched id falls through to
    // CeeOMeter.
    val chooseSpeedoMeter = model.speedometerId.observeAsState()

    // Mirror the back arrow for right-to-left layouts
    val rotate = if (LocalConfiguration.current.layoutDirection == LayoutDirection.Rtl.ordinal) 180f else 0f


    val context = LocalContext.current
    // The car animation loops while a trip is started and its timer is running. restartOnPlay =
    // false makes it resume from its current frame after a pause instead of jumping back to the
    // start, and Int.MAX_VALUE iterations keep it looping for any realistic trip length.
    val data = LottieCompositionSpec.RawRes(resId = R.raw.lottie_cee_drive_car)
    val composition = rememberLottieComposition(spec = data)
    val progress by animateLottieCompositionAsState(
        composition.value,
        isPlaying = model.isTripStarted.value && model.isTimerRunning.value,
        restartOnPlay = false,
        speed = 1f,
        iterations = Int.MAX_VALUE
    )
    // Controls the trip history overlay at the end of the root Box. The history button sets it for
    // signed-in users, and the dismiss lambda passed to TripHistory clears it.
    val isShowTripHistory = remember {
        mutableStateOf(false)
    }


    // Rounding DOWN truncates instead of rounding, and '#' drops trailing zeros: 12.347 becomes
    // "12.34", 12.999 becomes "12.99" and 5.0 becomes "5". A new formatter is built on each
    // recomposition; it is used for the average speed and distance tiles.
    val decimalFormat = DecimalFormat("#.##")
    decimalFormat.roundingMode = RoundingMode.DOWN
    // Needle position derived from the current speed
    val MoveAngel: State<Float> = animateFloatAsState(
        (MyLocationService.LSS.speed.value / 360.0f * 0.8).toFloat(), tween(800, 0, FastOutSlowInEasing)
    )

    // Only screenWidthDp is read: widths under 350dp shrink the cards from 100dp to 85dp and the
    // duration digits from 26sp to 20sp.
    val configuration = LocalConfiguration.current

    val cardTextColor by remember {
        mutableStateOf(Color.White)
    }

    val aFlag by remember {
        mutableStateOf(R.drawable.cee)
    }

    val alertCameraDes by remember {
        mutableStateOf("")
    }

    val alertCameraHeader by remember {
        mutableStateOf("")
    }

    // Children of a Box draw in order, so the dialog and the history overlay declared after the
    // Column appear above the main content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.TopCenter,
    ) {


        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {


            // When ad removal has not been purchased, an 80dp band with 20dp top padding is
            // reserved above the top bar. Everything below moves down by that amount while it
            // shows.
            if (!isPurchasedAdRemove.value) {

                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .height(80.dp), contentAlignment = Alignment.Center) {


                        Box(
                            modifier = Modifier
                                .background(
                                    Color.Transparent, RoundedCornerShape(
                                        bottomEnd = bottomRadius,
                                        bottomStart = bottomRadius
                                    )
                                )
                                .fillMaxWidth()
                                .padding(8.dp), contentAlignment = Alignment.Center
                        ) {
                            AndroidView(
                                factory = { viewContext -> View(viewContext) }
                            )
                        }

                    }

            }


            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 24.dp).background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                // SpaceBetween pushes the back button to the start edge and the history button to
                // the end edge of the 50dp bar.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only forwards to onClickBack. The arrow's rotation comes from the
                    // layout-direction check above.
                    IconButton(onClick = onClickBack) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_left),
                            modifier = Modifier
                                .size(22.dp)
                                .rotate(rotate),
                            contentDescription = "",
                            tint = Color(0xFF848484),
                        )
                    }
                    // Passing this interaction source with a null indication makes the history
                    // button react to taps without drawing a ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = advancedShadow(
                            Modifier
                                .clickable(interactionSource = interactionSource, null) {
                                    // Guests get the same treatment as the guest branch of the
                                    // Start button: whichButtonClicked is set to 8 before the
                                    // caller is asked to show its bottom sheet. Signed-in users
                                    // open the history overlay instead.
                                    if (model.isGuest) {
                                        model.whichButtonClicked.value = 8
                                        showBottomModalSheet.invoke()
                                    } else {
                                        isShowTripHistory.value = true
                                    }

                                },
                            Color.Black, 0.03f, cornerRadius, 6.dp, 3.dp, 0.dp
                        ),
                        contentAlignment = Alignment.Center,

                    ) {
                        // The 46dp background icon and the 23dp history icon are stacked and
                        // centred in the same Box. Color.Unspecified on the upper icon keeps the
                        // drawable's own colours rather than tinting it.
                        Icon(
                            painter = painterResource(id = R.drawable.bg_btn_place_cam_fab_main_scr),
                            modifier = Modifier.size(46.dp),
                            contentDescription = "",
                            tint = white,
                        )

                        Icon(
                            painter = painterResource(id = R.drawable.ic_trip_history),
                            modifier = Modifier.size(23.dp),
                            contentDescription = "",
                            tint = Color.Unspecified,
                        )

                    }
                }

                // SpaceBetween with full height keeps the speedometer at the top and pushes the
                // cards and buttons to the bottom, whatever the screen height.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Box(modifier = Modifier) {
                        // Every face receives MoveAngel.value, which is the speed divided by 360
                        // and scaled by 0.8 and then animated over 800ms. For example, 90 km/h
                        // gives 90 / 360 * 0.8 = 0.2. Only HITEX and the default CeeOMeter also
                        // get the integer speed, the bearing, the near-report flag, the report
                        // type and the distance to the report.
                        when (chooseSpeedoMeter.value) {
                            "Analog" -> classicSpeedometer(
                                MoveAngel.value
                            )

                            "ProPlus" -> speedometerUnknown_1(
                                MoveAngel.value
                            )

                            "HITEX" -> SpeedometerHITEX(
                                MoveAngel.value,
                                MyLocationService.LSS.speed.value.toInt(),
                                model.lastLocation.value.bearing,
                                model.isNearReport.value,
                                model.nearReportType.value.toInt(),
                                model.distanceAway.value.toDouble()
                            )

                            else -> CeeOMeter(
                                MoveAngel.value,
                                MyLocationService.LSS.speed.value.toInt(),
                                model.lastLocation.value.bearing,
                                model.isNearReport.value,
                                model.nearReportType.value.toInt(),
                                model.distanceAway.value.toDouble()
                            )
                        }
                    }


                    // Arrangement.Bottom anchors the duration card, the stat tiles and the buttons
                    // to the bottom of the remaining height.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .padding(top = 5.dp, bottom = 15.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {

                            // Duration card: the Lottie animation fills its left half, and the
                            // elapsed-time text fills the rest.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(if (configuration.screenWidthDp < 350) 85.dp else 100.dp)
                                    .background(
                                        Color(0xFFF7F7F7), RoundedCornerShape(
                                            topStart = cornerRadius,
                                            topEnd = cornerRadius,
                                            bottomStart = cornerRadius,
                                            bottomEnd = cornerRadius
                                        )
                                    ),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // composition.value stays null until the raw Lottie resource has
                                // loaded, so this area is blank until then. progress comes from
                                // the looping animation state defined above.
                                Box(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .fillMaxWidth(0.5f),
                                    contentAlignment = Alignment.Center
                                ) {
                                    LottieAnimation(
                                        modifier = Modifier.fillMaxSize(0.8f),
                                        composition = composition.value,
                                        progress = progress
                                    )
                                }


                                // Placed after a half-width sibling in a Row, fillMaxWidth here
                                // takes only the width that is left.
                                Box(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .fillMaxWidth(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {


                                        Text(
                                            stringResource(id = R.string.lbl_speedometer_trip_duration)
                                        )

                                        Row(
                                            modifier = Modifier,
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // timeRemain is converted to Long and formatted by
                                            // MetricsUtils.getRemainSeconds. The separate hour
                                            // label is drawn beside it.
                                            Text(
                                                MetricsUtils.getRemainSeconds(model.timeRemain.value.toLong()), fontSize =
                                                if (configuration.screenWidthDp < 350) 20.sp else 26.sp, fontWeight = FontWeight.Bold
                                            )
                                            Spacer(modifier = Modifier.width(cornerRadius))
                                            Text(
                                                stringResource(id = R.string.lbl_speedometer_trip_duration_hour)
                                            )
                                        }
                                    }
                                }

                            }

                            Spacer(modifier = Modifier.height(cornerRadius))

                            //trip detail box

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(if (configuration.screenWidthDp < 350) 85.dp else 100.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Row children without weights are measured in turn against the
                                // width still left, so the fractions chain. On a 300dp row, the
                                // first tile takes 0.32 * 300 = 96dp and the spacer takes 10dp.
                                // The middle tile takes 0.5 of the remaining 194dp, which is 97dp.
                                // After the next 10dp spacer, the last tile fills the final 87dp.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth(0.32f)
                                        .fillMaxHeight()
                                        .background(
                                            Color(0xFFF7F7F7), RoundedCornerShape(cornerRadius)
                                        ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {

                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_flash),
                                        modifier = Modifier.size(iconSize),
                                        contentDescription = "",
                                        tint = Color.Unspecified
                                    )

                                    Spacer(modifier = Modifier.height(smallSpacing))

                                    Text(
                                        stringResource(id = R.string.lbl_trip_history_detail_avg_speed), fontSize = 12.sp,
                                        fontWeight = FontWeight.W700
                                    )
                                    Spacer(modifier = Modifier.height(smallSpacing))

                                    Row(
                                        modifier = Modifier,
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Bottom
                                    ) {


                                        // Before a trip starts the tile shows "0" instead of any
                                        // value left in LSS. Once a trip is running, the average
                                        // is truncated to two decimals by the formatter.
                                        Text(
                                            if (model.isTripStarted.value) decimalFormat.format(MyLocationService.LSS.tripAverageSpeed.value) else "0",
                                            fontSize = 18.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                        Spacer(modifier = Modifier.width(cornerRadius))
                                        Text("Km/h", fontSize = 13.sp)
                                    }

                                }
                                Spacer(modifier = Modifier.width(cornerRadius))
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth(0.5f)
                                        .fillMaxHeight()
                                        .background(
                                            Color(0xFFF7F7F7), RoundedCornerShape(cornerRadius)
                                        ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {

                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_speed),
                                        modifier = Modifier.size(iconSize),
                                        contentDescription = "",
                                        tint = Color.Unspecified
                                    )

                                    Spacer(modifier = Modifier.height(smallSpacing))

                                    Text(
                                        stringResource(id = R.string.lbl_speedometer_trip_max_speed), fontSize = 12.sp,
                                        fontWeight = FontWeight.W700
                                    )
                                    Spacer(modifier = Modifier.height(smallSpacing))

                                    Row(
                                        modifier = Modifier,
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Bottom
                                    ) {


                                        // toInt truncates rather than rounds, so a maximum of 87.9
                                        // shows as "87".
                                        Text(
                                            if (model.isTripStarted.value) MyLocationService.LSS.tripMaxSpeed.value.toInt().toString() else "0",
                                            fontSize = 18.sp,
                                            fontWeight = FontWeight.Bold
                                        )

                                        Spacer(modifier = Modifier.width(cornerRadius))
                                        Text("Km/h", fontSize = 13.sp)
                                    }
                                }
                                Spacer(modifier = Modifier.width(cornerRadius))
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .fillMaxHeight()
                                        .background(
                                            Color(0xFFF7F7F7), RoundedCornerShape(cornerRadius)
                                        ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {

                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_point_to_point_camera),
                                        modifier = Modifier.size(iconSize),
                                        contentDescription = "",
                                        tint = Color.Unspecified
                                    )

                                    Spacer(modifier = Modifier.height(smallSpacing))

                                    Text(
                                        stringResource(id = R.string.lbl_speedometer_trip_distance), fontSize = 12.sp,
                                        fontWeight = FontWeight.W700
                                    )
                                    Spacer(modifier = Modifier.height(smallSpacing))

                                    Row(
                                        modifier = Modifier,
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Bottom
                                    ) {
                                        // Distance is shown in kilometres with the same
                                        // two-decimal truncation, for example 3.456 becomes
                                        // "3.45". It shows "0" before a trip starts.
                                        Text(
                                            if (model.isTripStarted.value) decimalFormat.format(MyLocationService.LSS.tripDistance.value) else "0",
                                            fontSize = 18.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                        Spacer(modifier = Modifier.width(cornerRadius))
                                        Text("KM", fontSize = 13.sp)
                                    }
                                }

                            }

                        }



                        Spacer(modifier = Modifier.height(20.dp))
                        // buttons
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // With no trip started there is a single full-width Start button. Once
                            // a trip is started, it is replaced by the Finish, Pause and Reset
                            // buttons.
                            if (!model.isTripStarted.value)
                                Button(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(55.dp)
                                        .clip(RoundedCornerShape(cornerRadius)),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF495CE8), contentColor = Color.White),
                                    onClick = {
                                        if (model.isGuest) {
                                            model.whichButtonClicked.value = 8
                                            showBottomModalSheet.invoke()
                                        } else {
                                            // If the timer is already running while no trip is
                                            // marked started, the user is asked through the
                                            // start-trip dialog instead of starting straight away.
                                            if (model.isTimerRunning.value)
                                                showTripDialog.value = true
                                            else onClickStart.invoke()
                                        }
                                    }) {
                                    Row(
                                        Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {

                                        Icon(Icons.Rounded.PlayArrow, "")

                                        Spacer(modifier = Modifier.width(3.dp))
                                        Text(
                                            stringResource(id = R.string.lbl_speedometer_trip_start), fontWeight = FontWeight.Bold, color = white
                                        )
                                    }
                                }
                            else {
                                // The same chained measuring applies here. On a 312dp row, Finish
                                // takes 0.65 * 312 = 202.8dp and the spacer takes 10dp. Pause
                                // takes 0.45 of the remaining 99.2dp, which is about 44.6dp. After
                                // the next spacer, Reset gets the final 44.6dp or so.
                                val finishBtnWidth = Modifier.fillMaxWidth(0.65f)
                                Button(
                                    modifier = finishBtnWidth
                                        .height(55.dp)
                                        .border(BorderStroke(2.dp, Color.Red), RoundedCornerShape(cornerRadius))
                                        .clip(RoundedCornerShape(cornerRadius)),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White, contentColor = Color.Red),
                                    onClick = onClickFinish
                                ) {
                                    Row(
                                        Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {

                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_stop),
                                            "",
                                            modifier = Modifier.size(22.dp),
                                            tint = Color.Red
                                        )

                                        Spacer(modifier = Modifier.width(3.dp))
                                        Text(
                                            stringResource(id = R.string.lbl_speedometer_trip_finish),
                                            fontWeight = FontWeight.Bold,
                                            color = Color.Red
                                        )
                                    }
                                }

                                Spacer(modifier = Modifier.width(cornerRadius))
                                Button(
                                    modifier = Modifier
                                        .fillMaxWidth(0.45f)
                                        .height(55.dp)
                                        .clip(RoundedCornerShape(cornerRadius)),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.secondaryVariant),
                                    onClick = onClickPause
                                ) {
                                    Row(
                                        Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {

                                        Icon(
                                            Icons.Rounded.Pause, "", tint = white
                                        )

                                        Spacer(modifier = Modifier.width(3.dp))
                                        Text(
                                            stringResource(id = R.string.lbl_speedometer_trip_pause), fontWeight = FontWeight.Bold, color = white
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.width(cornerRadius))
                                Button(
                                    modifier = Modifier
                                        .fillMaxWidth(1f)
                                        .height(55.dp)
                                        .clip(RoundedCornerShape(cornerRadius)),
                                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.onError),
                                    onClick = onClickResetTrip
                                ) {
                                    Row(
                                        Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {

                                        Icon(Icons.Rounded.Replay, "", tint = white)

                                        Spacer(modifier = Modifier.width(3.dp))
                                        Text(
                                            stringResource(id = R.string.lbl_speedometer_trip_reset), fontWeight = FontWeight.Bold, color = white
                                        )
                                    }
                                }
                            }
                        }

                        // Keeps 45dp of space between the buttons and the bottom edge of the
                        // screen.
                        Spacer(modifier = Modifier.height(45.dp))

                    }

                }

            }

        }



        // The dialog is composed only while the flag is set, so its callbacks are created only
        // while it can be shown.
        if (showTripDialog.value) {
            // The remember key includes the callback, so a new onClickStart from the caller
            // rebuilds the lambda instead of invoking a stale one. The dialog is closed before the
            // action is forwarded.
            val onStartDialog = remember(showTripDialog, onClickStart) {
                {
                    showTripDialog.value = false
                    onClickStart.invoke()
                }
            }

            // Same pattern as the start lambda: close the dialog, then forward to onClickContinue.
            val onContinueDialog = remember(showTripDialog, onClickContinue) {
                {
                    showTripDialog.value = false
                    onClickContinue.invoke()
                }
            }

            // Dismissing only closes the dialog; no trip callback is invoked.
            val onDismissDialog = remember(showTripDialog) {
                {
                    showTripDialog.value = false
                }
            }
            // Arguments are passed by position in the order start, continue, dismiss.
            startTripDialog(
                onStartDialog,
                onContinueDialog,
                onDismissDialog
            )
        }

        // The history fades in over the whole screen on a white background, hiding the trip
        // content beneath it until it is dismissed.
        AnimatedVisibility(
            visible = isShowTripHistory.value, modifier = Modifier.fillMaxSize(), enter = fadeIn(), exit = fadeOut()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White), contentAlignment = Alignment.Center
            ) {

                // This can be null if the trips LiveData has not emitted yet; it is passed to
                // TripHistory as is.
                val tripList = trips.value
                val onTripHistoryDismiss = remember(
                    isShowTripHistory
                ) {
                    { isShowTripHistory.value = false }
                }

                // A new tripHistorySelect is built on each recomposition. It keeps the trips State
                // rather than the list snapshot, so the index a tap reports is looked up in the
                // current list.
                TripHistory(onTripHistoryDismiss, tripList, tripHistorySelect(context, trips, model))

            }
        }
    }
}

/**
 * Implements Function1<Int, Unit> so it can be passed wherever an (Int) -> Unit is expected. The
 * index is looked up in the current list. If the list is null, null is posted. If the index is out
 * of range, List.get throws IndexOutOfBoundsException. postValue hands the value to the main
 * thread later instead of setting it immediately, and the trip detail screen is opened right
 * after.
 */
class tripHistorySelect(val context: Context, private val tripsList: State<List<Trip>?>, private val model: HomeViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        model.selectedTrip.postValue(tripsList.value?.get(index))
        ActivityRoute.openActivity(
            context, ActivityRoute.Screens.TRIP_DETAIL.screen
        )
    }
}

/**
 * cornerRadius serves as the card corner size and also as the width and height of the spacers
 * between texts, tiles and buttons.
 */
private val cornerRadius = 10.dp
private val bottomRadius = 18.dp
private val iconSize = 25.dp
private val smallSpacing = 5.dp

/**
 * Draws, top to bottom, a downward triangle, the bearing text, a fixed-height geofence badge area,
 * the speed in 75sp digits and a unit label. hitex only switches the speed digits to a bundled
 * bitmap-style font.
 */
@Composable
fun SpeedDigit(
    speed: Int,
    nearestReportType: Int,
    currentLocation: MutableState<Location>,
    hitex: Boolean = false,
) {
    val showIncidentBadge = remember { mutableStateOf(false) }
    val nearestReportDistance = remember { mutableStateOf(0f) }
    // Truncating formatter; with an Int speed it simply prints the whole number, for example 87
    // becomes "87".
    val twoDecimalFormat = DecimalFormat("#.##")
    twoDecimalFormat.roundingMode = RoundingMode.DOWN
    val context = LocalContext.current
    // Report type decides the badge's background colour (color1) and icon through
    // MetricsUtils.getReportUiByReportType.
    val reportUI = MetricsUtils.getReportUiByReportType(nearestReportType, context)
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp)
    ) {
        // The triangle drawable is turned 180 degrees so that it points downward.
        Icon(
            painter = painterResource(R.drawable.ic_triangle),
            contentDescription = "",
            modifier = Modifier.rotate(180f),
            tint = Color.Unspecified
        )
        // The location's bearing in degrees is turned into a text label by
        // MetricsUtils.bearingToCoordinate. The label updates whenever the MutableState location
        // changes.
        val trueBearing = currentLocation.value.bearing
        val coordinate = MetricsUtils.bearingToCoordinate(trueBearing)
        Text(
            text = coordinate,
            color = Color(0xFF495CE8),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(10.dp))
        // A fixed 36dp height reserves the badge's space, so the speed digits below stay in place
        // as the badge fades in and out.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.height(36.dp)
        ) {
            // The badge shows while GeofenceBroadcastReceiver.GBRS.geoId holds a non-null value
            // and showIncidentBadge is false. It fades in and out rather than popping.
            AnimatedVisibility(
                visible = GeofenceBroadcastReceiver.GBRS.geoId.value != null && !showIncidentBadge.value,
                modifier = Modifier.fillMaxWidth(),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 35dp rounded square in the report colour holds an 18dp white version of
                    // the report icon.
                    Box(
                        modifier = Modifier
                            .size(35.dp)
                            .clip(RoundedCornerShape(12.dp)) // Rounded edges
                            .background(reportUI.color1),
                        contentAlignment = Alignment.Center
                    ) {
                        // Icon
                        Icon(
                            painter = painterResource(reportUI.icon),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp),
                            tint = Color.White
                        )
                    }
                    Spacer(Modifier.width(5.dp))
                    // The distance text is produced by incidentDistance from the locally
                    // remembered nearestReportDistance, which starts at 0f.
                    Text(
                        text = incidentDistance(nearestReportDistance.value),
                        color = Color(0xFF495CE8),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        // The speed is already an Int when it arrives, so the two-decimal formatter never prints a
        // fraction here.
        Text(
            text = twoDecimalFormat.format(speed),
            color = Color(0xFF495CE8),
            fontSize = 75.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = if (hitex) FontFamily(Font(R.font.off_bit_trial_bold_t)) else null
        )
        Spacer(Modifier.height(35.dp))
        Text(
            text = "Km/h",
            color = Color(0xFF495CE8),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
