/*
 * Lists the user actions the store UI sends back to its view model, which BaseStoreScreen passes
 * down as this listener so the tabs, bars and alerts call these methods instead of touching state.
 */
package com.zensatec.ui.screen.ceeStore

interface BaseStoreInteractionListener {
    fun onPrevious()
    fun setIndex(index: Int)
    fun alertIndex(alertIndex: Int)
    fun isShowAlert(show: Boolean)
    fun isAdLoading(show: Boolean)
    fun setPurchase()
    fun setUserMapUrl(uri: String)
    fun setUserCursorUrl(uri: String)
    /**
     * Every parameter has a default, so callers pass only the values they change.
     */
    fun updatePurchasedStyle(
        price: Int = 0,
        cursorUrl: String = "",
        purchasedMapStyles: List<String> = emptyList(),
        purchasedCursors: List<String> = emptyList(),
        purchasedSpeedometerStyles: List<String> = emptyList(),
        purchasedGiveaways: List<String> = emptyList()
    )

    fun getGiftSparks(giftId: String)
    fun participateInGiveaway(giveawayName: String)
    fun setRewardCoin(coins: Int)
}
