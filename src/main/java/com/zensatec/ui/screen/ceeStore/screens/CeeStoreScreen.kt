/*
 * Shows the store as one vertical scrolling list: a title, a giveaway row, then rows of
 * speedometer, cursor and map styles. Each style row turns its items into CustomizationStyles
 * tagged with their CeeStoreType, so one click handler can serve all three rows. A giveaway click
 * goes straight to the listener with the giveaway title. A style click goes through
 * handleItemClick, which sends the purchase details, then sets an alert index from the coin check,
 * then asks for the alert to be shown. The screen only reads state and routes every action through
 * the listener.
 */
package com.zensatec.ui.screen.ceeStore.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.domain.enums.CeeStoreType
import com.zensatec.domain.model.ceeStore.CustomizationStyles
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceeStore.BaseStoreInteractionListener
import com.zensatec.ui.screen.ceeStore.BaseStoreUiState
import com.zensatec.ui.screen.ceeStore.components.GiveawayLazyRow
import com.zensatec.ui.screen.ceeStore.components.ItemLazyRow

@Composable
fun CeeStoreScreen(
    state: BaseStoreUiState,
    interaction: BaseStoreInteractionListener,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        item {
            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 14.dp),
                text = stringResource(Resources.str.ceeStore),
                style = Resources.style.semiBoldBlackStyle.copy(fontSize = 34.sp),
            )
        }

        item {
            GiveawayLazyRow(
                state = state,
                titleId = R.string.giveaways,
                items = state.giveaways
            ) {
                // Only the giveaway's title is passed on, not the whole item.
                interaction.participateInGiveaway(it.giveawayTitle)
            }
        }

        item {
            ItemLazyRow(
                state = state,
                titleId = Resources.str.ceedometes,
                items = state.speedometerStyles.map {
                    // Speedometer items keep styleThumbnail but no imageURL, so handleItemClick
                    // sends no cursor URL for them.
                    CustomizationStyles(
                        id = it.id,
                        name = it.name,
                        price = it.price,
                        styleThumbnail = it.styleThumbnail,
                        type = CeeStoreType.Speedometer
                    )
                },
                onItemClick = {
                    handleItemClick(interaction, state, it, listOf(it.id))
                }
            )
        }

        item {
            ItemLazyRow(
                state = state,
                titleId = Resources.str.cursor,
                items = state.cursorStyles.map {
                    // Cursor items are the only ones that carry imageURL, and that URL is what
                    // handleItemClick sends as cursorUrl.
                    CustomizationStyles(
                        id = it.id,
                        name = it.name,
                        price = it.price,
                        imageURL = it.imageURL,
                        type = CeeStoreType.Cursor
                    )
                },
                onItemClick = {
                    handleItemClick(interaction, state, it, listOf(it.id))
                }
            )
        }

        item {
            ItemLazyRow(
                state = state,
                titleId = Resources.str.map,
                items = state.mapStyles.map {
                    CustomizationStyles(
                        id = it.id,
                        name = it.name,
                        price = it.price,
                        styleThumbnail = it.styleThumbnail,
                        type = CeeStoreType.Map,
                    )
                },
                onItemClick = {
                    handleItemClick(interaction, state, it, listOf(it.id))
                }
            )
        }
    }
}

/**
 * The single id in purchasedStyles goes into the one list that matches item.type, the other two
 * lists are empty, and the giveaway list is always empty.
 */
private fun handleItemClick(
    interaction: BaseStoreInteractionListener,
    state: BaseStoreUiState,
    item: CustomizationStyles,
    purchasedStyles: List<String>
) {
    // Any non-cursor type gives null here, which orEmpty converts before the call.
    val imageUrl = when (item.type) {
        CeeStoreType.Cursor -> item.imageURL
        else -> null
    }

    // For example, a Map item with id "m1" sends purchasedMapStyles = ["m1"] with empty cursor and
    // speedometer lists, plus that item's price.
    interaction.updatePurchasedStyle(
        price = item.price,
        cursorUrl = imageUrl.orEmpty(),
        purchasedMapStyles = if (item.type == CeeStoreType.Map) purchasedStyles else emptyList(),
        purchasedCursors = if (item.type == CeeStoreType.Cursor) purchasedStyles else emptyList(),
        purchasedSpeedometerStyles = if (item.type == CeeStoreType.Speedometer) purchasedStyles else emptyList(),
        purchasedGiveaways = emptyList()
    )

    // Index 1 is chosen when the user has fewer coins than the price, and 0 otherwise, so the
    // listener receives the purchase details before it learns which alert applies.
    when (state.isUserCoinLessThanStyleCoin(item.price)) {
        true -> interaction.alertIndex(1)
        else -> interaction.alertIndex(0)
    }

    // The alert is requested on every style click, whatever index was set above.
    interaction.isShowAlert(true)
}
