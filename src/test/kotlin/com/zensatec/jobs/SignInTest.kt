/*
 * Covers Google sign-in and what follows from it. That means registering the Users document, the
 * welcome and finish-registration alerts, sign-out, and syncing and delivering the messaging
 * token. Each test seeds local flags through start, then runs inside started, which closes the
 * activity even when an assertion fails. The UI is driven by tapping texts and content
 * descriptions. The sign-in result comes through answerChooser, which replays the activity's last
 * IntentSender request with a chosen result code and data. Firestore documents are read back with
 * userDoc, and FirebaseAuth's current user is checked after each step.
 */
package com.zensatec.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.zensatec.close
import com.zensatec.data.local.UtilLocalSource
import com.zensatec.data.signIn
import com.zensatec.drawerOpen
import com.zensatec.passTime
import com.zensatec.screenViewModel
import com.zensatec.shownNodes
import com.zensatec.shownTexts
import com.zensatec.tap
import com.zensatec.ui.CeeFirebaseMessagingService
import com.zensatec.ui.R
import com.zensatec.ui.screen.menu.MenuViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.zensatec.PHONE
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboIntentSender
import com.zensatec.startGranted
import com.zensatec.onboarded

/** Google sign-in from the map's sign-up sheet, welcome, username, sign-out, messaging token. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The application context serves the signIn calls and string lookups made outside any
     * activity.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun signOut() {
        // Signing out after each test makes the next one start as a guest unless it signs in
        // itself.
        FirebaseAuth.getInstance().signOut()
    }

    /** Onboarding (and, when welcomed, the welcome alert) ended in an earlier run, stored as the program stores them. */
    private fun start(welcomed: Boolean = false, restart: Boolean = false): ActivityController<Activity> {
        // With restart true, storeFlags is skipped, so a second start in the same test reads
        // whatever the first start left stored.
        if (!restart) storeFlags(welcomed)
        return startGranted()
    }

    private fun storeFlags(welcomed: Boolean) {
        // When welcomed is true, the welcome flag is set inside onboarded's block through
        // UtilLocalSource on the value the block receives; 500 ms then pass before the activity
        // starts.
        onboarded { if (welcomed) UtilLocalSource(it).setWelcomeMessage(true) }
        passTime(500)
    }

    /** Runs the job on the started activity and closes it, even when an assertion fails. */
    private fun started(welcomed: Boolean = false, restart: Boolean = false, job: (Activity) -> Unit) {
        val controller = start(welcomed, restart)
        // try/finally closes the controller even when the job throws, so a failed assertion leaves
        // no activity running into the next test.
        try {
            job(controller.get())
        } finally {
            close(controller)
        }
    }

    private fun userDoc(uid: String): DocumentSnapshot =
        runBlocking { FirebaseFirestore.getInstance().collection("Users").document(uid).get().await() }

    /** The text is placed within the window (composed but unplaced content has empty bounds). */
    private fun onScreen(activity: Activity, text: String): Boolean {
        // A node counts when its Text list holds the text and its window bounds overlap 0..height
        // vertically. In a window 2000 high, a node with top 2100 fails, and so does one with
        // empty bounds 0..0, because its bottom must exceed 0.
        val height = activity.window.decorView.height
        return shownNodes(activity).any { node ->
            text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } &&
                node.boundsInWindow.top < height && node.boundsInWindow.bottom > 0
        }
    }

    /** The One Tap chooser the sheet launched answers with the device's account, or is cancelled, or answers [data]. */
    private fun answerChooser(activity: Activity, resultCode: Int, data: Intent? = null) {
        // The sheet must already have launched an IntentSender request. The saved intent of that
        // request's RoboIntentSender pending intent is what a chosen account returns.
        val request = shadowOf(activity).lastIntentSenderRequest
        assertNotNull("no sign-in launched", request)
        val chosen = shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent
        // The result data is the given Intent when one is passed. Otherwise it is the saved intent
        // for RESULT_OK and null for any other code, so RESULT_CANCELED delivers null.
        shadowOf(activity).callOnActivityResult(request.requestCode, resultCode, data ?: if (resultCode == Activity.RESULT_OK) chosen else null)
        passTime(3000)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aGuestSignsInWithGoogleFromTheSheet() = started(welcomed = true) { activity ->
        System.setProperty("cee.signin.account", "driver@example.com")
        val sheetMessage = activity.getString(R.string.cee_your_new_driving_assistant)
        // the menu button opens the drawer; its menu loads no user
        tap(activity, "menu")
        // The view model is taken once, before sign-in, and read again afterwards, so the later
        // checks see it update in place.
        val menu = screenViewModel<MenuViewModel>(activity)
        assertFalse(menu.state.value.isUserSignIn)
        // the guest card closes the drawer and shows the sign-up sheet
        tap(activity, activity.getString(R.string.hi_guest_user))
        assertFalse(drawerOpen(activity))
        assertTrue(shownTexts(activity).contains(sheetMessage))
        // The logo launches the chooser, and the account it answers with was set in
        // cee.signin.account at the start of this test.
        tap(activity, "logo")
        answerChooser(activity, Activity.RESULT_OK)

        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("driver@example.com", user.email)
        // a new user: Users/{uid} registered with the messaging token
        val doc = userDoc(user.uid)
        // username is expected to be the email's part before the @, and userToken to be the
        // device's current messaging token.
        assertEquals("driver", doc.getString("username"))
        assertEquals(runBlocking { FirebaseMessaging.getInstance().token.await() }, doc.getString("userToken"))
        // the sheet now offers the reports of a signed-in user; the menu shows the user
        assertFalse(shownTexts(activity).contains(sheetMessage))
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.update_the_cee_map)))
        // UserSignedIn: the open menu reloads the user
        assertTrue(menu.state.value.isUserSignIn)
        assertEquals("driver@example.com", menu.state.value.userInfo.userEmail)
    }

    @Test
    fun aKnownUserIsNotRegisteredAgain() {
        // The user is signed in, given a two-field Users document, and signed out before the
        // start, so the app meets an existing document.
        val uid = runBlocking { signIn(context, "known@example.com") }.uid
        runBlocking { FirebaseFirestore.getInstance().collection("Users").document(uid).set(mapOf("userId" to uid, "username" to "Known")).await() }
        FirebaseAuth.getInstance().signOut()
        started(welcomed = true) { activity ->
            tap(activity, "add")
            tap(activity, "logo")
            answerChooser(activity, Activity.RESULT_OK)

            assertEquals(uid, FirebaseAuth.getInstance().currentUser!!.uid)
            // The maps must be exactly equal, so the sign-in added no field, not even userToken.
            assertEquals(mapOf("userId" to uid, "username" to "Known"), userDoc(uid).data)
        }
    }

    @Test
    fun aCancelledOrFailedSignInLeavesAGuestWithTheSheet() = started(welcomed = true) { activity ->
        tap(activity, "add")
        tap(activity, "logo")
        answerChooser(activity, Activity.RESULT_CANCELED)

        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.cee_your_new_driving_assistant)))

        // an answer without the account's credential fails the sign-in: no crash, the sheet stays
        tap(activity, "logo")
        // An empty Intent is passed as the data, so the saved intent is not used and the answer
        // holds no credential.
        answerChooser(activity, Activity.RESULT_OK, Intent())
        assertNull(FirebaseAuth.getInstance().currentUser)
        // onScreen is used rather than shownTexts because the sheet text must still be placed
        // within the window.
        assertTrue(onScreen(activity, activity.getString(R.string.cee_your_new_driving_assistant)))
    }

    @Test
    fun theWelcomeAlertShowsOnce() {
        val welcome = context.getString(R.string.welcome_to_cee_map)
        // The first start stores no welcome flag, so the alert shows until Done is tapped.
        started { activity ->
            assertTrue(shownTexts(activity).toString(), onScreen(activity, welcome))
            tap(activity, activity.getString(R.string.done))
            assertFalse(shownTexts(activity).contains(welcome))
        }
        // restart true skips storeFlags, so the state left by the first run decides, and the alert
        // must not come back.
        started(restart = true) { activity -> assertFalse(shownTexts(activity).contains(welcome)) }
    }

    @Test
    fun aUserWithoutANameIsAskedForOneAndItIsSaved() {
        val uid = runBlocking { signIn(context, "noname@example.com") }.uid
        // An empty username is the case in which this test expects finish_registration to show.
        runBlocking { FirebaseFirestore.getInstance().collection("Users").document(uid).set(mapOf("userId" to uid, "username" to "")).await() }
        started(welcomed = true) { activity ->
            passTime(3000)
            val finish = activity.getString(R.string.finish_registration)
            assertTrue(shownTexts(activity).toString(), shownTexts(activity).contains(finish))
            fun enter(name: String) {
                // enter writes into the first editable node through SetText, waits 1000 ms and
                // then taps Done.
                val field = shownNodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText) != null }
                field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
                passTime(1000)
                tap(activity, activity.getString(R.string.done))
            }
            // a one-letter name is not saved and the alert stays
            enter("R")
            assertEquals("", userDoc(uid).getString("username"))
            assertTrue(shownTexts(activity).contains(finish))
            // A four-letter name is written to Users/{uid}, and the alert closes.
            enter("Rami")
            assertEquals("Rami", userDoc(uid).getString("username"))
            assertFalse(shownTexts(activity).contains(finish))
        }
    }

    @Test
    fun signOutLeavesAGuest() {
        runBlocking { signIn(context, "leaving@example.com") }
        started(welcomed = true) { activity ->
            tap(activity, "menu")
            val menu = screenViewModel<MenuViewModel>(activity)
            // The earlier sign-in is already in effect at start, so the menu holds the user before
            // sign-out is tapped.
            assertTrue(menu.state.value.isUserSignIn)

            tap(activity, activity.getString(R.string.sign_out))

            assertNull(FirebaseAuth.getInstance().currentUser)
            assertFalse(menu.state.value.isUserSignIn)
            // the map's sheet is the sign-up sheet again
            assertTrue(shownTexts(activity).contains(activity.getString(R.string.cee_your_new_driving_assistant)))
        }
    }

    @Test
    fun theStartSyncsTheMessagingTokenOfTheSignedInUser() {
        val uid = runBlocking { signIn(context, "token@example.com") }.uid
        // The stored token "old" differs from the device's token, so the equality check shows the
        // start wrote the current token.
        runBlocking { FirebaseFirestore.getInstance().collection("Users").document(uid).set(mapOf("userId" to uid, "username" to "T", "userToken" to "old")).await() }
        started(welcomed = true) {
            assertEquals(runBlocking { FirebaseMessaging.getInstance().token.await() }, userDoc(uid).getString("userToken"))
        }
    }

    @Test
    fun theMessagingServiceIsRegisteredAndTakesMessagesInTheForeground() {
        // resolveService finds the service in this package that answers the MESSAGING_EVENT
        // action, and resolved!! throws when none does.
        val resolved = context.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        assertEquals(CeeFirebaseMessagingService::class.java.name, resolved!!.serviceInfo.name)
        // androidx.startup's provider (from lifecycle-process's manifest) starts the process lifecycle on a device
        ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, context)
        val service = Robolectric.buildService(CeeFirebaseMessagingService::class.java).create().get()
        // no activity in the foreground: the message is not shown
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Missed", "1 km")))
        // The title stays null when the message arrives while no activity has been started.
        assertNull(CeeFirebaseMessagingService.NotificationService.title.value)
        started(welcomed = true) {
            service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Police ahead", "500 m")))
            // With an activity running, the title and body flows hold the texts of the message's
            // notification.
            assertEquals("Police ahead", CeeFirebaseMessagingService.NotificationService.title.value)
            assertEquals("500 m", CeeFirebaseMessagingService.NotificationService.body.value)
        }
    }
}
