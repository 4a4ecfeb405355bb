/*
 * Shows a sound settings screen with a title bar, a back arrow, a group of sound options and a
 * Save button. The option group shows tempStatus, which is copied from the view model's observed
 * sound status on each composition. status holds the choice that Save commits. Picking an option
 * writes both states. Save then calls onClickBack, model.updateSoundStatus and
 * HomeActivity.Singlt.set with status, while the back arrow and a rightward drag only call
 * onClickBack and save nothing.
 */
package com.zensatec.cee.view.sound

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R
import com.zensatec.cee.view.home.HomeActivity
import com.zensatec.cee.view.home.HomeViewModel
import com.zensatec.cee.view.home.appMenu.componenets.soundSettingButtons

/**
 * Takes the view model that owns the sound status and a callback that leaves the screen; the
 * callback runs on back, on swipe and on Save.
 */
@Composable
fun sound(
    model:HomeViewModel,
    onClickBack: () -> Unit
)

{
    // Holds the value that Save sends. It starts at the model's current sound status and changes
    // only when a sound option is picked, so Save with no pick keeps the current setting.
    val status = remember {
        mutableStateOf(model.soundStatus.value ?: 0)
    }
    // Drives which option the buttons show as chosen; its starting 0 is replaced by the observed
    // status before the buttons are drawn.
    val tempStatus = remember {
        mutableStateOf(0)
    }
    val rotate: Float
    // Configuration's layoutDirection is an Int, so it is compared with the ordinal of Compose's
    // Rtl value; in right-to-left layouts the arrow is turned 180 degrees.
    if (LocalConfiguration.current.layoutDirection != LayoutDirection.Rtl.ordinal) {
        rotate = 0f
    } else {
        rotate = 180f
    }
    // The !! requires soundStatus to hold a value when observed; a null would throw here.
    model.soundStatus.observeAsState().apply {
        tempStatus.value = value!!
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 60.dp)
            .background(Color.White)
            .pointerInput(Unit) {
                // The lambda's first parameter is the pointer change and the second is the drag
                // offset, so change.x is this step's horizontal movement and dragAmount.position.x
                // is the pointer's x, both in pixels. For example, a step of 25 at x 100 calls
                // onClickBack, while a step of 25 at x 300, or a step of 10 anywhere, does not.
                detectDragGestures {
                    dragAmount, change ->
                    if(change.x>20){
                        if(dragAmount.position.x<220){

                            onClickBack()

                        }
                    }
                }
            },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Upper half of the screen; SpaceBetween in the outer column pushes the Save button to the
        // bottom, above the 60 dp bottom padding.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.5f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        )
        {
            // title
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(85.dp)
                    .clip(
                        RoundedCornerShape(
                            bottomStart = 15.dp,
                            bottomEnd = 15.dp,
                        )
                    )
                    .border(
                        width = 1.dp,
                        color = Color(0xFFE4E4E4),
                        shape = RoundedCornerShape(
                            bottomStart = 15.dp,
                            bottomEnd = 15.dp
                        )
                    ),
                contentAlignment = Alignment.Center,

                ) {
                Text(
                    text = stringResource(id = R.string.lbl_setting_general_sound_setting),
                    color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold
                )
                // Full-size overlay inside the title box, so the back arrow sits at the start edge
                // while the title stays centred.
                Box(modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.CenterStart) {
                    TextButton(
                        onClick = { onClickBack() },
                        modifier = Modifier.padding(end = 12.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_left),
                            contentDescription = "",
                            modifier = Modifier
                                .size(22.dp)
                                .rotate(rotate),
                            tint = Color.Black
                        )
                    }
                }


            }
            Box (modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
                contentAlignment = Alignment.TopStart
            )

            {

                // The callback gets the picked option as an Int and stores it in both states, so
                // the display and the value Save sends agree.
                soundSettingButtons( tempStatus) { it: Int ->
                    tempStatus.value = it
                    // Only this write changes what Save commits.
                    status.value = it

                }
            }

        }
        // Save leaves the screen first, then hands status.value to the view model and to
        // HomeActivity.Singlt; both receive the same value.
        Button(
            onClick = {
                      onClickBack()

                      model.updateSoundStatus(status.value )

                      HomeActivity.Singlt.set( status.value)

                      },
            modifier = Modifier
                .fillMaxWidth(.9f)
                .height(55.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF495CE8),
            ),
            content = {
                Text(
                    text = stringResource(id = R.string.lbl_btn_save),
                    color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold
                )
            }
        )





    }

}
