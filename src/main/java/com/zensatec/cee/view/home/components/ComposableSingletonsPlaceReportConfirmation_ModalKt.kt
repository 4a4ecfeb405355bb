/*
 * Holds one RowScope icon lambda that draws the plus drawable at 35.dp in gray. The bottom bar's
 * plus icon uses the same drawable at 40.dp with a different tint.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zensatec.cee.R

object `ComposableSingletons$PlaceReportConfirmation_ModalKt` {
   internal var lambda_1: @Composable RowScope.() -> Unit = {
      Icon(
         painter = painterResource(id = R.drawable.ic_plus),
         contentDescription = "",
         modifier = Modifier.size(35.dp),
         tint = Color.Gray
      )
   }
}
