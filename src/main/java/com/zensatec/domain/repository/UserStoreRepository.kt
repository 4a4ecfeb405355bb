/*
 * Declares the store's catalogue reads for cursor, map and speedometer styles, plus buying styles,
 * giveaway entry, gift sparks and coin rewards.
 */
package com.zensatec.domain.repository

import com.zensatec.domain.model.Giveaway
import com.zensatec.domain.model.ceeStore.CustomizationStyles
import com.zensatec.domain.model.ceeStore.GiftSparks
import com.zensatec.domain.model.ceeStore.PurchasedStyle
import kotlinx.coroutines.flow.Flow

interface UserStoreRepository: Repository {
  suspend fun getCursorStyles(): List<CustomizationStyles>

  suspend fun getMapStyles(): List<CustomizationStyles>

  suspend fun getSpeedometerStyles(): List<CustomizationStyles>

  /**
   * Takes the style's coin price along with the style in the same call.
   */
  suspend fun setPurchaseStyle(styleCoin: Int, purchasedStyle: PurchasedStyle)

  /**
   * Streams purchased styles as a Flow, unlike the list-returning catalogue reads.
   */
  suspend fun getPurchasedStyles(): Flow<PurchasedStyle>

  suspend fun getGiveaways(): List<Giveaway>

  /**
   * Returns giveaway names as Strings, the same form participateInGiveaway takes.
   */
  suspend fun getParticipatedGiveaways(): List<String>

  suspend fun participateInGiveaway(giveawayName: String)

  /**
   * Both gift-spark members are keyed by the same giftId.
   */
  suspend fun getGiftSparks(giftId: String): GiftSparks
  suspend fun updateGiftSparks(giftId: String)
  suspend fun setRewardCoin(coins: Int)
}
