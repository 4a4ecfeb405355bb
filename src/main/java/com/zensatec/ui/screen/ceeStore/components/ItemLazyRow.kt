/*
 * Renders titled, horizontally scrolling rows of store entries. ItemLazyRow turns each
 * customization style into a card chosen by its type, and GiveawayLazyRow turns each giveaway into
 * a giveaway card. Both pass their list to the private generic ItemLazyRowContent, which draws the
 * title and the scrolling row. Selected, owned and participated flags are read from the shared
 * BaseStoreUiState on each composition, and every tap hands the tapped item back through the
 * caller's callback.
 */
package com.zensatec.ui.screen.ceeStore.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zensatec.domain.enums.CeeStoreType
import com.zensatec.domain.model.Giveaway
import com.zensatec.domain.model.ceeStore.CustomizationStyles
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.ceeStore.BaseStoreUiState
import com.zensatec.ui.screen.ceeStore.components.cards.BaseCard
import com.zensatec.ui.screen.ceeStore.components.cards.CursorCard
import com.zensatec.ui.screen.ceeStore.components.cards.GiveawayCard

/**
 * Picks the card from item.type, and isTheme only makes the cards compact. An item of type Default
 * throws NotImplementedError while composing, so callers must remove such items from the list
 * first.
 */
@Composable
fun ItemLazyRow(
    state: BaseStoreUiState,
    titleId: Int,
    items: List<CustomizationStyles>,
    isTheme: Boolean = false,
    onItemClick: (CustomizationStyles) -> Unit,
) {
    ItemLazyRowContent(
        state = state,
        titleId = titleId,
        items = items
    ) {  item ->
        when (item.type) {
            // Speedometer cards show their thumbnail uncropped and count as active when
            // selectedCursorURL equals the thumbnail URL.
            CeeStoreType.Speedometer ->
                BaseCard(
                    isActive = state.selectedCursorURL == item.styleThumbnail,
                    isLocked = state.ownedSpeedometerStyle(item.id),
                    isCompact = isTheme,
                    imageUrl = item.styleThumbnail,
                    title = item.name,
                    sparks = item.price,
                    cropImage = false,
                    onTap = { onItemClick(item) }
                )

            // Map cards crop the thumbnail, but they match selectedMapURL against styleURL rather
            // than against the image shown.
            CeeStoreType.Map ->
                BaseCard(
                    isActive = state.selectedMapURL == item.styleURL,
                    isLocked = state.ownedMapStyle(item.id),
                    isCompact = isTheme,
                    imageUrl = item.styleThumbnail,
                    title = item.name,
                    sparks = item.price,
                    cropImage = true,
                    onTap = { onItemClick(item) }
                )

            // Cursor cards use imageURL both as the image and as the value matched against
            // selectedCursorURL.
            CeeStoreType.Cursor ->
                CursorCard(
                    isSelected = state.selectedCursorURL == item.imageURL,
                    isOwned = state.ownedCursorStyle(item.id),
                    isCompact = isTheme,
                    imageUrl = item.imageURL,
                    name = item.name,
                    sparks = item.price,
                    onTap = { onItemClick(item) }
                )

            CeeStoreType.Default -> throw NotImplementedError()
        }
    }
}

/**
 * Participation is matched by title, so any two giveaways with the same giveawayTitle show the
 * same participated state. showPrice only decides whether sparks are shown.
 */
@Composable
fun GiveawayLazyRow(
    state: BaseStoreUiState,
    titleId: Int,
    items: List<Giveaway>,
    showPrice: Boolean = true,
    onItemClick: (Giveaway) -> Unit
) {
    ItemLazyRowContent(
        state = state,
        titleId = titleId,
        items = items
    ) { item ->
        GiveawayCard(
            giveaway = item,
            showSparks = showPrice,
            hasParticipated = state.participatedGiveaways.contains(item.giveawayTitle),
            onTap = { onItemClick(item) }
        )
    }
}

/**
 * Shared layout for both rows: content is called once for each element to draw its cell.
 */
@Composable
private fun <T> ItemLazyRowContent(
    state: BaseStoreUiState,
    titleId: Int,
    items: List<T>,
    content: @Composable (T) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 24dp horizontal padding matches the row's content padding, so the title lines up
        // with the first card.
        Text(
            text = stringResource(titleId),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = Resources.style.semiBoldBlackStyle.copy(fontWeight = FontWeight.Medium)
        )
        // PaddingValues(24.dp) pads all four sides inside the scrolling area, so the first and
        // last cards stop 24dp from the edges, with 14dp between cards.
        LazyRow(
            contentPadding = PaddingValues(24.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // No key is given, so cells are identified by their position in the list.
            items(items) { item ->
                content(item)
            }
        }
    }
}
