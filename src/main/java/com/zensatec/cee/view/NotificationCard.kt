/*
 * Draws a rounded white card that shows the latest push notification's title and body. Both texts
 * are read from the messaging service's NotificationService holder, not passed in as parameters.
 * On first composition the card also launches NotificationCardEffect with the given view model and
 * context, so the card's appearance triggers that side work.
 */
package com.zensatec.cee.view

import android.content.Context
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.cee.R
import com.zensatec.ui.CeeFirebaseMessagingService as MyFirebaseMessagingService
import com.zensatec.ui.resources.theme.black as Black
import com.zensatec.ui.resources.theme.white as White
import com.zensatec.cee.view.home.HomeViewModel

@Composable
fun NotificationCard(model: HomeViewModel, context: Context) {
    // The horizontal padding comes before the background, so the white card is inset from the
    // screen edges. The 23dp padding comes after it, so that space falls inside the card around
    // its content.
    Box(
        Modifier
            .fillMaxWidth()
            .height(92.dp)
            .padding(horizontal = 24.dp)
            .background(color = White, shape = RoundedCornerShape(20.dp))
            .padding(23.dp), contentAlignment = Alignment.TopStart
    ) {
        Row(
            Modifier
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // An unspecified tint keeps the drawable's own colours instead of recolouring it.
            Icon(
                painter = painterResource(id = R.drawable.ic_message_with_background),
                contentDescription = "",
                modifier = Modifier.size(52.dp),
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(15.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and body are read from the service's holder on each composition, and
                // each is converted with toString before display.
                Text(
                    text = MyFirebaseMessagingService.NotificationService.title.value.toString(), color = Black,
                    fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = MyFirebaseMessagingService.NotificationService.body.value.toString(), color = Black,
                    fontSize = 12.sp
                )
            }
        }
        // With Unit as the key, the effect starts once when the card enters composition and is
        // cancelled when the card leaves it.
        LaunchedEffect(Unit) {
            NotificationCardEffect(model, context)
        }
    }
}
