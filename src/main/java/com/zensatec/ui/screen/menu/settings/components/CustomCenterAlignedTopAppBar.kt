package com.zensatec.ui.screen.menu.settings.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

/**
 * Top bar of the settings screens: a centered title and a back arrow that calls onPrevious. The
 * title defaults to the language screen's.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun customCenterAlignedTopAppBar(
    @StringRes title: Int = Resources.str.language,
    onPrevious: () -> Unit
): @Composable () -> Unit = {
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(title),
                style = Resources.style.semiBoldBlackStyle.copy(fontSize = 18.sp)
            )
        },
        modifier = Modifier.padding(horizontal = 10.dp),
        navigationIcon = {
            Image(
                painter = painterResource(Resources.drawable.icArrowLeft),
                contentDescription = "Back",
                modifier = Modifier
                    .size(Resources.dimens.extraExtraLargeSize.dp)
                    .clickable { onPrevious() }
                    .rotateBasedOnLayoutDirection(),
                colorFilter = ColorFilter.tint(Resources.color.typeGrey)
            )
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Resources.color.white)
    )
}
