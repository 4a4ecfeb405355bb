/*
 * Keeps four fixed composable lambdas, each drawing one Text label from a literal English string.
 * They take a RowScope receiver, so they can fill any slot that lays out its children in a row.
 * Callers can share one instance of each label instead of building a new lambda.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$RewardToUserKt` {
  @JvmField
  var lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = "Search",
    )
  }

  @JvmField
  var lambda_2: @Composable RowScope.() -> Unit = {
    Text(
      text = "Add HITEX SPEEDOMETER + Cursor",
    )
  }

  @JvmField
  var lambda_3: @Composable RowScope.() -> Unit = {
    Text(
      text = "Update UserType to 3",
    )
  }

  @JvmField
  var lambda_4: @Composable RowScope.() -> Unit = {
    Text(
      text = "Band",
    )
  }

  /**
   * Each getter returns its field's current value, so reassigning a lambda field changes what
   * later callers receive.
   */
  fun `getLambda_1$app_release`(): @Composable RowScope.() -> Unit {
    return lambda_1
  }

  fun `getLambda_2$app_release`(): @Composable RowScope.() -> Unit {
    return lambda_2
  }

  fun `getLambda_3$app_release`(): @Composable RowScope.() -> Unit {
    return lambda_3
  }

  fun `getLambda_4$app_release`(): @Composable RowScope.() -> Unit {
    return lambda_4
  }
}
