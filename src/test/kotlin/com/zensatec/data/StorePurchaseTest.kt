/*
 * Checks that two purchases in a row take coins from the user and add styles to the user's
 * inventory. The Users document is seeded with 100 coins. A cursor is bought for 30 and a map
 * style for 50, so 20 coins should remain and both lists should be in UserInventory. The purchases
 * run on an IO coroutine while the test thread keeps the main looper moving until they finish.
 */
package com.zensatec.data

import android.app.Application
import android.os.Looper
import com.zensatec.cee.di.remoteService.RemoteServiceProviders
import com.zensatec.cee.di.repository.RepositoryProviders
import com.zensatec.data.remote.CeeStoreRemoteSource
import com.zensatec.data.remote.dto.ceeStore.PurchasedStyleRemoteDto
import com.zensatec.data.repositoryImpl.UserStoreRepositoryImpl
import com.zensatec.domain.model.ceeStore.PurchasedStyle
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorePurchaseTest {

    @Test
    fun purchaseTakesTheCoinsAndAddsTheStyle() = runBlocking {
        val user = signIn(RuntimeEnvironment.getApplication(), "buyer@example.com")
        val db = RemoteServiceProviders.providerFirebaseFirestore()
        // set replaces the whole document, so the balance starts at exactly 100 whatever earlier
        // runs left behind.
        db.collection("Users").document(user.uid).set(mapOf("userId" to user.uid, "userCoin" to 100)).await()
        val store = UserStoreRepositoryImpl(CeeStoreRemoteSource(RepositoryProviders.provideFirebaseAuth(), db))

        // The inventory write follows the transaction on the main thread, so the looper runs while they finish.
        val purchases = CoroutineScope(Dispatchers.IO).async {
            // 100 − 30 leaves 70 coins.
            store.setPurchaseStyle(30, PurchasedStyle(purchasedCursors = listOf("arrow")))
            // 70 − 50 leaves the 20 checked below.
            store.setPurchaseStyle(50, PurchasedStyle(purchasedMapStyles = listOf("night")))
        }
        // Each idleFor advances the main looper by 10 ms. Without these steps, work posted to the
        // main thread would never run and purchases would never complete.
        while (!purchases.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // await rethrows any failure from inside the purchases once they are complete.
        purchases.await()

        assertEquals(20L, db.collection("Users").document(user.uid).get().await().getLong("userCoin"))
        // toObject maps the whole inventory document, and !! fails the test if the document is
        // missing.
        val owned = db.collection("UserInventory").document(user.uid).get().await()
            .toObject(PurchasedStyleRemoteDto::class.java)!!
        assertEquals(listOf("arrow"), owned.purchasedCursors)
        assertEquals(listOf("night"), owned.purchasedMapStyles)
    }
}
