/*
 * Exercises the store reached from the map's side menu against Firestore. Each test seeds the
 * catalogue and a user with a coin balance through signedInWith, opens the store through
 * inTheStore, taps through the Compose UI, and then reads back the Users, UserInventory or
 * GiftSparksCode documents or the DataStore file to see what was written. inTheStore closes the
 * controller even when an assertion fails, and the After hook signs the user out so each test
 * signs in afresh. scrollTo and tapClickable work on the Compose semantics tree directly where a
 * plain tap by text is not enough.
 */
package com.zensatec.jobs

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.Timestamp
import com.zensatec.shownNodes
import java.util.Date
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.zensatec.close
import com.zensatec.closeDrawer
import com.zensatec.drawerOpen
import com.zensatec.data.local.UtilLocalSource
import com.zensatec.data.signIn
import com.zensatec.passTime
import com.zensatec.screenViewModel
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.ui.R
import com.zensatec.ui.screen.ceeStore.components.scanner.Frame
import com.zensatec.ui.screen.ceeStore.components.scanner.qrLuminance
import com.zensatec.ui.screen.map.MapViewModel
import com.zensatec.mapView
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.zensatec.PHONE
import org.robolectric.RobolectricTestRunner
import okio.buffer
import okio.source
import com.zensatec.startGranted
import com.zensatec.grantAsUser
import org.robolectric.android.controller.ActivityController
import com.zensatec.onboarded

/** The store from the side menu: buying and choosing styles, giveaways and sparks. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The default Firestore instance; both the seeding and the read-back helpers use it.
     */
    private val db = FirebaseFirestore.getInstance()

    @After
    fun signOut() {
        // Runs after every test, so no signed-in user is carried into the next one.
        FirebaseAuth.getInstance().signOut()
    }

    /** The server's catalogue, and a signed-in user with [coins] (onboarding and welcome ended earlier). */
    private fun signedInWith(account: String, coins: Int): String {
        // The uid returned by sign-in is the id of the Users and UserInventory documents the tests
        // read back.
        val uid = runBlocking { signIn(context, account) }.uid
        runBlocking {
            // The prices set here drive the balances the tests expect: 40 for the night style, 30
            // for the arrow cursor and 500 for the sport speedometer.
            db.collection("MapStyles").document("night").set(
                mapOf("id" to "night", "name" to "Night", "price" to 40, "styleThumbnail" to "https://s/night.png", "styleURL" to "mapbox://styles/test/night")
            ).await()
            db.collection("UserCursors").document("arrow").set(
                mapOf("id" to "arrow", "name" to "Arrow", "price" to 30, "imageURL" to "https://s/arrow.png")
            ).await()
            db.collection("SpeedometerStyles").document("sport").set(
                mapOf("id" to "sport", "name" to "Sport", "price" to 500, "styleThumbnail" to "https://s/sport.png")
            ).await()
            // userCoin is the balance that purchases, giveaways and credits change.
            db.collection("Users").document(uid).set(mapOf("userId" to uid, "username" to "Buyer", "userCoin" to coins)).await()
        }
        onboarded { UtilLocalSource(it).setWelcomeMessage(true) }
        return uid
    }

    /** The store opened from the map: the menu button, then the menu's Map / Cursor card. */
    private fun inTheStore(job: ActivityController<Activity>.(Activity) -> Unit) {
        val controller = startGranted()
        try {
            val activity = controller.get()
            tap(activity, "menu")
            // The card's text is the two strings joined with " / ", so the label must be built the
            // same way; this tap waits 4000 ms instead of the default.
            tap(activity, activity.getString(R.string.map) + " / " + activity.getString(R.string.cursor), 4000)
            // The job runs with the controller as its receiver, so a test can pass this to
            // grantAsUser.
            controller.job(activity)
        } finally {
            // In finally, so a failed assertion inside the job still closes the activity.
            close(controller)
        }
    }

    /** The value the app's DataStore wrote to its file. */
    private fun storedPreference(key: String): String? {
        val file = context.preferencesDataStoreFile("USER_PREFERENCES")
        // Parses the preferences file written by the app and returns the string stored under key,
        // or null when the key is absent; the file must already exist for source() to open it.
        return runBlocking { PreferencesSerializer.readFrom(file.source().buffer()) }[stringPreferencesKey(key)]
    }

    /**
     * A blocking fetch of the user's current document, so each assertion sees the balance after
     * the last action.
     */
    private fun user(uid: String): DocumentSnapshot = runBlocking { db.collection("Users").document(uid).get().await() }

    private fun inventory(uid: String): DocumentSnapshot = runBlocking { db.collection("UserInventory").document(uid).get().await() }

    @Test
    @Config(qualifiers = PHONE)
    fun aMapStyleBoughtInTheStoreAndChosenIsStoredAndShownOnTheMap() {
        // With 100 coins and a price of 40, the purchase leaves 100 - 40 = 60.
        val uid = signedInWith("store-buyer@example.com", 100)
        inTheStore { activity ->
            // the store tab lists the catalogue
            tap(activity, activity.getString(R.string.store))
            // Scrolling to all three names checks that the whole catalogue is listed before one
            // item is bought.
            scrollTo(activity, "Sport")
            scrollTo(activity, "Arrow")
            scrollTo(activity, "Night")
            tap(activity, "Night")
            // Confirms the purchase and waits 3000 ms for the Firestore writes before they are
            // read back.
            tap(activity, activity.getString(R.string.yes), 3000)

            assertEquals(60, user(uid).getDouble("userCoin")!!.toInt())
            // The inventory records the style's id, not its name.
            assertEquals(listOf("night"), inventory(uid).get("purchasedMapStyles"))

            // the themes tab lists what the user now owns; choosing it stores its URL
            tap(activity, activity.getString(R.string.themes))
            scrollTo(activity, "Night")
            tap(activity, "Night")
            // Choosing an owned style stores its styleURL under map_url.
            assertEquals("mapbox://styles/test/night", storedPreference("map_url"))

            // back on the map, the map loads the chosen style; the drawer's X closes it
            tap(activity, "Back", 3000)
            // The drawer is closed explicitly; the next assertion checks that it really closed.
            closeDrawer(activity)
            assertFalse(drawerOpen(activity))
            // Both the view model state and the map view's loaded style must carry the chosen URL.
            assertEquals("mapbox://styles/test/night", screenViewModel<MapViewModel>(activity).state.value.mapUrl)
            assertEquals("mapbox://styles/test/night", mapView(activity.window.decorView)!!.mapboxMap.style!!.styleURI)
        }
    }

    /** Scrolls the screen's list down, as a finger would, until [text] is composed. */
    private fun scrollTo(activity: Activity, text: String) {
        // Tries at most ten times, returning as soon as the text is composed.
        repeat(10) {
            if (shownTexts(activity).contains(text)) return
            // Takes the last node in the tree that has a vertical scroll range.
            val list = shownNodes(activity).last { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            // ScrollBy with (0, 600) scrolls that list 600 px down.
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f)
            // Lets the list compose the items brought into view before the next check.
            passTime(500)
        }
        // Fails with every text on screen, to show what was composed instead.
        throw AssertionError("$text not in " + shownTexts(activity))
    }

    /**
     * Casts to Number so the balance converts whether Firestore returns it as a Long or a Double.
     */
    private fun coins(uid: String): Int = (user(uid).get("userCoin") as Number).toInt()

    /** Taps the [label] shown inside a clickable element (a card's title above its button is not). */
    private fun tapClickable(activity: Activity, label: String, wait: Long = 2000) {
        // Keeps nodes that have label as one of their texts, then walks up from each to its first
        // ancestor with a click action; firstNotNullOf throws when none of them has one.
        val node = shownNodes(activity).filter { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        // Calls the click action directly instead of simulating a touch.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        passTime(wait)
    }

    @Test
    fun tooFewCoinsRefuseThePurchaseWithTheMessage() {
        // 20 coins are fewer than the night style's price of 40.
        val uid = signedInWith("store-poor@example.com", 20)
        inTheStore { activity ->
            tap(activity, activity.getString(R.string.store))
            scrollTo(activity, "Night")
            tap(activity, "Night")
            val texts = shownTexts(activity)
            assertTrue(texts.containsAll(listOf(activity.getString(R.string.insufficient_funds), activity.getString(R.string.please_add_more_credit_to_purchase_this_item))))
            // With no Yes button, the purchase cannot be confirmed.
            assertFalse(texts.contains(activity.getString(R.string.yes)))
            tap(activity, activity.getString(R.string.ok))
            // The balance is unchanged and no inventory document has been created.
            assertEquals(20, coins(uid))
            assertFalse(inventory(uid).exists())
        }
    }

    @Test
    fun participatingInAGiveawayTakesItsSparksAndRecordsTheUser() {
        // 120 coins less the 50-spark entry cost gives the 70 expected after participating.
        val uid = signedInWith("store-giveaway@example.com", 120)
        runBlocking {
            db.collection("Giveaway").document("g1").set(
                mapOf("giveawayId" to "g1", "giveawayTitle" to "Trip to Erbil", "giveawayParticipationSpark" to 50,
                    "giveawayExpirationDate" to Timestamp(Date(System.currentTimeMillis() + 86_400_000L)))
            ).await()
        }
        inTheStore { activity ->
            tap(activity, activity.getString(R.string.store))
            assertTrue(shownTexts(activity).contains("Trip to Erbil"))
            // tapClickable reaches the Participate button inside its card.
            tapClickable(activity, activity.getString(R.string.participate), 3000)

            assertTrue(shownTexts(activity).contains(activity.getString(R.string.you_have_participated_in_the_giveaway)))
            assertEquals(70, coins(uid))
            // The giveaway is recorded by its title, not by its id.
            assertEquals(listOf("Trip to Erbil"), inventory(uid).get("purchasedGiveaways"))
            tap(activity, activity.getString(R.string.ok))
            // After the dialog is dismissed, the card shows that the user already took part.
            assertTrue(shownTexts(activity).contains(activity.getString(R.string.already_participated)))
        }
    }

    @Test
    fun aWatchedRewardedAdCreditsItsSparksAndInviteSharesTheLink() {
        // Starting from 10 coins, the 23 expected after one ad means the ad credits 13.
        val uid = signedInWith("store-sparks@example.com", 10)
        inTheStore { activity ->
            tap(activity, activity.getString(R.string.sparks))
            tapClickable(activity, activity.getString(R.string.watch_ads), 3000)
            assertEquals(23, coins(uid))

            tap(activity, activity.getString(R.string.close))
            tapClickable(activity, activity.getString(R.string.invite))
            // Invite must start a system chooser that wraps the share intent.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals("text/plain", share.type)
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://"))
        }
    }

    /** A camera frame showing [code] as a QR code (its luminance plane), handed to the bound analysis. */
    private fun showTheCamera(code: String) {
        // A 240 × 240 luminance frame that encodes code as a QR code.
        val frame = Frame(qrLuminance(code, 240), 240)
        // The ImageAnalysis use case bound most recently, which belongs to the scanner that is
        // currently open.
        val analysis = ProcessCameraProvider.getInstance(context).get().boundUseCases.filterIsInstance<ImageAnalysis>().last()
        // deliverFrame must report that the frame reached an analyzer.
        assertTrue(analysis.deliverFrame(frame))
        // Gives the scan and the Firestore update 3000 ms to finish.
        passTime(3000)
    }

    @Test
    fun aScannedGiftCodeIsRedeemedOnce() {
        // 5 coins plus the code's 25 sparks gives the 30 expected after redemption.
        val uid = signedInWith("store-gift@example.com", 5)
        // The code's document id is the text the QR code carries, and it starts out unused.
        runBlocking { db.collection("GiftSparksCode").document("GIFT-77").set(mapOf("codeIsUsed" to false, "sparksAmount" to 25)).await() }
        inTheStore { activity ->
            tap(activity, activity.getString(R.string.sparks))
            tapClickable(activity, activity.getString(R.string.scan))
            // the camera is bound once the user allows it at the prompt
            assertTrue(ProcessCameraProvider.getInstance(context).get().boundUseCases.isEmpty())
            // The scanner asks for the camera permission alone.
            assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
            // Grants the permission through the prompt, as a user would, so the app's permission
            // callback runs.
            grantAsUser(this, arrayOf(Manifest.permission.CAMERA))
            passTime(1000)
            showTheCamera("GIFT-77")
            assertEquals(30, coins(uid))
            val gift = runBlocking { db.collection("GiftSparksCode").document("GIFT-77").get().await() }
            // Redeeming marks the code as used and records who used it.
            assertEquals(true, gift.get("codeIsUsed"))
            assertEquals(uid, gift.getString("codeIsUsedByUserId"))

            // the same code again is refused with the message
            tapClickable(activity, activity.getString(R.string.scan))
            showTheCamera("GIFT-77")
            assertTrue(shownTexts(activity).contains(activity.getString(R.string.the_code_has_been_used)))
            assertEquals(30, coins(uid))

            // an unknown code credits nothing
            tap(activity, activity.getString(R.string.ok))
            tapClickable(activity, activity.getString(R.string.scan))
            // A code with no document credits nothing and leaves the balance at 30.
            showTheCamera("NO-SUCH-CODE")
            assertEquals(30, coins(uid))
        }
    }
}
