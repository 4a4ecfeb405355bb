/*
 * Holds two icon lambdas that each draw a drawable through painterResource at a fixed size with
 * the same tint. Both are typed as RowScope content, so they can only be invoked with a RowScope
 * receiver.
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

object `ComposableSingletons$BottomBar_BoxKt` {
   /**
    * The plus icon is drawn at 40.dp, larger than the 25.dp menu icon below.
    */
   internal var lambda_1: @Composable RowScope.() -> Unit = {
      Icon(
         painter = painterResource(id = R.drawable.ic_plus),
         contentDescription = "",
         modifier = Modifier.size(40.dp),
         tint = Color(0xFF495CE8)
      )
   }

   internal var lambda_2: @Composable RowScope.() -> Unit = {
      Icon(
         painter = painterResource(id = R.drawable.ic_menu),
         contentDescription = "",
         modifier = Modifier.size(25.dp),
         tint = Color(0xFF495CE8)
      )
   }
}
