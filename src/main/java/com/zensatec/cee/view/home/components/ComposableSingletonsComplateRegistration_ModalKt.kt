/*
 * Provides seven Text lambdas, mostly button labels drawn from string resources, whose text is
 * resolved at composition against the current configuration. Three action labels (lambda_3,
 * lambda_5, lambda_7) share one style: white, 14.sp, extra bold and centered within 60% of the
 * available width. Two receiver-less lambdas render the same grey name text.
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

object `ComposableSingletons$ComplateRegistration_ModalKt` {
   /**
    * Black bold text; the yes label below differs only in its string and its white color.
    */
   internal var lambda_1: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(id = R.string.btn_home_alert_reportConfirmation_no),
         color = Color.Black,
         fontWeight = FontWeight.Bold
      )
   }

   internal var lambda_2: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(id = R.string.btn_home_alert_reportConfirmation_yes),
         color = Color.White,
         fontWeight = FontWeight.Bold
      )
   }

   /**
    * fillMaxWidth(0.6f) takes 60% of the incoming max width, for example 180dp of 300dp, and
    * textAlign centers the text inside that span rather than across the full width.
    */
   internal var lambda_3: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(id = R.string.btn_auth_alert_ok),
         modifier = Modifier.fillMaxWidth(0.6f),
         color = Color.White,
         fontSize = 14.sp,
         fontWeight = FontWeight.ExtraBold,
         textAlign = TextAlign.Center
      )
   }

   /**
    * This lambda has no RowScope receiver, so it fits slots typed as a plain composable; lambda_6
    * is identical to it.
    */
   internal var lambda_4: @Composable () -> Unit = {
      Text(
         text = stringResource(id = R.string.txtF_setting_name),
         color = Color(0xFFAAAAAA),
         fontSize = 16.sp
      )
   }

   internal var lambda_5: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(id = R.string.btn_home_alert_done),
         modifier = Modifier.fillMaxWidth(0.6f),
         color = Color.White,
         fontSize = 14.sp,
         fontWeight = FontWeight.ExtraBold,
         textAlign = TextAlign.Center
      )
   }

   internal var lambda_6: @Composable () -> Unit = {
      Text(
         text = stringResource(id = R.string.txtF_setting_name),
         color = Color(0xFFAAAAAA),
         fontSize = 16.sp
      )
   }

   /**
    * Unlike its siblings, this label is a hard-coded literal rather than a string resource, so it
    * does not change with the locale.
    */
   internal var lambda_7: @Composable RowScope.() -> Unit = {
      Text(
         text = "Complete",
         modifier = Modifier.fillMaxWidth(0.6f),
         color = Color.White,
         fontSize = 14.sp,
         fontWeight = FontWeight.ExtraBold,
         textAlign = TextAlign.Center
      )
   }
}
