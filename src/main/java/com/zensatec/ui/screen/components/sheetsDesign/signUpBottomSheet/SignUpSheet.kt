/*
 * Shows the sign-up bottom sheet and reacts to the view model's one-shot effects. SignUpSheet
 * collects those effects, maps each to navigation or to closing the sheet, and then draws
 * SignUpBottomSheetContent with the view model passed in as its SignUpInteractionListener. The
 * content offers two paths: browsing as a guest, which only calls onClose, and logo-button
 * sign-in. Sign-in asks the listener for an IntentSender inside a coroutine and starts it through
 * an activity-result launcher. When that returns RESULT_OK, the returned intent goes back to the
 * listener's signInWithIntent.
 */
package com.zensatec.ui.screen.components.sheetsDesign.signUpBottomSheet

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.route.navigations.home.navigateToHomeMapScreen
import com.zensatec.ui.screen.auth.signUp.SignUpEffect
import com.zensatec.ui.screen.auth.signUp.SignUpInteractionListener
import com.zensatec.ui.screen.auth.signUp.SignUpViewModel
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState
import kotlinx.coroutines.launch

/**
 * The model defaults to the Hilt-provided SignUpViewModel, so callers usually pass only the
 * NavController and onClose.
 */
@Composable
fun SignUpSheet(
    navController: NavController, model: SignUpViewModel = hiltViewModel(),
    onClose :()->Unit
) {
    // Effects are read as Compose state, and the latest one, if any, is handed to Listen, whose
    // block maps it to an action.
    val effectState = model.effect.collectEffectsAsState()
    effectState.value?.Listen {
        when (it) {
            SignUpEffect.ToHomeMapScreen -> navController.navigateToHomeMapScreen()
            SignUpEffect.ToSignUpScreen -> {

            }
            // The sheet lies over the map: leaving it shows the map.
            SignUpEffect.ToMapScreen -> onClose()
            else -> {}
        }
    }
    // The view model is passed as the listener interface, so the content depends only on signIn
    // and signInWithIntent.
    SignUpBottomSheetContent(model, onClose)
}

@Composable
fun SignUpBottomSheetContent(
    interactionListener: SignUpInteractionListener,
    onClose :()->Unit
) {

    // The scope is bound to this composition, so a pending signIn call is cancelled if the sheet
    // leaves the screen.
    val scope = rememberCoroutineScope()
    // The launcher is registered during composition so it can be used later from the tap handler.
    // Only RESULT_OK forwards the data, and any other result code is dropped without feedback.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            interactionListener.signInWithIntent(
                intent = result.data!!
            )
        }
    }
    // The column takes 40% of the height it is offered, so its children stack from the top within
    // that area.
    Column(
        modifier = Modifier
            .fillMaxHeight(0.4f)
            .background(color = Resources.color.white)
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {

        VerticalSpace(12)
        Text(
            stringResource(Resources.str.seaCeeYourNewDrivingAssistant),
            textAlign = TextAlign.Center,
            style = Resources.style.semiBoldBlackStyle.copy(
                fontSize = 20.sp
            )
        )
        VerticalSpace(18)
        // Guest browsing calls onClose directly, bypassing the view model, and has the same result
        // as the ToMapScreen effect.
        CustomFilledButton(
            stringResource(Resources.str.browseAsGuest),
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            backgroundColor = Resources.color.blurple,
            contentColor = Resources.color.white,
            cornerRadius = 8,
            onClick = onClose
        )
        VerticalSpace(18)

        // Horizontal divider with text
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied after width, so it sits inside the 120 dp. The drawn line is
            // therefore shorter by mediumSmallPadding on the side facing the text.
            Divider(
                modifier = Modifier
                    .width(120.dp)
                    .padding(end = Resources.dimens.mediumSmallPadding.dp),
                color = Resources.color.lightGrey
            )
            Text(
                stringResource(Resources.str.orContinueWith),
                style = Resources.style.titleStyle.copy(
                    color = Resources.color.typeGrey,
                    fontWeight = FontWeight.Bold
                )
            )
            // This mirrors the left divider, with the gap on its start side, so the label stays
            // centred between the two lines.
            Divider(
                modifier = Modifier
                    .width(120.dp)
                    .padding(start = Resources.dimens.mediumSmallPadding.dp),
                color = Resources.color.lightGrey
            )
        }

        VerticalSpace(18)

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomLogoBox(
                imageRes = Resources.drawable.googleLogo,
                onTap = {
                    scope.launch {
                        // signIn is awaited inside the coroutine and may return null. In that case
                        // nothing is launched and the tap has no visible effect.
                        val signInIntentSender = interactionListener.signIn()
                        signInIntentSender?.let {
                            // The sender is wrapped in a request, and its outcome arrives in the
                            // launcher callback defined above.
                            launcher.launch(
                                IntentSenderRequest.Builder(
                                    it
                                ).build()
                            )
                        }
                    }
                }
            )
        }
    }
}
