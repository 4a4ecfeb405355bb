/*
 * Holds a row-scoped composable lambda that renders the onboarding skip label from string
 * resources in one fixed opaque colour, usable as button content.
 */
package com.zensatec.cee.view.onBoarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zensatec.cee.R

internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.btn_onboarding_skip),color = Color(0xFF848484))
}
