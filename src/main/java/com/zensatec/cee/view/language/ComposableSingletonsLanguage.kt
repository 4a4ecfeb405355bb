/*
 * Defines a row-scoped composable slot that shows the save-button label from string resources in
 * white, for use as button content.
 */
package com.zensatec.cee.view.language

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zensatec.cee.R

internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.btn_home_alert_save) ,color= Color.White)
}
