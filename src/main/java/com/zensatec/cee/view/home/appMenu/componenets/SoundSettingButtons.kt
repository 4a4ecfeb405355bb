/*
 * Draws a sound-mode picker as a white 170 dp row of three tappable tiles split by thin vertical
 * dividers, with a horizontal divider underneath. Which tile looks selected depends only on
 * currentStatus.value being 1, 2 or 3; the matching tile gets a blue rounded square with a white
 * icon, and the other tiles stay grey. A tap never writes the state here: it passes the tile's
 * code to onSoundChange, so the highlight moves only once the caller stores the new value in
 * currentStatus. Because the value is read during composition, changing it redraws the tiles, and
 * any value outside 1 to 3 leaves all three grey.
 */
package com.zensatec.cee.view.home.appMenu.componenets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensatec.cee.R

// ---------------------------------------------------------------
// Description      : Show a UI of three buttons that are sound on, vibration only and no sound
// Input            : MutableState, onSoundChange
// Output           : 0. This is a composable function that need to be put into the lambda (e.g. in setContent{})
//                    The call method should be like setContent{ soundSettingButtons(status, onSoundChange) }
//                    1. MutableState                   : sound status
//                    2. (action:Int) -> Unit           : the lambda for changing the sound setting status, the parameter 'action' : 1 for 'on', 2 for 'vibration', 3 for 'off'
//                    3. UI of this sound setting button
// ---------------------------------------------------------------
@Composable
fun soundSettingButtons(currentStatus: MutableState<Int>, onSoundChange: (action: Int) -> Unit) {

    // Outer container takes all the width and height it is given, while the inner column below
    // keeps the buttons and divider stacked at its top.
    Column(        // The main UI of the sound settings
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {

        // Only the width is filled here, so this column's height wraps the 170 dp row plus the 1
        // dp divider.
        Column(        // The main UI of the sound settings
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // The fixed 170 dp height sets the height of every tile, because each tile and
            // vertical divider uses fillMaxHeight; the white background covers this row only, not
            // the divider below it.
            Row(        // The sound buttons above the split line
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(170.dp)
                    .background(Color.White)

            ) {

                // Tile widths come from the width still left in the row when each child is
                // measured, not from the full width, so 0.3 here is a share of the whole row.
                Box(        // Button 1 : Sound on
                    modifier = Modifier
                        .fillMaxWidth(0.3f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center

                ) {

                    // The click handler sits on the full-size column, so the whole tile area is
                    // the touch target, not just the icon; it reports code 1.
                    Column(        // The main UI of button 1
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(onClick = { onSoundChange(1) }),
                    ) {

                        // The selected look comes from comparing the shared state with this tile's
                        // own code, so this check, the click code above and the icon tint must all
                        // use the same number.
                        Box(        // The icon button 1
                            modifier = Modifier
                                .size(70.dp)
                                .background(
                                    if (currentStatus.value == 1)
                                        Color(0xFF495CE8)
                                    else
                                        Color(0xFFE4E4E4),
                                    shape = RoundedCornerShape(28.dp)
                                ),
                            contentAlignment = Alignment.Center
                        ){

                            // Tint follows the same comparison as the background, giving white on
                            // blue when selected and grey on light grey otherwise.
                            Icon(        // The icon of button 1
                                painter = painterResource(R.drawable.volume_high),
                                contentDescription = "",
                                tint = if (currentStatus.value == 1) Color.White else Color(0xFF989898),
                                modifier = Modifier.size(45.dp)
                            )

                        }

                        // Fixed gap between the icon square and its label.
                        Spacer(modifier = Modifier.height(20.dp))

                        // The label colour is the same whether or not the tile is selected, so
                        // only the icon square shows the current choice.
                        Text(        // The title text
                            text = stringResource(R.string.btn_home_sound_sheet_soundOn),
                            color = Color(0xFF989898),
                            fontWeight = FontWeight.Bold
                        )

                    }

                }

                // Full-height 1 dp separator, which also uses up 1 dp of the width left for the
                // next tiles.
                Divider(
                    color = Color(0xFFE4E4E4),
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                )

                // Worked example for a 360 dp row: tile 1 takes 108 dp, the divider takes 1 dp,
                // and 0.6 of the remaining 251 dp gives this tile about 150.6 dp.
                Box(        // Button 2 : Vibration only
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {

                    // Reports code 2 for the whole tile area, and that code must match the
                    // currentStatus checks in this tile.
                    Column(        // The main UI of button 2
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(onClick = { onSoundChange(2) }),
                    ) {

                        // Highlighted only when currentStatus.value is 2.
                        Box(        // The icon button 2
                            modifier = Modifier
                                .size(70.dp)
                                .background(
                                    if (currentStatus.value == 2)
                                        Color(0xFF495CE8)
                                    else
                                        Color(0xFFE4E4E4),
                                    shape = RoundedCornerShape(28.dp)
                                ),
                            contentAlignment = Alignment.Center
                        ){

                            Icon(        // The icon of button 2
                                painter = painterResource(R.drawable.ic_sound_vibrate),
                                contentDescription = "",
                                tint = if (currentStatus.value == 2) Color.White else Color(0xFF989898),
                                modifier = Modifier.size(45.dp)
                            )

                        }

                        // Same gap as the first tile, so the three labels line up.
                        Spacer(modifier = Modifier.height(20.dp))

                        Text(        // The title text
                            text = stringResource(R.string.btn_home_sound_sheet_vibrationOnly),
                            color = Color(0xFF989898),
                            fontWeight = FontWeight.Bold
                        )

                    }

                }

                // Second separator, taken from the width left after the middle tile.
                Divider(
                    color = Color(0xFFE4E4E4),
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                )

                // fillMaxWidth with no fraction takes whatever is left. With the 360 dp example,
                // that is about 99.4 dp after the two tiles and two dividers, so this tile shrinks
                // or grows with screen width.
                Box(        // Button 3 : Sound off
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // Reports code 3 for the whole tile area.
                    Column(        // The main UI of button 3
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(onClick = { onSoundChange(3) }),
                    ) {

                        // Highlighted only when currentStatus.value is 3.
                        Box(        // The icon button 3
                            modifier = Modifier
                                .size(70.dp)
                                .background(
                                    if (currentStatus.value == 3)
                                        Color(0xFF495CE8)
                                    else
                                        Color(0xFFE4E4E4),
                                    shape = RoundedCornerShape(28.dp)
                                ),
                            contentAlignment = Alignment.Center
                        ){

                            Icon(        // The icon of button 3
                                painter = painterResource(R.drawable.ic_volume_slash),
                                contentDescription = "",
                                tint = if (currentStatus.value == 3) Color.White else Color(0xFF989898),
                                modifier = Modifier.size(45.dp)
                            )

                        }

                        Spacer(modifier = Modifier.height(20.dp))

                        Text(        // The title text
                            text = stringResource(R.string.btn_home_sound_sheet_soundOff),
                            color = Color(0xFF989898),
                            fontWeight = FontWeight.Bold
                        )

                    }

                }

            }        // The sound buttons above the split line


            // Spans the inner column's width directly below the row and sits outside the row's
            // white background.
            Divider(        // The split line below the three buttons
                startIndent = 0.dp,
                thickness = 1.dp,
                color = Color(0xFFE4E4E4)
            )

        }        // The main UI of the sound settings



    }        // The main UI of the sound settings

}

@Preview
@Composable
fun defaultPreview() {
}
