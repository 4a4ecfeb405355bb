/*
 * Holds one RowScope content lambda that renders the literal text "Click" with default Text
 * styling.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$LlbKt` {
   internal var lambda_1: @Composable RowScope.() -> Unit = {
      Text(text = "Click")
   }
}
