/*
 * Builds the profile-editing screen. EditProfileScreen connects a Hilt-provided view model to
 * EditProfileContent, which draws the form from an EditProfileUiState and reports every user
 * action through EditProfileInteractionListener. The view model is passed in as that listener, so
 * edits leave as listener calls and return as new state that recomposes the fields. One-shot
 * effects from the same view model drive navigation. An image picker, a top bar whose save button
 * depends on state.changesMade, and a loading overlay complete the screen.
 */
package com.zensatec.ui.screen.menu.editProfile

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.SubcomposeAsyncImage
import com.zensatec.ui.components.CustomButtonCircleShape
import com.zensatec.ui.components.CustomRoundedRectangleShape
import com.zensatec.ui.components.CustomTextField
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.LoadingOverlay
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.menu.editProfile.component.GenderRadioButton
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

@Composable
fun EditProfileScreen(
    navController: NavController,
    model: EditProfileViewModel = hiltViewModel()
) {
    // collectAsState is called with no initial value, so model.state must always hold a current
    // state; each new value recomposes everything below.
    val state by model.state.collectAsState()
    // effect may be null, in which case the safe call below skips Listen entirely and nothing
    // navigates.
    val effect by model.effect.collectEffectsAsState()

    effect?.Listen {
        when (it) {
            is EditProfileEffect.ToPreviousScreen -> {
                // In this file, leaving the screen happens only here, by popping the navigation
                // stack back to whatever destination opened this one.
                navController.popBackStack()
            }
        }
    }

    // The model is both the state source and the listener, so the content needs no NavController
    // and can be driven by any listener implementation.
    EditProfileContent(state, model)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileContent(
    state: EditProfileUiState,
    interactionListener: EditProfileInteractionListener
) {
    val focusManager = LocalFocusManager.current
    // GetContent gives a null uri when the user backs out of the picker, so only a real selection
    // reaches updateUserImage. The launcher is registered during composition so that a later click
    // can call launch on it.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            interactionListener.updateUserImage(uri)
        }
    }

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(Resources.str.save),
                        style = Resources.style.mediumBlackStyle
                    )
                },
                modifier = Modifier.padding(horizontal = 20.dp),
                navigationIcon = {
                    Text(
                        text = stringResource(Resources.str.cancel),
                        modifier = Modifier.noRippleClickable {
                            // Cancel does not pop the stack itself. It asks the listener, and the
                            // screen closes only if a ToPreviousScreen effect comes back through
                            // Listen above.
                            interactionListener.onPrevious()
                        },
                        style = Resources.style.mediumBlackStyle
                    )
                },
                actions = {
                    TextButton(onClick = {
                        interactionListener.updateUserInfo()
                    }, enabled = state.changesMade) {
                        // Label and color follow changesMade. With no edits, the button is
                        // disabled and shows done in midGray. After any edit, it shows save in
                        // blurple and calls updateUserInfo when tapped.
                        Text(
                            text = stringResource(if (state.changesMade) Resources.str.save else Resources.str.done),
                            style = Resources.style.mediumBlackStyle.copy(
                                color = (if (state.changesMade) Resources.color.blurple
                                else Resources.color.midGray)
                            )
                        )
                    }
                },
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The divider sits in its own Box, offset by the same scaffold padding as the form, so
            // it lines up directly under the top bar.
            Divider(
                color = Resources.color.lightGrey,
                thickness = 2.dp
            )
        }
        // imePadding comes before verticalScroll so the scrollable area shrinks above the
        // keyboard. A tap on any empty part of the form clears focus from the text fields.
        // paddingValues is applied last, inside the 24/18 padding, so content starts below the top
        // bar.
        Column(
            modifier = Modifier
                .imePadding()
                .verticalScroll(rememberScrollState())
                .noRippleClickable { focusManager.clearFocus() }
                .fillMaxSize()
                .padding(horizontal = 24.dp, vertical = 18.dp)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(Resources.str.profile),
                style = Resources.style.semiBoldBlackStyle
            )
            VerticalSpace(16)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.noRippleClickable {
                        // The MIME filter limits the picker to images of any subtype.
                        launcher.launch("image/*") // Launch image picker on click
                    },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CustomButtonCircleShape(
                        modifier = Modifier.size(76.dp),
                        color = Resources.color.ghostWhite
                    ) {
                        // A freshly picked imageUri takes priority over the stored avatar, so the
                        // new picture is previewed before anything is saved.
                        SubcomposeAsyncImage(
                            model = state.imageUri ?: state.userInfo.userAvatar,
                            contentDescription = "Selected Image",
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CustomRoundedRectangleShape),
                            contentScale = ContentScale.Crop
                        )
                    }
                    VerticalSpace(10)
                    Text(
                        text = stringResource(Resources.str.changePicture).uppercase(),
                        style = Resources.style.titleStyle.copy(
                            color = Resources.color.blurple,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
            VerticalSpace(16)
            Text(
                text = stringResource(Resources.str.username),
                style = Resources.style.profileText
            )
            VerticalSpace()
            // A null username is shown as an empty field, and every keystroke goes to
            // updateUsername unchanged.
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Resources.color.ghostWhite,
                        RoundedCornerShape(10.dp)
                    ),
                value = state.userInfo.username ?: "",
                onValueChange = {
                    interactionListener.updateUsername(it)
                },
                maxLine = 20,
                minHeight = 52,
            )
            VerticalSpace(16)
            Text(
                text = stringResource(Resources.str.number),
                style = Resources.style.profileText
            )
            VerticalSpace()
            // The number keyboard alone does not prevent other characters, so the filter keeps
            // only digits. For example, typing "+1 555-0" sends "15550" to updatePhone.
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Resources.color.ghostWhite,
                        RoundedCornerShape(10.dp)
                    ),
                value = state.userInfo.phoneNumber ?: "",
                onValueChange = {
                    interactionListener.updatePhone(
                        it.filter { it.isDigit() },
                    )
                },
                maxLine = 20,
                minHeight = 52,
                keyboardType = KeyboardType.Number,
            )
            VerticalSpace(16)
            Text(
                text = stringResource(Resources.str.email),
                style = Resources.style.profileText
            )
            VerticalSpace()
            CustomTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Resources.color.ghostWhite,
                        RoundedCornerShape(10.dp)
                    ),
                value = state.userInfo.userEmail ?: "",
                onValueChange = {
                    interactionListener.updateEmail(it.filter {
                        !it.isWhitespace()
                    })
                },
                maxLine = 20,
                minHeight = 52,
                keyboardType = KeyboardType.Email,
            )
            VerticalSpace(16)
            Text(
                text = stringResource(Resources.str.gender),
                style = Resources.style.profileText
            )
            VerticalSpace()
            // Gender selection receives the whole state and the listener, so it reads its current
            // choice and reports changes the same way the text fields do.
            GenderRadioButton(
                state,
                interactionListener
            )
        }
    }
    // The overlay is emitted after the Scaffold and shown or hidden purely by state.isLoading.
    LoadingOverlay(state.isLoading)
}
