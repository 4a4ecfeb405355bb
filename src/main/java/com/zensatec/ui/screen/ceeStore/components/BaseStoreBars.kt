/*
 * Two functions each return a composable lambda rather than being composables themselves, so a
 * caller can hand them to slot parameters such as a scaffold's top and bottom bars. Each lambda
 * reads the state it was given when it composes, and it sends taps back through the listener: the
 * back arrow calls onPrevious and a tab calls setIndex. The back arrow is rotated according to
 * layout direction, so it points the right way in right-to-left languages.
 */
package com.zensatec.ui.screen.ceeStore.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceeStore.BaseStoreInteractionListener
import com.zensatec.ui.screen.ceeStore.BaseStoreUiState
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

/**
 * Store top bar: a back arrow, the store title and the user's coins.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun customTopAppBar(
    state: BaseStoreUiState,
    listener: BaseStoreInteractionListener
): @Composable () -> Unit = {
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(Resources.str.ceeStore),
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
                    .clickable { listener.onPrevious() }
                    .rotateBasedOnLayoutDirection(),
                colorFilter = ColorFilter.tint(Resources.color.typeGrey)
            )
        },
        actions = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The flash icon stands for coins beside the count, and its empty description
                // gives it no spoken label of its own.
                Image(
                    painter = painterResource(Resources.drawable.icFlash),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp)
                )
                HorizontalSpace(4)
                // The count is shown with plain toString, with no grouping or locale digits, so
                // 12500 appears as "12500".
                Text(
                    text = state.userCoin.toString(),
                    style = Resources.style.semiBoldBlackStyle
                )
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Resources.color.white)
    )
}

/**
 * Store tabs: themes (0), store (1) and sparks (2); a tap sets the index.
 */
fun customBottomBar(
    state: BaseStoreUiState,
    listener: BaseStoreInteractionListener
): @Composable () -> Unit = {
    val titles = listOf(R.string.themes, R.string.store, R.string.sparks)
    TabRow(
        selectedTabIndex = state.index,
        containerColor = Resources.color.white,
        contentColor = Resources.color.blurple
    ) {
        // The list order fixes the indices, so tapping the third title calls setIndex(2). A tab is
        // drawn as selected only when its index equals state.index.
        titles.forEachIndexed { index, title ->
            Tab(
                selected = state.index == index,
                onClick = { listener.setIndex(index) },
                text = {
                    Text(
                        text = stringResource(title),
                        style = Resources.style.titleStyle
                    )
                }
            )
        }
    }
}
