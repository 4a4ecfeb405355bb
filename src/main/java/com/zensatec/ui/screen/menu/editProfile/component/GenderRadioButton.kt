/*
 * Draws one selectable box per entry in state.radioOptions, with each box holding a radio button
 * and the option's text. Whether an option shows as selected comes only from comparing it with
 * state.userInfo.userGender. Tapping either the box or its radio button passes that option to
 * updateUserGender, so the shown selection changes only after the listener updates the state.
 */
package com.zensatec.ui.screen.menu.editProfile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.menu.editProfile.EditProfileInteractionListener
import com.zensatec.ui.screen.menu.editProfile.EditProfileUiState
import com.zensatec.ui.utils.noRippleClickable

@Composable
fun GenderRadioButton(
    state: EditProfileUiState,
    interactionListener: EditProfileInteractionListener
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Each option takes half of the screen width minus the surrounding space, computed once
    val itemWidth = remember {
        // Integer arithmetic on dp values: on a 360dp screen, (360 - 54) / 2 gives 153dp, and on a
        // 361dp screen the remainder is dropped, also giving 153dp. Because remember has no keys,
        // the width stays fixed for this composition even if screenWidthDp later changes.
        val totalPaddingAndWidth = 54
        ((screenWidthDp - totalPaddingAndWidth) / 2).dp
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // An empty option list leaves the row empty.
        state.radioOptions.forEach { option ->
            Box(
                modifier = Modifier
                    .noRippleClickable { interactionListener.updateUserGender(option) }
                    .width(itemWidth)
                    .height(50.dp)
                    .background(
                        color = Resources.color.ghostWhite,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = Resources.color.lightGrey,
                        shape = RoundedCornerShape(20.dp) // Use the same shape as the background
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The selection uses string equality, so if userGender matches no option, no
                    // button appears selected.
                    RadioButton(
                        selected = (option == state.userInfo.userGender),
                        onClick = { interactionListener.updateUserGender(option) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = Resources.color.blurple,
                            unselectedColor = Resources.color.lightSteelGrey
                        )
                    )
                    Text(
                        text = option,
                        style = Resources.style.customTextStyle.copy(
                            color = Resources.color.black,
                        )
                    )
                }
            }
            // The spacer follows every option, including the last one.
            HorizontalSpace()
        }
    }
}
