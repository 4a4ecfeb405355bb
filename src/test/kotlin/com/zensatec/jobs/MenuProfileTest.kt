/*
 * Tests the side menu for a signed-in user and for a guest, and the editing of a profile. State is
 * written before the activity starts. earlierRuns stores local statistics, and signedInDriver
 * writes the user's Users document plus three reports, which give the counts the menu must show.
 * type finds an editable field by the text it holds at that moment, so each call names the field's
 * current content. tapLast climbs from a text node up to its nearest clickable ancestor. The edit
 * test checks the saved document and the uploaded avatar in Firebase Storage, then goes back to
 * check the menu.
 */
package com.zensatec.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.zensatec.close
import com.zensatec.data.local.UserLocalSource
import com.zensatec.data.signIn
import com.zensatec.passTime
import com.zensatec.shownNodes
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.ui.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.zensatec.startGranted
import com.zensatec.onboarded

/** Onboarding ended and a trip was recorded in earlier runs, stored as the program stores them. */
private fun earlierRuns() {
    // The menu shows these values as 2.50 km (2500 / 1000, two decimals) and 87.
    onboarded { UserLocalSource(it).setUserStatistics(2500f, 87f) }
}

private fun type(activity: Activity, current: String, text: String) {
    // Matches on the field's whole current text; an empty current matches the first field that is
    // still blank.
    shownNodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    passTime(300)
}

private fun signedInDriver(): String = runBlocking {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val uid = signIn(context, "driver@example.com").uid
    val db = FirebaseFirestore.getInstance()
    // set replaces the whole document; its 42 coins are expected in the menu.
    db.collection("Users").document(uid).set(
        mapOf("userId" to uid, "username" to "Driver One", "userEmail" to "driver@example.com", "userCoin" to 42, "isAnonymous" to false)
    ).await()
    // Writes three documents, r0 to r2, in the user's reports subcollection, which the menu shows
    // as the count 3.
    repeat(3) { db.collection("Users").document(uid).collection("reports").document("r$it").set(mapOf("type" to "police")).await() }
    uid
}

/** Taps the last node showing the label (a top bar's action comes after its title of the same text). */
private fun tapLast(activity: Activity, label: String) {
    // Takes the last node whose text list contains the label, so a title with the same text
    // earlier in the tree is passed over.
    var node = shownNodes(activity).last { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    // Climbs until a node has a click action; parent!! throws if the root is reached without one.
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    passTime(2000)
}

/**
 * The side menu and profile editing, from the start. One test a class: the Firebase
 * stand-ins and the app's DataStore keep their state within a JVM.
 */
@RunWith(RobolectricTestRunner::class)
class MenuProfileTest {
    @Test
    fun theMenuShowsTheSignedInUsersDocumentReportsAndStatistics() {
        earlierRuns()
        signedInDriver()
        val controller = startGranted()
        val activity = controller.get()
        tap(activity, "menu")
        val texts = shownTexts(activity)
        // The texts come from the Users document (name, 42 coins), the three reports and
        // earlierRuns (87, 2.50 km).
        assertTrue(texts.toString(), texts.containsAll(listOf("Driver One", "42", "3", "87", "2.50 km")))
        assertTrue(texts.toString(), texts.contains("Trust level: 0"))
        assertFalse(texts.contains(activity.getString(R.string.hi_guest_user)))
        close(controller)
    }
}

@RunWith(RobolectricTestRunner::class)
class GuestMenuTest {
    @Test
    fun aGuestSeesTheGuestCardAndRateUsOpensTheMarket() {
        // No signIn here, so the menu treats the user as a guest.
        earlierRuns()
        val controller = startGranted()
        val activity = controller.get()
        tap(activity, "menu")
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.hi_guest_user)))
        assertFalse(texts.contains(activity.getString(R.string.sign_out)))
        // "Rate us" starts the market's page of the app
        tap(activity, activity.getString(R.string.rate_us))
        // Drains every start Robolectric recorded until it returns null, then keeps only the
        // ACTION_VIEW ones: exactly one, for the app's own package.
        val started = generateSequence { shadowOf(activity.application).nextStartedActivity }.toList()
        assertEquals(listOf("market://details?id=" + activity.packageName), started.filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
        close(controller)
    }
}

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun editProfileSavesToTheUserDocumentAndTheMenuShowsIt() {
        earlierRuns()
        val uid = signedInDriver()
        // Three known bytes, compared later with the uploaded avatar.
        val picked = File(context.cacheDir, "face.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val controller = startGranted()
        val activity = controller.get()
        tap(activity, "menu")
        // Tapping the user's name in the menu opens the edit profile screen.
        tap(activity, "Driver One")
        type(activity, "Driver One", "Driver Two")
        // only digits reach the state
        type(activity, "", "555-0100")
        type(activity, "driver@example.com", "hana.karim@post.example")
        tap(activity, "Female")
        // the picture is picked through the system's content picker
        tap(activity, activity.getString(R.string.change_picture).uppercase())
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        passTime(500)
        // The save action in the top bar comes after a title with the same text, so tapLast is
        // used.
        tapLast(activity, activity.getString(R.string.save))
        passTime(2000)

        val doc = runBlocking { FirebaseFirestore.getInstance().collection("Users").document(uid).get().await() }
        assertEquals("Driver Two", doc.getString("username"))
        // The hyphen is dropped on entry: 555-0100 is stored as 5550100.
        assertEquals("5550100", doc.getString("phoneNumber"))
        assertEquals("Female", doc.getString("userGender"))
        assertEquals("hana.karim@post.example", doc.getString("userEmail"))
        // The avatar path is Users/UsersAvatar/, then the uid, then the picked file's name.
        assertEquals("Users/UsersAvatar/$uid/face.png", doc.getString("userAvatarPath"))
        // The download URL of that path must equal the URL saved in userAvatar, and the file
        // behind it must hold the picked bytes.
        val stored = runBlocking { FirebaseStorage.getInstance().reference.child("Users/UsersAvatar/$uid/face.png").downloadUrl.await() }
        assertEquals(stored.toString(), doc.getString("userAvatar"))
        assertTrue(File(stored.path!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))

        // Cancel leaves the edit screen, and the menu must already show the new name.
        tap(activity, activity.getString(R.string.cancel))
        assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains("Driver Two"))
        close(controller)
    }
}
