/*
 * Reads and writes a user's store state in Firestore: a coin balance in the Users collection,
 * owned items in UserInventory, and catalogue collections of styles, giveaways and gift codes. The
 * methods that read the signed-in user resolve the uid first and return early, or return an empty
 * result, when nobody is signed in. Balance changes run in transactions that read the stored
 * "userCoin" and write the adjusted value. Inventory writes merge array unions into the existing
 * document. Catalogue reads map each document to a DTO and drop any that fail to map.
 */
package com.zensatec.data.remote

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.zensatec.data.remote.dataSource.CeeStoreRemoteDataSource
import com.zensatec.data.remote.dto.ceeStore.CustomizationStylesRemoteDto
import com.zensatec.data.remote.dto.ceeStore.GiftSparksRemoteDto
import com.zensatec.data.remote.dto.ceeStore.GiveawayRemoteDto
import com.zensatec.data.remote.dto.ceeStore.PurchasedStyleRemoteDto
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class CeeStoreRemoteSource @Inject constructor(
    private val auth: FirebaseAuth,
    private val db: FirebaseFirestore,
) : CeeStoreRemoteDataSource {
    override suspend fun setPurchaseStyle(styleCoin: Int, purchasedStyleRemoteDto: PurchasedStyleRemoteDto) {
        val mUser = auth.currentUser
        val userId = mUser?.uid ?: return
        val userCoinRef = db.collection(USERS).document(userId)

        // Deduct the style price first, then add the purchased items to the inventory
        db.runTransaction { transaction ->
            val snapshot = transaction.get(userCoinRef)
            // A document without "userCoin" counts as 0.0. For example, a balance of 120.0 and a
            // styleCoin of 50 writes 70.0.
            val coins = snapshot.getDouble("userCoin") ?: 0.0
            val updatedCoins = coins - styleCoin
            transaction.update(userCoinRef, "userCoin", updatedCoins)
            // The transaction body must return a value, and null is returned because only the
            // write matters.
            null
        }.onSuccessTask {
            val userInventoryRef = db.collection(USER_INVENTORY).document(userId)

            // Only the list fields of this copy are read below, and userId is written from the uid
            // directly.
            val updatedInventory = purchasedStyleRemoteDto.copy(userId = userId)

            // arrayUnion adds only values not already stored: existing ["a"] plus ["a","b"] gives
            // ["a","b"]. Merge keeps the other fields and creates the document if it is absent.
            val updates = mapOf(
                "userId" to userId,
                "purchasedCursors" to FieldValue.arrayUnion(*updatedInventory.purchasedCursors.toTypedArray()),
                "purchasedMapStyles" to FieldValue.arrayUnion(*updatedInventory.purchasedMapStyles.toTypedArray()),
                "purchasedSpeedometerStyles" to FieldValue.arrayUnion(*updatedInventory.purchasedSpeedometerStyles.toTypedArray()),
                "purchasedGiveaways" to FieldValue.arrayUnion(*updatedInventory.purchasedGiveaways.toTypedArray())
            )
            userInventoryRef.set(updates, SetOptions.merge())
        }.await()
    }

    override suspend fun participateInGiveaway(giveawayName: String) {
        val mUser = auth.currentUser
        val uid = mUser?.uid ?: return
        val userInventoryRef = db.collection(USER_INVENTORY).document(uid)

        // This shares the purchasedGiveaways array with purchases, so joining the same giveaway
        // twice stores its name once.
        userInventoryRef.set(
            mapOf("purchasedGiveaways" to FieldValue.arrayUnion(giveawayName)),
            SetOptions.merge()
        ).await()
    }

    override suspend fun getParticipatedGiveaways(): List<String> {
        val mUser = auth.currentUser
        val uid = mUser?.uid ?: return emptyList()
        val userInventoryRef = db.collection(USER_INVENTORY).document(uid)

        val snapshot = userInventoryRef.get().await()
        return if (snapshot.exists()) {
            (snapshot.get("purchasedGiveaways") as? List<*>)?.filterIsInstance<String>() ?: emptyList()
        } else {
            emptyList()
        }
    }

    override suspend fun setRewardCoin(coins: Int) {
        val mUser = auth.currentUser
        val uid = mUser?.uid ?: return
        val userCoinRef = db.collection(USERS).document(uid)

        // Reading inside the transaction lets Firestore retry when the balance changes
        // concurrently, so a parallel reward is not lost. For example, 70.0 plus 30 gives 100.0.
        db.runTransaction { transaction ->
            val snapshot = transaction.get(userCoinRef)
            val currentCoins = snapshot.getDouble("userCoin") ?: 0.0
            val newCoins = currentCoins + coins
            transaction.update(userCoinRef, "userCoin", newCoins)
            null
        }.await()
    }

    override suspend fun getPurchasedStyles(): Flow<PurchasedStyleRemoteDto> = callbackFlow {
        val mUser = auth.currentUser
        // With no signed-in user the flow closes at once and emits nothing.
        val uid = mUser?.uid ?: run { close(); return@callbackFlow }
        db.collection(USER_INVENTORY).document(uid)
            .get()
            .addOnSuccessListener {
                // A document that fails to map sends nothing, and the else branch sends a default
                // DTO.
                if (it != null) {
                    val model = it.toObject(PurchasedStyleRemoteDto::class.java)
                    model?.let { it1 -> trySend(it1) }
                } else {
                    trySend(PurchasedStyleRemoteDto())
                }

            }.await()

        // Suspends the producer until the collector cancels or the channel is closed.
        awaitClose { channel.close() }
    }

    /**
     * Results are sorted ascending by "price", and Firestore's orderBy leaves out documents that
     * lack that field.
     */
    override suspend fun getSpeedometerStyles(): List<CustomizationStylesRemoteDto> {
        val task = db.collection(SPEEDOMETER_STYLES).orderBy("price")
            .get()
            .await()

        val doc = task.documents

        val speedometerStyles = doc.mapNotNull {
            it.toObject(CustomizationStylesRemoteDto::class.java)
        }
        return speedometerStyles
    }

    /**
     * This uses the same query and mapping as getSpeedometerStyles, on the CURSOR_STYLES
     * collection.
     */
    override suspend fun getCursorStyles(): List<CustomizationStylesRemoteDto> {
        val task = db.collection(CURSOR_STYLES).orderBy("price")
            .get()
            .await()

        val doc = task.documents
        val cursorStyles = doc.mapNotNull {
            it.toObject(CustomizationStylesRemoteDto::class.java)
        }
        return cursorStyles
    }

    /**
     * This uses the same query and mapping as getSpeedometerStyles, on the MAP_STYLES collection.
     */
    override suspend fun getMapStyles(): List<CustomizationStylesRemoteDto> {
        val task = db.collection(MAP_STYLES).orderBy("price")
            .get()
            .await()

        val doc = task.documents
        val mapStyles = doc.mapNotNull {
            it.toObject(CustomizationStylesRemoteDto::class.java)
        }
        return mapStyles
    }

    override suspend fun getGiftSparks(giftId: String): GiftSparksRemoteDto {
        var giftSparkCode = GiftSparksRemoteDto()
        db.collection(GiftSparksCode).document(giftId)
            .get()
            .await()
            .let {
                // Always yields a DTO, because a missing document, which maps to null, falls back
                // to a default instance.
                giftSparkCode = if (it != null) {
                    it.toObject(GiftSparksRemoteDto::class.java) ?: GiftSparksRemoteDto()
                } else {
                    GiftSparksRemoteDto()
                }
            }

        return giftSparkCode
    }

    override suspend fun updateGiftSparks(giftId: String) {
        // Get current user
        val mUser = auth.currentUser
        val uid = mUser?.uid ?: return

        // Reference to the gift sparks code document
        val giftSparkRef = db.collection(GiftSparksCode).document(giftId)

        // Update the gift spark code status
        giftSparkRef.update(
            mapOf(
                "codeIsUsedByUserId" to uid,
                "codeIsUsed" to true
            )
        ).await()
    }

    override suspend fun getGiveaways(): List<GiveawayRemoteDto> {
        // No ordering is applied, so giveaways arrive in Firestore's default document-ID order.
        val documents = db.collection(GIVEAWAY)
            .get()
            .await()
        val giveaways = documents.documents.mapNotNull { document ->
            document.toObject(GiveawayRemoteDto::class.java)
        }
        return giveaways
    }

    /**
     * These are the Firestore collection names used by the queries above.
     */
    companion object {
        const val USERS = "Users"
        const val USER_INVENTORY = "UserInventory"
        const val SPEEDOMETER_STYLES = "SpeedometerStyles"
        const val CURSOR_STYLES = "UserCursors"
        const val MAP_STYLES = "MapStyles"
        const val GiftSparksCode = "GiftSparksCode"
        const val GIVEAWAY = "Giveaway"
    }
}
