/*
 * Adapts the remote store data source to the domain UserStoreRepository contract. Each override
 * forwards its arguments to the single injected source and, where data crosses the boundary,
 * converts it with a toEntity mapper. Nothing is cached or held between calls, so every read goes
 * back to the source.
 */
package com.zensatec.data.repositoryImpl

import com.zensatec.data.remote.dataSource.CeeStoreRemoteDataSource
import com.zensatec.data.remote.mappers.ceeStore.toEntity
import com.zensatec.domain.model.Giveaway
import com.zensatec.domain.model.ceeStore.CustomizationStyles
import com.zensatec.domain.model.ceeStore.GiftSparks
import com.zensatec.domain.model.ceeStore.PurchasedStyle
import com.zensatec.domain.repository.UserStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserStoreRepositoryImpl @Inject constructor(
    private val source: CeeStoreRemoteDataSource
) : UserStoreRepository {
    /**
     * Converts the domain style to the source's DTO before sending. The return type is inferred
     * from the source call, so it follows whatever that call returns.
     */
    override suspend fun setPurchaseStyle(styleCoin: Int, purchasedStyle: PurchasedStyle) =
        source.setPurchaseStyle(
            styleCoin = styleCoin,
            purchasedStyleRemoteDto = purchasedStyle.toEntity()
        )

    override suspend fun participateInGiveaway(giveawayName: String) =
        source.participateInGiveaway(giveawayName)

    override suspend fun getParticipatedGiveaways(): List<String> =
        source.getParticipatedGiveaways()

    override suspend fun setRewardCoin(coins: Int) = source.setRewardCoin(coins)

    /**
     * The map runs on each emitted value as the flow is collected, not when this function returns,
     * so any mapping exception reaches the collector.
     */
    override suspend fun getPurchasedStyles(): Flow<PurchasedStyle> =
        source.getPurchasedStyles().map { it.toEntity() }

    override suspend fun getSpeedometerStyles(): List<CustomizationStyles> =
        source.getSpeedometerStyles().map { it.toEntity() }

    override suspend fun getCursorStyles(): List<CustomizationStyles> =
        source.getCursorStyles().map { it.toEntity() }

    override suspend fun getMapStyles(): List<CustomizationStyles> =
        source.getMapStyles().map { it.toEntity() }

    override suspend fun getGiftSparks(giftId: String): GiftSparks =
        source.getGiftSparks(giftId).toEntity()

    override suspend fun updateGiftSparks(giftId: String) =
        source.updateGiftSparks(giftId)

    override suspend fun getGiveaways(): List<Giveaway> =
        source.getGiveaways().map { it.toEntity() }
}
