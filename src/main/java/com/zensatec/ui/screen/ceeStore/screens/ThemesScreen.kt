/*
 * Builds the themes tab as a vertical list: an empty first row, an optional row of joined
 * giveaways, then one row each for speedometer, cursor and map styles. Each style list from
 * BaseStoreUiState is turned into CustomizationStyles tagged with its CeeStoreType. Only cursor
 * and map taps reach the interaction listener, passing the chosen item's URL.
 */
package com.zensatec.ui.screen.ceeStore.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zensatec.domain.enums.CeeStoreType
import com.zensatec.domain.model.ceeStore.CustomizationStyles
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceeStore.BaseStoreInteractionListener
import com.zensatec.ui.screen.ceeStore.BaseStoreUiState
import com.zensatec.ui.screen.ceeStore.components.GiveawayLazyRow
import com.zensatec.ui.screen.ceeStore.components.ItemLazyRow

@Composable
fun ThemesScreen(
    state: BaseStoreUiState,
    interaction: BaseStoreInteractionListener,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // An empty full-width Box fills the first slot of the list.
        item { Box(modifier = Modifier.fillMaxWidth()) }
        item {
            // A giveaway is kept only if its giveawayTitle appears in participatedGiveaways, so
            // the match is by title. When nothing matches, this item draws nothing.
            val participatedGiveaways = state.giveaways.filter { state.participatedGiveaways.contains(it.giveawayTitle) }
            if(participatedGiveaways.isNotEmpty()) {
                // Prices are hidden here, and taps do nothing.
                GiveawayLazyRow(
                    state = state,
                    titleId = R.string.giveaways,
                    items = participatedGiveaways,
                    showPrice = false,
                    onItemClick = {},
                )
            }
        }
        item {
            ItemLazyRow(
                state = state,
                titleId = Resources.str.ceedometes,
                items = state.themesSpeedometerStyles.map {
                    // Only the thumbnail is copied, not a URL, and the row's click handler is a
                    // no-op, so choosing a speedometer changes nothing.
                    CustomizationStyles(
                        id = it.id,
                        name = it.name,
                        price = it.price,
                        styleThumbnail = it.styleThumbnail,
                        type = CeeStoreType.Speedometer
                    )
                },
                isTheme = true,
                onItemClick = {},
            )
        }
        item {
            ItemLazyRow(
                state = state,
                titleId = Resources.str.cursor,
                items = state.themesCursorStyles.map {
                    // Cursors copy imageURL instead of a thumbnail. The click handler then passes
                    // that same field to setUserCursorUrl.
                    CustomizationStyles(
                        id = it.id,
                        name = it.name,
                        price = it.price,
                        imageURL = it.imageURL,
                        type = CeeStoreType.Cursor
                    )
                },
                isTheme = true,
                onItemClick = { item -> interaction.setUserCursorUrl(item.imageURL) },
            )
        }
        item {
            ItemLazyRow(
                state = state,
                titleId = Resources.str.map,
                items = state.themesMapStyles.map {
                    // Maps are the only styles that carry styleURL, which is the value the click
                    // handler sends to setUserMapUrl. They also keep styleThumbnail for the card
                    // image.
                    CustomizationStyles(
                        id = it.id,
                        name = it.name,
                        price = it.price,
                        styleThumbnail = it.styleThumbnail,
                        styleURL = it.styleURL,
                        type = CeeStoreType.Map
                    )
                },
                isTheme = true,
                onItemClick = { item -> interaction.setUserMapUrl(item.styleURL) },
            )
        }
    }
}
