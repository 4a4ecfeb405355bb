/*
 * Shows a one-time-code verification screen for the given country code and phone number, and keeps
 * the code typed so far, the loading flag, the error dialog and the resend countdown as remembered
 * Compose state. Digits reach otpVal through the otpInput callback, and the verify button is
 * enabled only when exactly six characters are present. A coroutine started once counts the resend
 * delay down and then shows the resend link. The submit, resend and dialog helpers receive the
 * same state holders that the loading overlay, error dialog and countdown label read.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zensatec.cee.R
import com.zensatec.cee.view.authentication.AuthenticationViewModel
import com.zensatec.cee.view.authentication.ShowErrorDialog
import com.zensatec.cee.view.authentication.component.DisplayResponseMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Opting into ExperimentalFoundationApi is needed for BringIntoViewRequester and the
 * bringIntoViewRequester modifier used below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VerifyOTP(
    navController:NavController,
    model: AuthenticationViewModel = hiltViewModel(),
    countryCode:String,
    phoneNumber:String

            ){
    val isLoading = remember{ mutableStateOf(false)}
    val context = LocalContext.current
    var otpVal by remember { mutableStateOf("") }
    val errorMessage=remember { mutableStateOf("") }
    val showErrorDialog = remember{ mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Counts resend rounds, starting at 1. The timer multiplies it by 60 to set the next wait.
    val resendCount = remember{mutableStateOf(1)}
    // Seconds shown next to the resend label. The first countdown starts from 60.
    val resendSeconds= remember {mutableStateOf(60)}
    val focusManager = LocalFocusManager.current
    // The same requester is passed to otpInput and attached to the verify button, which links the
    // input to that button.
    val requester = BringIntoViewRequester()
    val result = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_three_dot_loading))
    val configuration = LocalConfiguration.current
    // Loops forever while composed and drives only the loading overlay's animation.
    val progress by animateLottieCompositionAsState(
        composition = result.value, isPlaying = true, restartOnPlay = false, speed = 1.0f,
        iterations = LottieConstants.IterateForever
    )
    // Gates both the end of the countdown loop and whether the resend link is shown.
    val isEnableButtonResend = remember { mutableStateOf(false) }

    // Counts the resend delay down once per second until resending is enabled
    suspend fun myTimer(
        isEnableButtonResend: MutableState<Boolean>,
        resendSeconds: MutableState<Int>,
        resendCount: MutableState<Int>
    ) {
        // A timer started after resending is already enabled does nothing, so the countdown cannot
        // run a second time.
        if(isEnableButtonResend.value){return}
        // The first decrement waits one second, so 60 stays on screen for a full second.
        delay(1000L)
        while(true){
            resendSeconds.value = resendSeconds.value - 1
            // The countdown stops at 1 instead of 0. Starting from 60, the value reaches 1 about
            // 59 seconds after start.
            if (resendSeconds.value <=1){
                isEnableButtonResend.value= true
                resendCount.value +=1
                // Makes the next wait longer. For example, resendCount goes from 1 to 2 and the
                // label then shows 120.
                resendSeconds.value= resendCount.value *60
            }
            // Ends the coroutine once resending is enabled. Nothing here restarts it, because the
            // effect below is keyed on Unit.
            if(isEnableButtonResend.value){return}
            delay(1000L)
        }
    }

    // Keyed on Unit, so the countdown starts once when this screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit){
        launch {
            myTimer(
                isEnableButtonResend,
                resendSeconds,
                resendCount)
        }
    }
    // The outer Box stacks its children, so the error dialog and loading overlay declared after
    // the Column are drawn over the form.
    Surface(color=Color(0xFF495CE8)) {
        Box{
            Column(
                modifier = Modifier.fillMaxSize()
                    .padding(20.dp)
                    .pointerInput(Unit) { detectTapGestures(onTap = clearFocusOnTap(focusManager)) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Placed above the white card, inside the same centred column.
                DisplayResponseMessage(model)
                // The card takes 60% of the screen height. For example, an 800dp-tall screen gives
                // a 480dp card.
                Box(modifier = Modifier.fillMaxWidth()
                    .height((configuration.screenHeightDp *0.6).dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color.White)) {
                    Column(
                        modifier = Modifier
                        .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // Forces left-to-right layout for the header, so its Row children keep
                        // their order in right-to-left locales.
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            verifyOtpHeader(navController)
                        }
                        Spacer(Modifier.height(10.dp))
                        Text(
                            text = stringResource(R.string.lbl_verif_code_sent),
                            color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold
                        )
                        Spacer(Modifier.height(10.dp))
                        // Joins the message, country code and number with single spaces. The width
                        // is limited to 240dp so long numbers wrap and stay centred.
                        Text(
                            text = stringResource(R.string.lbl_verif_code_sent_message)+" "+countryCode+" "+phoneNumber,
                            modifier = Modifier.width(240.dp),
                            color = Color.Black, fontSize = 12.sp, textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.height(25.dp))
                        // Left-to-right is also forced for the code input, so the digit boxes run
                        // in typing order under a right-to-left locale.
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            // Every change reported by otpInput replaces otpVal, which recomposes
                            // the button's enabled state.
                            otpInput(configuration,coroutineScope,requester) { otpVal = it }
                        }
                        Spacer(Modifier.height(30.dp))
                        // These LiveData values are observed as State and passed whole to the
                        // submit helper. It gets the holders, not values read during composition.
                        val userCre = model.userCre.observeAsState()
                        val userPhone = model.userPhone.observeAsState()
                        val userCCode = model.userCCode.observeAsState()
                        // Exactly six characters are required. Five or seven leave the verify
                        // button disabled.
                        val isOtpComplete = otpVal.length==6
                        // Gets isLoading, errorMessage and showErrorDialog, the same holders that
                        // the overlay and dialog below read.
                        Button(onClick = {
                            verifyOtpSubmit(
                                otpVal,
                                coroutineScope,
                                context,
                                isLoading,
                                model,
                                userCre,
                                userPhone,
                                userCCode,
                                navController,
                                errorMessage,
                                showErrorDialog
                            )
                        },
                            Modifier.bringIntoViewRequester(requester).width(200.dp).height(45.dp),
                            enabled = isOtpComplete, shape = RoundedCornerShape(10.dp)) {
                            Text(text=stringResource(R.string.lbl_verif_title),fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        }
                        Spacer(Modifier.height(15.dp))
                        // The seconds value is shown even after resending is enabled. At that
                        // point it is the next wait, for example 120.
                        Text(text=stringResource(R.string.lbl_verif_resend_code)+" "+resendSeconds.value,
                            color = Color.Gray, fontSize = 10.sp)
                        Spacer(Modifier.height(20.dp))
                        // The resend link appears only after the countdown has finished.
                        if(isEnableButtonResend.value){
                            Row(horizontalArrangement= Arrangement.Start, verticalAlignment = Alignment.Top) {
                                Icon(painterResource(R.drawable.ic_reload),"", tint = Color.Gray)
                                Spacer(Modifier.width(8.dp))
                                // The resend helper receives the timer's three state holders along
                                // with the country code and phone number it is given.
                                ClickableText(
                                    text = AnnotatedString(stringResource(R.string.lbl_verif_resend_code)),
                                    style = TextStyle(color= Color.Gray, fontSize = 12.sp,fontWeight = FontWeight.Bold),
                                    onClick = {
                                        resendOtp(
                                            isEnableButtonResend,
                                            coroutineScope,
                                            model,
                                            countryCode,
                                            phoneNumber,
                                            context,
                                            resendSeconds,
                                            resendCount,
                                            showErrorDialog,
                                            errorMessage)
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // The dialog's title is fixed, and its body is whatever errorMessage holds when it is
            // shown.
            if (showErrorDialog.value) {
                ShowErrorDialog(
                    stringResource(R.string.lbl_verifyOtp_anError),
                    errorMessage.value,
                    { dismissErrorDialog(showErrorDialog) },
                    { confirmErrorDialog(showErrorDialog) }
                )
            }
            // Display LottieAnimation when isLoading is true
            if (isLoading.value) {
                // A 70%-opaque black layer covers the whole screen behind the centred animation
                // while isLoading is true.
                Box(modifier = Modifier.fillMaxSize()
                    .background(Color(0xB2000000)),contentAlignment = Alignment.Center) {
                    LottieAnimation(
                        composition = result.value,
                        progress = progress,
                        modifier = Modifier.size(65.dp)
                    )
                }
            }
        }
    }
}
