package com.zensatec.ui.screen.ceeStore.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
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
import com.zensatec.ui.screen.components.CustomLottieAnimation
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

/**
 * Store top bar: a back arrow, the title of the selected tab and the user's sparks balance.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun customTopAppBar(
    state: BaseStoreUiState,
    listener: BaseStoreInteractionListener
): @Composable () -> Unit = {
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = stringResource(storeTabs[state.index].second),
                style = Resources.style.semiBoldBlackStyle.copy(fontSize = 18.sp)
            )
        },
        navigationIcon = {
            Image(
                painter = painterResource(Resources.drawable.icArrowLeft),
                contentDescription = "Back",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
                    .noRippleClickable { listener.onPrevious() }
                    .rotateBasedOnLayoutDirection(),
                colorFilter = ColorFilter.tint(Resources.color.typeGrey)
            )
        },
        actions = {
            Row(
                modifier = Modifier.padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.ic_flash), contentDescription = "flash")
                HorizontalSpace(6)
                Text(
                    text = "${state.userCoin}",
                    style = Resources.style.titleStyle.copy(color = Resources.color.blurple)
                )
            }
        }
    )
}

/**
 * Store bottom bar with the three tabs (themes, store, sparks). A tap selects the tab through
 * setIndex.
 */
fun customBottomBar(
    state: BaseStoreUiState,
    listener: BaseStoreInteractionListener
): @Composable () -> Unit = {
    NavigationBar(containerColor = Resources.color.white) {
        storeTabs.forEachIndexed { index, (lottie, title) ->
            NavigationBarItem(
                selected = state.index == index,
                onClick = { listener.setIndex(index) },
                icon = { CustomLottieAnimation(width = 32, height = 32, rawRes = lottie) },
                label = { Text(text = stringResource(title)) }
            )
        }
    }
}

// Tab order matches BaseStoreUiState.index: 0 themes, 1 store, 2 sparks.
private val storeTabs = listOf(
    R.raw.lottie_themes to R.string.themes,
    R.raw.lottie_store to R.string.store,
    R.raw.lottie_sparks to R.string.sparks
)
