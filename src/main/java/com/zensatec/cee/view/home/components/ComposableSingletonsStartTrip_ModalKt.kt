/*
 * Provides two button labels, one for continuing a trip and one for starting a new one. Both share
 * size, weight, letter spacing and centering, and they differ only in their string resource and
 * color. The first is white, and the second uses the same tint as the bottom bar icons.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

object `ComposableSingletons$StartTrip_ModalKt` {
   /**
    * fillMaxWidth(1.0f) spans the whole available width, so TextAlign.Center centers the text
    * against that width rather than the text's own width. The letterSpacing adds 0.5.sp between
    * characters.
    */
   internal var lambda_1: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(id = R.string.lbl_home_alert_trip_start_continue_trip),
         modifier = Modifier.fillMaxWidth(1.0f),
         color = Color.White,
         fontSize = 14.sp,
         fontWeight = FontWeight.ExtraBold,
         letterSpacing = 0.5.sp,
         textAlign = TextAlign.Center
      )
   }

   internal var lambda_2: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(id = R.string.lbl_home_alert_trip_start_start_new_trip),
         modifier = Modifier.fillMaxWidth(1.0f),
         color = Color(0xFF495CE8),
         fontSize = 14.sp,
         fontWeight = FontWeight.ExtraBold,
         letterSpacing = 0.5.sp,
         textAlign = TextAlign.Center
      )
   }
}
