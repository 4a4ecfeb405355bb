/*
 * Keeps five fixed composable lambdas, each drawing one Text label whose string comes from app
 * resources. Two of them take a RowScope receiver and use their own fixed colors. The other three
 * take no receiver and share gray 14sp styling. Each getter returns its field as it stands.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R

object `ComposableSingletons$SettingKt` {
  /**
   * No fontSize is passed, so this label takes its size from the surrounding text style.
   */
  @JvmField
  var lambda_1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.lbl_change_picture),
        color = Color(0xFF495CE8),
    )
  }

  /**
   * This lambda and the next two differ only in their string resource. Their no-receiver type fits
   * slots that expect a plain composable.
   */
  @JvmField
  var lambda_2: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.txtF_setting_name),
        color = Color.Gray,
        fontSize = 14.sp,
    )
  }

  @JvmField
  var lambda_3: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.txtF_setting_number),
        color = Color.Gray,
        fontSize = 14.sp,
    )
  }

  @JvmField
  var lambda_4: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.txtF_setting_email),
        color = Color.Gray,
        fontSize = 14.sp,
    )
  }

  /**
   * stringResource resolves during composition, so the label follows the current locale and
   * configuration.
   */
  @JvmField
  var lambda_5: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.btn_setting_alert_delete_account),
        color = Color(0xFFEA4E34),
    )
  }

  fun `getLambda_1$app_release`(): @Composable RowScope.() -> Unit {
    return lambda_1
  }

  fun `getLambda_2$app_release`(): @Composable () -> Unit {
    return lambda_2
  }

  fun `getLambda_3$app_release`(): @Composable () -> Unit {
    return lambda_3
  }

  fun `getLambda_4$app_release`(): @Composable () -> Unit {
    return lambda_4
  }

  fun `getLambda_5$app_release`(): @Composable RowScope.() -> Unit {
    return lambda_5
  }
}
