/*
 * Robolectric tests of the fines screen. They act on it through the Compose semantics tree and
 * check the result both on screen and in Firestore. Each test first writes the signed-in user's
 * Users document with signedInWith. It then runs its body inside onTheFinesScreen, which starts
 * the activity, opens the menu's Fines card and closes the activity afterwards. The body drives
 * the add-car sheet through the node finders topBarButtons, field and choose, which fillTheForm
 * calls in the sheet's field order. It reads the saved cars back with cars. Signing out after each
 * test means the next test's signIn starts with no session.
 */
package com.zensatec.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.zensatec.close
import com.zensatec.data.local.UtilLocalSource
import com.zensatec.data.signIn
import com.zensatec.passTime
import com.zensatec.shownNodes
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.ui.R
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zensatec.startGranted
import com.zensatec.onboarded

/** Registered cars and their fines, from the side menu. */
@RunWith(RobolectricTestRunner::class)
class FinesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = FirebaseFirestore.getInstance()

    @After
    fun signOut() {
        // Runs after every test, even a failed one, so a Firebase session never carries into the
        // next test's signIn.
        FirebaseAuth.getInstance().signOut()
    }

    /** A signed-in user as the server holds it (onboarding and welcome ended earlier). */
    private fun signedInWith(account: String, user: Map<String, Any>): String {
        // signIn suspends, so runBlocking waits for it; the returned uid keys both the Users
        // document and the cars queried later.
        val uid = runBlocking { signIn(context, account) }.uid
        // The map on the right of + wins on equal keys, so a test's user map can add fields such
        // as userCarLimit or replace defaults; set replaces any earlier document under this uid.
        runBlocking { db.collection("Users").document(uid).set(mapOf("userId" to uid, "username" to "Driver") + user).await() }
        // Setting the welcome flag before the activity starts lets the start skip the welcome
        // message and land on the map with its menu button.
        onboarded { UtilLocalSource(it).setWelcomeMessage(true) }
        return uid
    }

    /** The fines screen opened from the map: the menu button, then the menu's Fines card. */
    private fun onTheFinesScreen(job: (Activity) -> Unit) {
        val controller = startGranted()
        // The finally block closes the activity even when an assertion in job throws, so no
        // activity outlives its test.
        try {
            val activity = controller.get()
            tap(activity, "menu")
            tap(activity, activity.getString(R.string.fines), 3000)
            job(activity)
        } finally {
            close(controller)
        }
    }

    /**
     * Matches on userId only, so every car row of this user counts; with none, documents is an
     * empty list.
     */
    private fun cars(uid: String): List<DocumentSnapshot> =
        runBlocking { db.collection("UsersRegistration").whereEqualTo("userId", uid).get().await() }.documents

    private fun click(node: SemanticsNode, wait: Long = 2000) {
        // Fires the click action directly instead of a touch; config[] throws if the node has no
        // OnClick, and passTime then lets recomposition and any async save settle.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        passTime(wait)
    }

    /** The top bar's icon buttons (no labels) of the screen shown: back first, the action last. */
    private fun topBarButtons(activity: Activity): List<SemanticsNode> =
        shownNodes(activity).filter {
            // A node counts as a top bar button when it is clickable and its bottom edge lies in
            // the top eighth of the window: with a decor view 1600 px high, only nodes ending
            // above 200 px qualify.
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.bottom < activity.window.decorView.height / 8
        }

    /** The text field under the label [labelId]. */
    private fun field(activity: Activity, labelId: Int): SemanticsNode {
        val nodes = shownNodes(activity)
        // indexOfFirst gives -1 when no node shows the label text, and drop(-1) then throws, so a
        // missing label fails the test here.
        val label = nodes.indexOfFirst { activity.getString(labelId) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // Searches from the label onward and takes the first editable node, so the field must come
        // after its label in shownNodes order; first throws if none does.
        return nodes.drop(label).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
    }

    private fun type(node: SemanticsNode, text: String) {
        // SetText replaces the field's whole content rather than appending to it.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        passTime(500)
    }

    /** Opens the read-only dropdown field (its overlay, next to the field, covers it) and picks [option]. */
    private fun choose(activity: Activity, field: SemanticsNode, option: String) {
        val nodes = shownNodes(activity)
        // The search starts just after the field and takes the first node that is clickable but
        // not editable, which is the overlay; if the field is not found, -1 + 1 makes the search
        // start at the first node.
        click(nodes.drop(nodes.indexOfFirst { it.id == field.id } + 1).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.EditableText) == null
        }, 1000)
        tap(activity, option, 1000)
    }

    /**
     * The add-car sheet filled in: the picture from the picker (a photo file), then the fields in
     * their order: name, city, type, letter code, number, plate. Blank values are left empty.
     */
    private fun fillTheForm(activity: Activity, photo: File?, name: String, plate: String) {
        if (photo != null) {
            tap(activity, activity.getString(R.string.select_an_image))
            // Robolectric records the picker launched for a result; receiveResult then hands the
            // activity the file's URI, as if the user had picked it.
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            passTime(1000)
        }
        // An empty name or plate skips typing, leaving that field blank for the refusal test; the
        // dropdowns and number are always filled.
        if (name.isNotEmpty()) type(field(activity, R.string.car_name), name)
        choose(activity, field(activity, R.string.city), "Erbil")
        choose(activity, field(activity, R.string.car_type), "\u062a\u0627\u064a\u0628\u0647\u200c\u062a")
        choose(activity, field(activity, R.string.car_code), "A")
        type(field(activity, R.string.car_number), "12345")
        if (plate.isNotEmpty()) type(field(activity, R.string.license_registration_number), plate)
    }

    /**
     * Rewritten on each call with the same four bytes, which the first test compares against the
     * uploaded picture.
     */
    private fun photo(): File = File(context.cacheDir, "car.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

    @Test
    fun aCarIsAddedListedShownWithItsFinesAndDeleted() {
        val uid = signedInWith("fines-owner@example.com", mapOf("userCoin" to 0))
        runBlocking {
            // This fine's LicenceRegistrationNumber equals the plate typed for the new car, so the
            // car's detail screen should list it.
            db.collection("Fines").add(
                mapOf("LicenceRegistrationNumber" to "44C321", "type" to "Red light", "fineAmount" to "75000 IQD", "address" to "100m road", "ticketNumber" to "T-9")
            ).await()
        }
        onTheFinesScreen { activity ->
            assertTrue(shownTexts(activity).contains("No cars found"))
            // The last top bar button on the list screen opens the add-car sheet.
            click(topBarButtons(activity).last())
            fillTheForm(activity, photo(), "Family car", "44C321")
            tap(activity, activity.getString(R.string.save_car), 4000)

            // single() throws unless exactly one car row exists, so a double save fails here too.
            val car = cars(uid).single()
            assertEquals(car.id, car.getString("carId"))
            assertEquals("44C321", car.getString("licenseRegistrationNumber"))
            assertEquals("Family car", car.getString("carName"))
            assertEquals(1L, car.getLong("carType"))
            // The saved car carries the device's current messaging token.
            assertEquals(runBlocking { FirebaseMessaging.getInstance().token.await() }, car.getString("userToken"))
            // The stored image URL is read back as a file path; its folder must include the user's
            // uid, and its bytes must equal those written by photo().
            val picture = File(Uri.parse(car.getString("carImageURL")).path!!)
            assertTrue(picture.path, picture.path.contains("CarImages/$uid/"))
            assertEquals(listOf<Byte>(1, 2, 3, 4), picture.readBytes().toList())
            assertTrue(shownTexts(activity).contains("Family car"))

            // the car's detail lists its fine
            tap(activity, "Family car", 3000)
            val detail = shownTexts(activity)
            assertTrue(detail.toString(), detail.containsAll(listOf("Red light", "75000 IQD", "100m road")))

            // the trash button, confirmed, deletes the car and goes back to the list
            click(topBarButtons(activity).last())
            tap(activity, activity.getString(R.string.yes), 3000)
            // Both the Firestore row and the list entry must be gone.
            assertTrue(cars(uid).isEmpty())
            assertTrue(shownTexts(activity).contains("No cars found"))
        }
    }

    @Test
    fun aCarWithoutNameOrPlateIsRefusedAndTheFormStays() {
        val uid = signedInWith("fines-blank@example.com", mapOf("userCoin" to 0))
        onTheFinesScreen { activity ->
            click(topBarButtons(activity).last())
            fillTheForm(activity, photo(), "", "")
            tap(activity, activity.getString(R.string.save_car), 3000)

            // With a blank name and plate, the save writes no row, and the sheet's title is still
            // shown.
            assertTrue(cars(uid).isEmpty())
            assertTrue(shownTexts(activity).contains(activity.getString(R.string.add_your_car)))
        }
    }

    @Test
    fun atTheCarLimitTooFewSparksBuyNoSlot() {
        val uid = signedInWith("fines-limit@example.com", mapOf("userCoin" to 100, "userCarLimit" to 1))
        // One stored car with a limit of 1 puts the user at the limit before the screen opens.
        runBlocking { db.collection("UsersRegistration").add(mapOf("userId" to uid, "carName" to "Old car", "licenseRegistrationNumber" to "11A111")).await() }
        onTheFinesScreen { activity ->
            assertTrue(shownTexts(activity).contains("Old car"))
            click(topBarButtons(activity).last())
            // At the limit, the add button shows the limit message instead of the form.
            assertTrue(shownTexts(activity).contains(activity.getString(R.string.you_have_reached_the_maximum_limit_of_cars)))
            tap(activity, activity.getString(R.string.buy_credits))
            assertTrue(shownTexts(activity).contains(activity.getString(R.string.oops_you_dont_have_enough_sparks_go_to_cee_store_to_gain_sparks)))
            // Each value is read afresh after the refused purchase: neither the limit nor the 100
            // sparks has changed.
            assertEquals(1L, runBlocking { db.collection("Users").document(uid).get().await() }.getLong("userCarLimit"))
            assertEquals(100L, runBlocking { db.collection("Users").document(uid).get().await() }.getLong("userCoin"))
        }
    }
}
