/*
 * Renders the store and themes screens with a listener that records each callback as a short
 * string, then checks the ordered list a tap produces. The two store tests buy a style with enough
 * coins and with too few. Both must record the pending purchase first, then the chosen alert
 * index, then the request to show it. The themes test checks that choosing owned styles only
 * stores their URLs.
 */
package com.zensatec.ui.screen.ceeStore

import android.app.Application
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.zensatec.domain.model.ceeStore.CustomizationStyles
import com.zensatec.ui.resources.theme.CeeTheme
import com.zensatec.ui.screen.ceeStore.screens.CeeStoreScreen
import com.zensatec.ui.screen.ceeStore.screens.ThemesScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreScreensTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Logs listener calls in call order. Each test gets a new instance, so the log starts empty.
     */
    private val calls = mutableListOf<String>()
    private val listener = object : BaseStoreInteractionListener {
        override fun onPrevious() { calls += "previous" }
        override fun setIndex(index: Int) { calls += "index $index" }
        override fun alertIndex(alertIndex: Int) { calls += "alert $alertIndex" }
        override fun isShowAlert(show: Boolean) { calls += "show $show" }
        override fun isAdLoading(show: Boolean) { calls += "ad $show" }
        override fun setPurchase() { calls += "purchase" }
        override fun setUserMapUrl(uri: String) { calls += "map $uri" }
        override fun setUserCursorUrl(uri: String) { calls += "cursor $uri" }
        override fun updatePurchasedStyle(
            price: Int,
            cursorUrl: String,
            purchasedMapStyles: List<String>,
            purchasedCursors: List<String>,
            purchasedSpeedometerStyles: List<String>,
            purchasedGiveaways: List<String>
        ) {
            // Records the price, the quoted cursor URL and the four purchased lists. An empty URL
            // prints as '' and a list prints as [a, b].
            calls += "pending $price '$cursorUrl' $purchasedMapStyles $purchasedCursors $purchasedSpeedometerStyles $purchasedGiveaways"
        }
        override fun getGiftSparks(giftId: String) { calls += "gift $giftId" }
        override fun participateInGiveaway(giveawayName: String) { calls += "giveaway $giveawayName" }
        override fun setRewardCoin(coins: Int) { calls += "reward $coins" }
    }

    /**
     * night is a map style with a style URL and no image URL. arrow is a cursor style with only an
     * image URL.
     */
    private val night = CustomizationStyles(id = "night", name = "Night", price = 40, styleThumbnail = "n.png", styleURL = "mapbox://night")
    private val arrow = CustomizationStyles(id = "arrow", name = "Arrow", price = 30, imageURL = "https://c/arrow.png")

    @Test
    fun anAffordableStyleAsksToConfirmThePurchaseOfThatStyle() {
        rule.setContent {
            CeeTheme { CeeStoreScreen(BaseStoreUiState(isLoading = false, userCoin = 30, cursorStyles = listOf(arrow)), listener) }
        }

        rule.onNodeWithText("Arrow").performClick()

        // 30 coins against a price of 30 is affordable, so alert 0 follows the pending entry. The
        // entry carries arrow's image URL and lists arrow among the purchased cursors.
        assertEquals(listOf("pending 30 'https://c/arrow.png' [] [arrow] [] []", "alert 0", "show true"), calls)
    }

    @Test
    fun aStyleDearerThanTheCoinsShowsTheInsufficientFundsAlert() {
        rule.setContent {
            CeeTheme { CeeStoreScreen(BaseStoreUiState(isLoading = false, userCoin = 39, mapStyles = listOf(night)), listener) }
        }

        rule.onNodeWithText("Night").performClick()

        // 39 coins against a price of 40 selects alert 1. The pending entry still lists night as a
        // map style, with an empty cursor URL.
        assertEquals(listOf("pending 40 '' [night] [] [] []", "alert 1", "show true"), calls)
    }

    @Test
    fun choosingAnOwnedMapOrCursorStoresItsUrl() {
        rule.setContent {
            CeeTheme {
                ThemesScreen(
                    BaseStoreUiState(isLoading = false, themesMapStyles = listOf(night), themesCursorStyles = listOf(arrow)),
                    listener
                )
            }
        }

        rule.onNodeWithText("Arrow").performClick()
        // Scrolls the first scrollable container until Night is reachable, since it comes after
        // the cursor list.
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Night"))
        rule.onNodeWithText("Night").performClick()

        // The cursor's image URL and the map's style URL are stored in tap order, and no purchase
        // entry appears.
        assertEquals(listOf("cursor https://c/arrow.png", "map mapbox://night"), calls)
    }
}
