/*
 * Two Compose screens for finding a user and viewing one user's record. SearchForUser keeps the
 * typed query to itself and hands it to the caller only when Search is pressed. It shows the
 * caller-supplied results only while the shared usersFound flag is true, and reports a tapped
 * row's userId back through onClickUser. UserDetail reads every shown field from the caller's
 * MutableState<UserNew> each time it composes, so the caller swapping in a new value redraws the
 * screen. Neither screen loads data itself; all fetching and navigation happen in the callbacks.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zensatec.cee.R
import com.zensatec.cee.model.UserNameAndID
import com.zensatec.cee.model.UserNew
import com.zensatec.ui.resources.theme.black
import com.zensatec.ui.resources.theme.typeGrey as type_gray

/**
 * Search screen: a back bar, a query field with a Search button, and the result rows below them.
 * The query lives only here. The list and the found flag come from the caller, so the caller
 * decides when results appear.
 */
@Composable
fun SearchForUser(
    onClickUser: (String) -> Unit,
    onClickBack: () -> Unit,
    onClickSearch: (String) -> Unit,
    userss: List<UserNameAndID>,
    usersFound: MutableState<Boolean>,
) {
    val configuration = LocalConfiguration.current

    // Configuration.layoutDirection is a plain Int, so it is compared with the Compose enum's
    // ordinal. Rtl's ordinal is 1, which lines up with the platform's right-to-left value. In a
    // right-to-left locale the arrow turns 180 degrees; otherwise it stays at 0.
    val layoutDirection = configuration.layoutDirection
    // Mirror the back arrow for right-to-left layouts
    val rotate = if (layoutDirection == LayoutDirection.Rtl.ordinal) {
        180f
    } else 0f

    // The query is held with remember rather than rememberSaveable. It lasts across recompositions
    // but starts again at "" when this screen leaves composition or the activity is recreated.
    val stringSearchTV = remember { mutableStateOf("") }

    // These are plain Ints turned into dp where they are used. With smallGap 5, each result row is
    // followed by 5dp of space.
    val smallGap = 5
    val mediumGap = 10
    val largeGap = 15
    val heightSearchTV = 40

    // verticalScroll comes before the horizontal padding, so the whole screen scrolls, including
    // the top bar and search row, not just the results.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
    ) {
        //TopBar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(85.dp)
                .clickable(
                    interactionSource = remember {
                        // With indication null, a tap anywhere in the 85dp-high top bar calls
                        // onClickBack without a ripple. The arrow icon is not the only hit area.
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = onClickBack
                )
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = "",
                modifier = Modifier
                    .rotate(rotate)
                    .padding(bottom = 5.dp),
                tint = Color(0xFF848484)
            )
            Spacer(modifier = Modifier.width(mediumGap.dp))
            Text(
                text = "SearchForUser",
                color = black,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(modifier = Modifier.height(largeGap.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field takes 70% of the row width and a fixed 40dp height. The spacer and the
            // Search button share the remaining 30%, so a long button label is squeezed into that
            // space.
            BasicTextField(
                value = stringSearchTV.value,
                onValueChange = {
                    stringSearchTV.value = it
                },
                modifier = Modifier
                    .height(heightSearchTV.dp)
                    .fillMaxWidth(0.7f),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = stringSearchTV.value,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        isError = false,
                        contentPadding = PaddingValues(0.dp)
                    )
                    // Hint text drawn after the decoration box
                    if (stringSearchTV.value.isEmpty()) Text("phoneNumber or Email")
                }
            )
            Spacer(modifier = Modifier.width(mediumGap.dp))
            // The raw text is passed as typed, untrimmed and possibly empty. Checking the query
            // and setting usersFound is left to the caller.
            Button(
                onClick = {
                    onClickSearch(stringSearchTV.value)
                },
                content = {
                    Text("Search")
                },
            )
        }
        Spacer(modifier = Modifier.height(largeGap.dp))

        // usersFound is read during composition, so changing it from outside recomposes this
        // block. If the flag is false, no rows are drawn even when userss is not empty.
        if (usersFound.value) {
            // Every result row is composed at once inside the parent Column. That Column scrolls
            // vertically, so rows past the bottom of the screen are reached by scrolling.
            for (user in userss) {
                // Modifier order sets the sizes. The rounded grey background covers the whole row,
                // the 10dp padding sits inside it, and the 40dp height applies to what is left, so
                // each row is 60dp tall. Because clickable comes after padding, only the inner
                // 40dp area responds to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            type_gray,
                            RoundedCornerShape(16.dp)
                        )
                        .padding(mediumGap.dp)
                        .height(heightSearchTV.dp)
                        .clickable(
                            onClick = {
                                onClickUser(user.userId)
                            }
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the username is shown. The userId is used only in the click callback.
                    Text(user.username)
                }
                Spacer(modifier = Modifier.height(smallGap.dp))
            }
        }
    }
}

/**
 * Detail screen for one user. Every label reads userDetail.value directly, so replacing the
 * state's value from outside refreshes all fields at once.
 */
@Composable
fun UserDetail(
    onClickBack: () -> Unit,
    userDetail: MutableState<UserNew>,
) {
    val configuration = LocalConfiguration.current

    val layoutDirection = configuration.layoutDirection
    // Mirror the back arrow for right-to-left layouts
    val rotate = if (layoutDirection == LayoutDirection.Rtl.ordinal) {
        180f
    } else 0f

    val mediumGap = 10
    val largeGap = 15
    // Side length in dp of the square avatar box and the card inside it.
    val extraBox = 150

    //loading
    val compositionLoading by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_three_dot_loading))
    // The animation progress loops forever and is created once per screen composition. The image
    // loading slot below reuses it, so the dots animate only while the avatar request is still
    // loading.
    val progressLoading by animateLottieCompositionAsState(
        composition = compositionLoading,
        iterations = LottieConstants.IterateForever,
        isPlaying = true,
        speed = 1f,
        restartOnPlay = false
    )

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(horizontal = 24.dp)
    ) {
        //TopBar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(85.dp)
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = onClickBack
                )
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = "",
                modifier = Modifier
                    .rotate(rotate)
                    .padding(bottom = 5.dp),
                tint = Color(0xFF848484)
            )
            Spacer(modifier = Modifier.width(mediumGap.dp))
            Text(
                text = "SearchForUser",
                color = black,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(modifier = Modifier.height(largeGap.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.size(extraBox.dp),
                contentAlignment = Alignment.Center
            ) {
                Card(
                    modifier = Modifier
                        .size(extraBox.dp),
                    shape = RoundedCornerShape(19.dp),
                ) {

                    // The avatar value is turned into a string and used as the image request.
                    // While the request is loading, the loading slot shows the looping Lottie dots
                    // over the grey background. Crop scales the result to fill the full 150dp
                    // square.
                    SubcomposeAsyncImage(
                        model = userDetail.value.userAvatar.toString(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFFEEEEEE)),
                        loading = {
                            LottieAnimation(
                                composition = compositionLoading,
                                progress = progressLoading,
                                modifier = Modifier.fillMaxSize()
                            )
                        },
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(largeGap.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "username: "
            )
            Spacer(modifier = Modifier.width(mediumGap.dp))
            // toString turns the value into text. If the property is nullable and null, Kotlin
            // renders the literal text "null" here, not an empty label. The same applies to the
            // point, type and level fields below.
            Text(
                text = userDetail.value.username.toString()
            )
        }

        Spacer(modifier = Modifier.height(largeGap.dp))

        // SpaceBetween pushes each pair of label groups to opposite edges of the row. With two
        // groups, one sits at the start and one at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "userPoint: "
                )
                Spacer(modifier = Modifier.width(mediumGap.dp))
                Text(
                    text = userDetail.value.userPoint.toString()
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "userType: "
                )
                Spacer(modifier = Modifier.width(mediumGap.dp))
                Text(
                    text = userDetail.value.userType.toString()
                )
            }
        }

        Spacer(modifier = Modifier.height(largeGap.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "userLevel: "
                )
                Spacer(modifier = Modifier.width(mediumGap.dp))
                Text(
                    text = userDetail.value.userLevel.toString()
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "isBanned: "
                )
                Spacer(modifier = Modifier.width(mediumGap.dp))
                Text(
                    text = "false"
                )
            }
        }

        Spacer(modifier = Modifier.height(largeGap.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "speedometers: "
                )
                Spacer(modifier = Modifier.width(mediumGap.dp))
                Column() {
                    // If the list is null, the safe call skips it and nothing is drawn under the
                    // label. Null entries are also skipped, and each remaining string gets its own
                    // line in this column.
                    userDetail.value.ceedometers?.forEach {
                        if (it != null) {
                            Text(
                                text = it
                            )
                        }
                    }
                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "cursors: "
                )
                Spacer(modifier = Modifier.width(mediumGap.dp))
                Column() {
                    // Null handling matches the list beside it: no column content for a null list,
                    // and null entries are dropped.
                    userDetail.value.cursor?.forEach {
                        if (it != null) {
                            Text(
                                text = it
                            )
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(largeGap.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = {

                },
                content = {
                    Text("Add point")
                },
            )
        }

        Spacer(modifier = Modifier.height(largeGap.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = {

                },
                content = {
                    Text("Add cursor")
                },
            )
        }

        Spacer(modifier = Modifier.height(largeGap.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Button(
                onClick = {

                },
                content = {
                    Text("Add AppThemes")
                },
            )
        }
    }
}
