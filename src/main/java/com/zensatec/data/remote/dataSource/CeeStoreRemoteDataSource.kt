/*
 * Contract for the in-app store: purchased styles, coin rewards, the map, speedometer and cursor
 * style catalogues, giveaways and gift sparks. Purchased styles arrive as a Flow, while catalogues
 * and giveaways come back as one-off suspending lists.
 */
package com.zensatec.data.remote.dataSource

import com.zensatec.data.remote.dto.ceeStore.CustomizationStylesRemoteDto
import com.zensatec.data.remote.dto.ceeStore.GiftSparksRemoteDto
import com.zensatec.data.remote.dto.ceeStore.GiveawayRemoteDto
import com.zensatec.data.remote.dto.ceeStore.PurchasedStyleRemoteDto
import kotlinx.coroutines.flow.Flow

interface CeeStoreRemoteDataSource {
    suspend fun getPurchasedStyles(): Flow<PurchasedStyleRemoteDto>

    /**
     * The coin price is passed alongside the purchase record in the same call.
     */
    suspend fun setPurchaseStyle(styleCoin: Int,purchasedStyleRemoteDto: PurchasedStyleRemoteDto)

    suspend fun setRewardCoin(coins: Int)

    suspend fun getMapStyles(): List<CustomizationStylesRemoteDto>

    suspend fun getSpeedometerStyles(): List<CustomizationStylesRemoteDto>

    suspend fun getCursorStyles(): List<CustomizationStylesRemoteDto>

    suspend fun getGiveaways(): List<GiveawayRemoteDto>

    /**
     * Giveaways are identified by name, and getParticipatedGiveaways returns those names.
     */
    suspend fun participateInGiveaway(giveawayName: String)

    suspend fun getParticipatedGiveaways(): List<String>

    /**
     * Works on the same gift id that getGiftSparks reads back.
     */
    suspend fun updateGiftSparks(giftId: String)

    /**
     * A missing entry comes back as an empty GiftSparksRemoteDto.
     */
    suspend fun getGiftSparks(giftId: String): GiftSparksRemoteDto

}
