/*
 * Lays out a six-cell OTP input through myOtpComposableOutlined. The cell size depends on screen
 * width, a focus hook scrolls the field into view, and a callback writes each new value into the
 * shared otpVal holder.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.unit.dp
import com.zensatec.cee.view.authentication.component.myOtpComposableOutlined
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun otpFieldContent(
    conf: Configuration,
    coroutineScope: CoroutineScope,
    requester: BringIntoViewRequester,
    otpVal: Ref.ObjectRef<String>
) {
    // Provides EmptyTextToolbar as LocalTextToolbar for everything inside this block, so the OTP
    // field uses it in place of the default text toolbar.
    CompositionLocalProvider(LocalTextToolbar provides EmptyTextToolbar) {
        // Otp
        myOtpComposableOutlined(
            otpItemWidth = (if (conf.screenWidthDp < 350) 40 else 48).dp,
            otpItemHeight = (if (conf.screenWidthDp < 350) 40 else 48).dp,
            backgroundColor = Color.Transparent,
            false,
            defaultBorderColor = Color(0xFF495CE8),
            focusedBorderColor = Color(0xFFE4E4E4),
            borderStroke = 8.dp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 12.dp
                )
                .onFocusEvent(
                    focusChangeHandler(
                        coroutineScope,
                        requester
                    )
                ),
            otpCount = 6,
            letterValue = otpValueUpdater(
                otpVal
            )
        )
    }
}
