/*
 * Renders the map screen's search bar: a pill-shaped text field and a bordered image, centered in
 * a full-size box. The caller's MapUiState.isKeyboard drives both animations. It widens the field
 * from 286dp to 360dp and slides the image a full screen width sideways, and a keyed effect resets
 * width and focus when the flag turns false. Focusing the field opens the caller's
 * ModalBottomSheetState through a remembered coroutine scope, and the close icon reports the
 * keyboard as hidden through MapInteractionListener and hides that sheet.
 */
package com.zensatec.ui.screen.map.components

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseInOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.map.MapInteractionListener
import com.zensatec.ui.screen.map.MapUiState
import kotlinx.coroutines.launch

/**
 * Only reads state.isKeyboard and asks the listener to change it, so the owner of MapUiState must
 * update the flag for the animations to run. The sheet state is shared with whatever renders the
 * sheet, so show and hide here act on that same sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "ModifierParameter")
@Composable
fun MapSearchBoxContent(
    state: MapUiState,
    interactionListener: MapInteractionListener,
    searchSheetState: ModalBottomSheetState,
) {


        // Captured once so both the Done key action and the keyed effect can drop focus from the
        // text field.
        val focusManager = LocalFocusManager.current

        // Used as the image offset target, so the slide distance follows the current screen width,
        // for example 411dp on a 411dp-wide screen.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp

        val coroutineScope = rememberCoroutineScope()

        // Written on every focus change; inside the callback only the fresh value decides whether
        // to open the sheet.
        var textFieldFocusState by remember {
            mutableStateOf(false)
        }

        // Target width, not the drawn width; the keyed effect below switches it between 286dp and
        // 360dp and animationSize follows it.
        var searchBoxSize by remember {
            mutableStateOf(286.dp)
        }

        // Interpolates the field width over 400 ms with ease-in-out, so a change from 286dp to
        // 360dp grows the field by 74dp smoothly instead of jumping.
        val animationSize by animateDpAsState(
            targetValue = searchBoxSize,
            animationSpec = tween(
                400, easing = EaseInOut
            ),
            label = ""
        )

        // Targets the full screen width while the keyboard flag is set, pushing the image out of
        // the visible row, and returns to 0dp to bring it back, both over 400 ms.
        val animationOffset by animateDpAsState(
            targetValue = if (state.isKeyboard) screenWidth else 0.dp,
            animationSpec = tween(
                400,
                easing = EaseInOut
            ),
            label = "search image"
        )



        // Widen the search box while the keyboard is shown, shrink it and drop focus otherwise
        LaunchedEffect(key1 = state.isKeyboard) {
            // Keyed on the flag, so this runs on first composition and once per change of
            // isKeyboard, not on every recomposition.
            if (state.isKeyboard) searchBoxSize = 360.dp
            if (!state.isKeyboard) {
                // Because focus is cleared here, a later tap on the field fires onFocusChanged
                // with focus gained again, which reopens the sheet.
                focusManager.clearFocus()
                searchBoxSize = 286.dp
            }
        }


        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Width comes from animationSize, so it changes only through the keyed effect's
                // target; height stays at 52dp with a circular light grey border supplied by the
                // modifier.
                TextField(
                    value = "",
                    onValueChange = {},
                    modifier = Modifier
                        .width(animationSize)
                        .height(52.dp)
                        .border(
                            1.dp, Resources.color.lightGrey, CircleShape
                        )
                        .onFocusChanged {
                            textFieldFocusState = it.isFocused
                            if (textFieldFocusState) {
                                // show() suspends until the sheet animation finishes, so it needs
                                // a coroutine; the remembered scope is cancelled when this
                                // composable leaves composition.
                                coroutineScope.launch {
                                    searchSheetState.show()
                                }
                            }
                        },
                    placeholder = {
                        Text(text = "Search")
                    },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null
                        )
                    },
                    suffix = {
                        if (state.isKeyboard) AnimatedVisibility(
                            modifier = Modifier.clickable {
                                // Only reports that the keyboard should hide; the width shrink and
                                // focus clearing follow once the owner sets isKeyboard to false
                                // and the keyed effect reruns.
                                interactionListener.setKeyboardVisibility(false)

                                // Hides the sheet alongside the flag change, again in the
                                // remembered scope because hide() suspends.
                                coroutineScope.launch {
                                    searchSheetState.hide()
                                }
                            },
                            visible = state.isKeyboard,
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Close"
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        },
                    ),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Color.Transparent,
                        unfocusedBorderColor = Color.Transparent
                    ),
                )
                HorizontalSpace(width = 10)
                // The offset comes before the border in the modifier chain, so the 48dp image and
                // its rounded border slide together.
                Image(
                    painter = painterResource(Resources.drawable.ceeSelectLang),
                    contentDescription = "user image",
                    modifier = Modifier
                        .size(48.dp)
                        .offset(animationOffset)
                        .border(
                            1.dp,
                            Resources.color.lightGrey,
                            RoundedCornerShape(Resources.dimens.megaRadius.dp)
                        )
                )
            }

        }

    }
