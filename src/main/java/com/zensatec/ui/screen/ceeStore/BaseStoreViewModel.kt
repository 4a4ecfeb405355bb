/*
 * Backs the store screen. It loads the style catalogues, the coin balance, the chosen cursor and
 * map URLs, and the giveaways into one BaseStoreUiState, and it handles purchases, gift codes and
 * giveaway entries. Each loader runs in its own coroutine started by launch. Any exception in a
 * coroutine becomes an OnError effect and is not rethrown. A purchase takes two calls in order:
 * updatePurchasedStyle stores the price and the lists of owned items in state, and then
 * setPurchase reads them back, checks the balance and clears them again.
 */
package com.zensatec.ui.screen.ceeStore

import com.zensatec.domain.model.ceeStore.PurchasedStyle
import com.zensatec.domain.model.ceeStore.staticThemesCursorStyles
import com.zensatec.domain.model.ceeStore.staticThemesMapStyles
import com.zensatec.domain.model.ceeStore.staticThemesSpeedometerStyles
import com.zensatec.domain.usecase.ceeStore.GetCursorStylesUseCase
import com.zensatec.domain.usecase.ceeStore.GetGiftSparksUseCase
import com.zensatec.domain.usecase.ceeStore.GetGiveawaysUseCase
import com.zensatec.domain.usecase.ceeStore.GetMapStylesUseCase
import com.zensatec.domain.usecase.ceeStore.GetParticipatedGiveawaysUseCase
import com.zensatec.domain.usecase.ceeStore.GetPurchasedStylesUseCase
import com.zensatec.domain.usecase.ceeStore.GetSpeedometerStylesUseCase
import com.zensatec.domain.usecase.ceeStore.ParticipateInGiveawayUseCase
import com.zensatec.domain.usecase.ceeStore.SetPurchaseStyleUseCase
import com.zensatec.domain.usecase.ceeStore.SetRewardCoinUseCase
import com.zensatec.domain.usecase.ceeStore.UpdateGiftSparksUseCase
import com.zensatec.domain.usecase.dataStore.GetUserCursorUrlUseCase
import com.zensatec.domain.usecase.dataStore.GetUserMapUrlUseCase
import com.zensatec.domain.usecase.dataStore.SetUserCursorUrlUseCase
import com.zensatec.domain.usecase.dataStore.SetUserMapUrlUseCase
import com.zensatec.domain.usecase.remote.fines.UpdateUserCoinUseCase
import com.zensatec.domain.usecase.userInfo.GetUserCoinUseCase
import com.zensatec.ui.utils.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * All store logic goes through the injected use cases, so the screen's other parts share state
 * only through BaseStoreUiState.
 */
class BaseStoreViewModel @Inject constructor(
    private val getUserCoinUseCase: GetUserCoinUseCase,
    private val updateUserCoinUseCase: UpdateUserCoinUseCase,
    private val getMapStylesUseCase: GetMapStylesUseCase,
    private val getGiftSparksUseCase: GetGiftSparksUseCase,
    private val setRewardCoinUseCase: SetRewardCoinUseCase,
    private val setUserMapUrlUseCase: SetUserMapUrlUseCase,
    private val getUserMapUrlUseCase: GetUserMapUrlUseCase,
    private val getCursorStylesUseCase: GetCursorStylesUseCase,
    private val setUserCursorUrlUseCase: SetUserCursorUrlUseCase,
    private val updateGiftSparksUseCase: UpdateGiftSparksUseCase,
    private val setPurchaseStyleUseCase: SetPurchaseStyleUseCase,
    private val getUserCursorUrlUseCase: GetUserCursorUrlUseCase,
    private val getPurchasedStylesUseCase: GetPurchasedStylesUseCase,
    private val getSpeedometerStylesUseCase: GetSpeedometerStylesUseCase,
    private val getGiveawaysUseCase: GetGiveawaysUseCase,
    private val participateInGiveawayUseCase: ParticipateInGiveawayUseCase,
    private val getParticipatedGiveawaysUseCase: GetParticipatedGiveawaysUseCase
) : BaseViewModel<BaseStoreUiState, BaseStoreEffect>(BaseStoreUiState()),
    BaseStoreInteractionListener {


    /**
     * Each call starts a separate coroutine, so these loaders run at the same time and can finish
     * in any order, not in the order listed.
     */
    init {
        getAllStyle()
        getUserCoin()
        getUserCursorUrl()
        getUserMapUrl()
        getGiveaways()
        getParticipatedGiveaways()
    }

    private fun getGiveaways() = launch {
        try {
            val giveaways = getGiveawaysUseCase()
            updateState { it.copy(giveaways = giveaways) }
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    override fun setPurchase() = launch {
        try {
            // Elvis binds tighter than >=, so a null balance counts as 0. Only the first emission
            // is read. For example, a balance of 120 and a price of 100 buy the style, while a
            // balance of 80 does nothing.
            if (getUserCoinUseCase().first() ?: 0 >= _state.value.priceStyle) {
                setPurchaseStyleUseCase(_state.value.priceStyle, _state.value.purchasedStyle)
                // These calls start the coin and style loaders again so the new balance and owned
                // items reach state.
                getUserCoin()
                getAllStyle()
            }
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        } finally {
            // Clear the pending purchase selection whatever the outcome
            updateState {
                // A refused purchase, where the balance is too low, also ends here. After this
                // reset, setPurchase needs a new updatePurchasedStyle call to have anything to
                // buy.
                it.copy(
                    isShowAlert = false,
                    priceStyle = 0,
                    purchasedStyle = PurchasedStyle()
                )
            }
        }
    }

    override fun setUserCursorUrl(uri: String) = launch {
        try {
            setUserCursorUrlUseCase(uri)
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    override fun setUserMapUrl(uri: String) = launch {
        try {
            setUserMapUrlUseCase(uri)
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    private fun getUserMapUrl() = launch {
        try {
            // collect keeps this coroutine suspended while the flow is open, so every later write
            // through setUserMapUrl shows up as selectedMapURL.
            getUserMapUrlUseCase().collect { url ->
                updateState { it.copy(selectedMapURL = url) }
            }
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    private fun getUserCursorUrl() = launch {
        try {
            // Same pattern as the map URL: each emitted cursor URL replaces selectedCursorURL.
            getUserCursorUrlUseCase().collect { url ->
                updateState { it.copy(selectedCursorURL = url) }
            }
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    override fun setRewardCoin(coins: Int) = launch {
        try {
            setRewardCoinUseCase(coins)
            // Starts a new balance collector so the credited coins appear in state.
            getUserCoin()
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    /**
     * A code that is already used shows alert 4. Otherwise the code is marked as used through
     * updateGiftSparksUseCase, its sparksAmount is credited and the alert is hidden.
     */
    override fun getGiftSparks(giftId: String) = launch {
        try {
            val result = getGiftSparksUseCase(giftId)
            if (result.codeIsUsed) {
                alertIndex(4)
                isShowAlert(true)
            } else {
                updateGiftSparksUseCase(giftId)
                // setRewardCoin starts its own coroutine, so this method does not wait for the
                // credit, and errors from it are reported by that coroutine.
                setRewardCoin(result.sparksAmount)
                isShowAlert(false)
            }
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    private fun getUserCoin() = launch {
        try {
            // A null coin makes !! throw. The catch below reports that as OnError, and this
            // collection stops.
            getUserCoinUseCase().collect { coin ->
                updateState { it.copy(userCoin = coin!!) }
            }
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    private fun getParticipatedGiveaways() = launch {
        try {
            val participatedGiveaways = getParticipatedGiveawaysUseCase()
            updateState { it.copy(participatedGiveaways = participatedGiveaways) }
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    override fun participateInGiveaway(giveawayName: String) = launch {
        try {
            // Giveaways are matched by title against the list already loaded into state, so this
            // only works after getGiveaways has filled it in.
            val giveaway = state.value.giveaways.find { it.giveawayTitle == giveawayName }
                ?: return@launch emitNewEffect(BaseStoreEffect.OnError(Exception("Giveaway not found")))

            // Reads the current balance once. A null balance throws and ends in the catch.
            val userCoin = getUserCoinUseCase().first()!!
            // For example, a balance of 30 with an entry cost of 50 shows alert 1 and emits an
            // OnError. A balance of 80 goes on and writes 30.
            if (userCoin < giveaway.giveawayParticipationSpark) {
                alertIndex(1)
                isShowAlert(true)
                return@launch emitNewEffect(BaseStoreEffect.OnError(Exception("Insufficient funds")))
            }

            // The deduction is written first and the entry is registered second. State changes
            // only after both calls return.
            updateUserCoinUseCase(userCoin - giveaway.giveawayParticipationSpark)
            participateInGiveawayUseCase(giveawayName)
            // State is set directly from the computed balance, so the screen does not wait for the
            // coin flow to emit.
            updateState {
                it.copy(
                    participatedGiveaways = it.participatedGiveaways + giveawayName,
                    userCoin = userCoin - giveaway.giveawayParticipationSpark
                )
            }

            // Alert 5 is shown after a successful entry.
            alertIndex(5)
            isShowAlert(true)
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    /**
     * Runs synchronously with no coroutine. It keeps the purchasedStyle fields it does not set and
     * overwrites the four lists that setPurchase later passes on.
     */
    override fun updatePurchasedStyle(
        price: Int,
        cursorUrl: String,
        purchasedMapStyles: List<String>,
        purchasedCursors: List<String>,
        purchasedSpeedometerStyles: List<String>,
        purchasedGiveaways: List<String>
    ) {
        updateState {
            it.copy(
                priceStyle = price,
                cursorUrl = cursorUrl,
                purchasedStyle = it.purchasedStyle.copy(
                    purchasedCursors = purchasedCursors,
                    purchasedMapStyles = purchasedMapStyles,
                    purchasedSpeedometerStyles = purchasedSpeedometerStyles,
                    purchasedGiveaways = purchasedGiveaways
                )
            )
        }
    }

    /**
     * The three catalogues load one after another. isLoading is cleared before the owned-styles
     * flow emits, so the catalogues show even if that flow never emits.
     */
    private fun getAllStyle() = launch {
        try {
            val allMapStyles = getMapStylesUseCase()
            val allCursorStyles = getCursorStylesUseCase()
            val allSpeedometerStyles = getSpeedometerStylesUseCase()
            updateState {
                it.copy(
                    isLoading = false,
                    mapStyles = allMapStyles,
                    cursorStyles = allCursorStyles,
                    speedometerStyles = allSpeedometerStyles
                )
            }
            // Each emission rebuilds the theme lists as the static default entry followed by the
            // owned entries, in catalogue order. For example, maps [a, b, c] with purchased [c, a]
            // give [default, a, c]. Owned ids that are missing from the catalogue are dropped.
            getPurchasedStylesUseCase().collect { purchased ->
                val filteredMaps =
                    allMapStyles.filter { it.id in purchased.purchasedMapStyles }
                val filteredCursors =
                    allCursorStyles.filter { it.id in purchased.purchasedCursors }
                val filteredSpeedometers = allSpeedometerStyles.filter {
                    it.id in purchased.purchasedSpeedometerStyles
                }
                updateState {
                    it.copy(
                        isLoading = false,
                        themesMapStyles = listOf(staticThemesMapStyles) + filteredMaps,
                        themesCursorStyles = listOf(staticThemesCursorStyles) + filteredCursors,
                        themesSpeedometerStyles = listOf(staticThemesSpeedometerStyles) + filteredSpeedometers
                    )
                }
            }
        } catch (ex: Exception) {
            emitNewEffect(BaseStoreEffect.OnError(ex))
        }
    }

    override fun setIndex(index: Int) {
        updateState { it.copy(index = index) }
    }

    override fun isShowAlert(show: Boolean) {
        updateState { it.copy(isShowAlert = show) }
    }

    override fun isAdLoading(show: Boolean) {
        updateState { it.copy(isAdLoading = show) }
    }

    /**
     * The index picks which alert the screen shows. This class uses 1 for low funds, 4 for a used
     * gift code and 5 for a giveaway entry.
     */
    override fun alertIndex(alertIndex: Int) {
        updateState { it.copy(alertIndex = alertIndex) }
    }

    /**
     * Navigation back is left to whoever collects the effect; this class keeps no state for it.
     */
    override fun onPrevious() {
        emitNewEffect(BaseStoreEffect.ToPreviousScreen)
    }

}
