/*
 * Holds a store screen's state as one data class whose defaults describe the first render: loading
 * is on, each theme list holds a single static style, and three sparks of types WatchAds,
 * InviteFriend and ScanCode are preset. Its helper methods answer ownership and coin checks from
 * this state alone.
 */
package com.zensatec.ui.screen.ceeStore

import com.zensatec.domain.enums.SparkType
import com.zensatec.domain.model.Giveaway
import com.zensatec.domain.model.ceeStore.CustomizationStyles
import com.zensatec.domain.model.ceeStore.PurchasedStyle
import com.zensatec.domain.model.ceeStore.Sparks
import com.zensatec.domain.model.ceeStore.staticThemesCursorStyles
import com.zensatec.domain.model.ceeStore.staticThemesMapStyles
import com.zensatec.domain.model.ceeStore.staticThemesSpeedometerStyles
import com.zensatec.ui.R

/**
 * Most fields are val, so changes go through copy(); purchasedStyle is the only var and can also
 * be reassigned on an existing instance.
 */
data class BaseStoreUiState(
    val index: Int = 0,
    val isLoading: Boolean = true,
    val isShowAlert: Boolean = false,
    val isAdLoading: Boolean = false,
    val cursorUrl: String = "",
    val selectedCursorURL: String? = null,
    val selectedMapURL: String? = null,
    val participatedGiveaways: List<String> = emptyList(),

    val giveaways: List<Giveaway> = emptyList(),
    val mapStyles: List<CustomizationStyles> = emptyList(),
    val cursorStyles: List<CustomizationStyles> = emptyList(),
    val speedometerStyles: List<CustomizationStyles> = emptyList(),

    val themesMapStyles: List<CustomizationStyles> = listOf(staticThemesMapStyles),
    val themesCursorStyles: List<CustomizationStyles> = listOf(staticThemesCursorStyles),
    val themesSpeedometerStyles: List<CustomizationStyles> = listOf(staticThemesSpeedometerStyles),

    val priceStyle: Int = 0,
    var purchasedStyle: PurchasedStyle = PurchasedStyle(),
    val alertIndex: Int = 0,

    val userCoin: Int = 0,
    val sparks: List<Sparks> = listOf(
        Sparks(
            R.string.watch_ads,
            "13",
            null,
            btnText = R.string.watch_ads,
            styleThumbnail = R.drawable.ic_cee_store_play,
            type = SparkType.WatchAds
        ),
        Sparks(
            R.string.invite_friend,
            "25",
            null,
            btnText = R.string.invite,
            styleThumbnail = R.drawable.ic_cee_store_play,
            type = SparkType.InviteFriend
        ),
        Sparks(
            R.string.scan_code,
            "Lucky",
            R.string.lucky,
            R.string.scan,
            R.drawable.ic_cee_store_play,
            type = SparkType.ScanCode
        ),
    )
) {

    // A style counts as owned only when its id is in the matching theme list, not in mapStyles;
    // with the defaults, only the static style's id matches.
    fun ownedMapStyle(id: String) = themesMapStyles.any { it.id == id }
    fun ownedCursorStyle(id: String) = themesCursorStyles.any { it.id == id }
    fun ownedSpeedometerStyle(id: String) = themesSpeedometerStyles.any { it.id == id }

    // The comparison is strict: with userCoin 50, a style costing 50 returns false, so an exact
    // balance is enough, while one costing 51 returns true.
    fun isUserCoinLessThanStyleCoin(styleCoin: Int) = userCoin < styleCoin
}
