/*
 * A login-required bottom sheet in Compose with three ways in: a phone/account button, Google
 * one-tap sign-in and Facebook sign-in. The phone button only calls back to the caller, and
 * Facebook starts its own activity. Google sign-in is a chain driven by three view-model responses
 * read during composition. oneTapSignIn produces a BeginSignInResult, which launches the one-tap
 * intent. The returned credential goes to signInWithGoogle, and a new user then goes through
 * createUser. Each stage ends in onResult: true with "success", or false with an error message.
 */
package com.zensatec.cee.view.home.BottomSheets

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.GoogleAuthProvider
import com.zensatec.cee.R
import com.zensatec.cee.model.Response
import com.zensatec.ui.resources.theme.black
import com.zensatec.ui.resources.theme.blurple
import com.zensatec.ui.resources.theme.lightGrey as light_gray
import com.zensatec.ui.resources.theme.typeGrey as type_gray
import com.zensatec.ui.resources.theme.white
import com.zensatec.cee.view.authentication.AuthenticationViewModel
import com.zensatec.cee.view.authentication.FbAuthActivity

/**
 * The sheet's height grows with bottomNavBar, so the content can sit above a bottom bar. onResult
 * receives a success flag and a message, and only the Google path ever calls it. The view model
 * comes from Hilt unless a caller passes one in.
 */
@Composable
fun LoginRequired(
    viewModel: AuthenticationViewModel = hiltViewModel(),
    onClickLoginWithGoogle: () -> Unit = {},
    onClickLoginWithPhone: () -> Unit = {},
    onResult: (Boolean, String) -> Unit,
    bottomNavBar : Int = 0
) {
    val context = LocalContext.current

    // Fixed height of bottomNavBar + 350 dp, so with bottomNavBar = 56 the column is 406 dp tall.
    // Only the top corners of the white background are rounded.
    Column(
        Modifier
            .fillMaxWidth()
            .height((bottomNavBar + 350).dp)
            .background(white, RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Create account to access all the Features",
            Modifier.padding(horizontal = 22.dp),
            color = black,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(34.dp))
        // indication = null removes the press ripple. A tap on this box runs only
        // onClickLoginWithPhone, despite the "Create an Account" label.
        Box(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClickLoginWithPhone
                )
                .background(blurple, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "Create an Account",
                color = white,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Spacer(Modifier.height(34.dp))
        // Both dividers have weight 1f, so they split the width left after the centered text
        // equally.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Divider(
                modifier = Modifier.weight(1f),
                color = light_gray,
                thickness = 1.dp
            )
            Text(
                "or continue with",
                Modifier.padding(horizontal = 5.dp),
                color = type_gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Divider(
                modifier = Modifier.weight(1f),
                color = light_gray,
                thickness = 1.dp
            )
        }

        Spacer(Modifier.height(25.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // oneTapSignIn runs before the caller's callback. Its result arrives later through
            // oneTapSignInResponse, which the first when block below reads.
            Box(
                Modifier
                    .size(52.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            viewModel.oneTapSignIn()
                            onClickLoginWithGoogle()
                        }
                    )
                    .border(1.dp, light_gray, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // tint = Color.Unspecified keeps the drawable's own colors instead of tinting it.
                // The empty contentDescription gives the icon no spoken label.
                Icon(
                    painter = painterResource(R.drawable.ic_google_circle),
                    contentDescription = "",
                    tint = Color.Unspecified
                )
            }

            Spacer(Modifier.width(12.dp))
            // Facebook sign-in is handed off to FbAuthActivity through a plain startActivity call.
            // Nothing from that activity comes back through onResult here.
            Box(
                Modifier
                    .size(52.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            context.startActivity(
                                Intent(
                                    context,
                                    FbAuthActivity::class.java
                                )
                            )
                        }
                    )
                    .border(1.dp, light_gray, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_facebook_circle),
                    contentDescription = "",
                    tint = Color.Unspecified
                )
            }
        }
    }


    // Receives the outcome of the one-tap intent started by loginRequiredLaunch. Any result code
    // other than RESULT_OK, such as the user dismissing the prompt, is reported as onResult(false,
    // "error").
    val activityResultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // Reading the credential from the returned intent can throw ApiException,
                    // which the catch turns into a failed onResult. The Google ID token is wrapped
                    // as a Firebase credential with no access token.
                    val signInCredentials =
                        viewModel.oneTapClient.getSignInCredentialFromIntent(result.data)
                    val googleCred =
                        GoogleAuthProvider.getCredential(signInCredentials.googleIdToken, null)
                    // Starts the second stage, which is observed through signInWithGoogleResponse
                    // below.
                    viewModel.signInWithGoogle(googleCred)
                } catch (e: ApiException) {
                    onResult(false, e.message.toString())
                    Log.d("ERROR_MESSAGE_GOOGLE_LOGIN", e.message.toString())
                    print(e)
                }
            } else {
                onResult(false, "error")
            }
        }

    // The Loading state of each response renders nothing extra. The sheet stays as drawn until a
    // Success or Error state arrives.
    when (val oneTapSignInResponse = viewModel.oneTapSignInResponse) {
        is Response.Loading -> {}
        is Response.Success -> {
            oneTapSignInResponse.data?.let {
                // Keyed on the BeginSignInResult, so the intent launches once per new result
                // rather than on every recomposition.
                LaunchedEffect(it) {
                    loginRequiredLaunch(activityResultLauncher, it)
                }
            }
        }

        is Response.Error -> {
            oneTapSignInResponse.e?.let { e ->
                LaunchedEffect(Unit) {
                    onResult(false, e.message.toString())
                    Log.d("ERROR_MESSAGE_GOOGLE_LOGIN", e.message.toString())
                    print(e)
                }
            }
        }
    }

    when (val signInWithGoogleResponse = viewModel.signInWithGoogleResponse) {
        is Response.Loading -> {}
        is Response.Success -> {
            // A new user still needs a user record, so success is reported only after createUser
            // finishes. A returning user is reported as successful immediately.
            signInWithGoogleResponse.data?.let { isNewUser ->
                when (isNewUser) {
                    true -> {
                        LaunchedEffect(isNewUser) {
                            // Starts the third stage, which is observed through createUserResponse
                            // below.
                            viewModel.createUser()
                        }
                    }
                    false -> {
                        LaunchedEffect(Unit) {
                            onResult(true, "success")
                        }
                    }
                }
            }
        }

        is Response.Error -> {
            signInWithGoogleResponse.e?.let { e ->
                LaunchedEffect(Unit) {
                    onResult(false, e.message.toString())
                    Log.d("ERROR_MESSAGE_GOOGLE_LOGIN", e.message.toString())
                    print(e)
                }
            }
        }
    }

    when (val createUserResponse = viewModel.createUserResponse) {
        is Response.Loading -> {}
        is Response.Success -> {
            // When creation returns false, no onResult call is made. The caller hears nothing for
            // that case.
            createUserResponse.data?.let { isCreated ->
                when (isCreated) {
                    true -> {
                        LaunchedEffect(Unit) {
                            onResult(true, "success")
                        }
                    }
                    false -> {}
                }
            }
        }

        is Response.Error -> {
            // A failed user creation is reported with its exception message, as in the earlier
            // stages.
            createUserResponse.e?.let { e ->
                LaunchedEffect(Unit) {
                    onResult(false, e.message.toString())
                    Log.d("ERROR_MESSAGE_GOOGLE_LOGIN", e.message.toString())
                    print(e)
                }
            }
        }
    }
}

// Starts the one-tap sign-in intent returned by the begin-sign-in request
private fun loginRequiredLaunch(
    activityResultLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    result: BeginSignInResult
) {
    // The request carries only the pending intent's IntentSender, with no fill-in intent or flags.
    val intentSenderRequest = IntentSenderRequest.Builder(
        result.pendingIntent.intentSender
    ).build()
    // The launcher's callback above handles whatever the sign-in UI returns.
    activityResultLauncher.launch(intentSenderRequest)
}
