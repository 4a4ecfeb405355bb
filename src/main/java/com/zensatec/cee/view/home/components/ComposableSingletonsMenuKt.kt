/*
 * Holds one RowScope lambda that renders the sign-out string from resources in a fixed color,
 * leaving font size and weight at the Text defaults.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zensatec.cee.R

object `ComposableSingletons$MenuKt` {
   internal var lambda_1: @Composable RowScope.() -> Unit = {
      Text(
         text = stringResource(id = R.string.btn_appMenu_support_sign_out),
         color = Color(0xFFEA4E34)
      )
   }
}
