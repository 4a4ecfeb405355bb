/*
 * Holds one shared composable lambda that draws a bold white "Subscribe Now" label with a RowScope
 * receiver. Its getter returns the field, so reassigning lambda_1 changes what later callers
 * receive.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

object `ComposableSingletons$SubscriptionPlanKt` {
  @JvmField
  var lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = "Subscribe Now",
      fontWeight = FontWeight.Bold,
      color = Color.White,
    )
  }

  fun `getLambda_1$app_release`(): @Composable RowScope.() -> Unit {
    return lambda_1
  }
}
