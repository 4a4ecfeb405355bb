/*
 * Renders the trip history list and the trip statistics with a listener that logs each callback as
 * a string. The tests check the empty state, that tapping a row opens its detail and swiping it
 * left deletes it, and that the statistics format the duration and open the rename dialog. The log
 * accumulates within a test, so later checks include earlier calls.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.zensatec.domain.model.database.Trip
import com.zensatec.ui.resources.theme.CeeTheme
import com.zensatec.ui.screen.ceedometerDetail.tripHistory.tripHistoryDetail.components.TripStatistics
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripHistoryScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Logs listener calls in call order, fresh for each test.
     */
    private val calls = mutableListOf<String>()
    private val listener = object : TripHistoryInteractionListener {
        override fun onPrevious() { calls += "previous" }
        override fun setTripName() { calls += "setTripName" }
        override fun updateTripName(username: String) { calls += "name $username" }
        override fun onTripHistoryDetail(tripId: String) { calls += "detail $tripId" }
        override fun toggleTripFavorite(tripId: String, isFavorite: Boolean) { calls += "favorite $tripId $isFavorite" }
        override fun deleteTrip(tripId: String) { calls += "delete $tripId" }
        override fun getAllTrips() { calls += "all" }
        override fun onDialogShow() { calls += "dialog" }
        override fun onDialogDismiss() { calls += "dismiss" }
    }

    /**
     * A single trip. Fields not set here keep Trip's defaults.
     */
    private val trip = Trip(id = "t1", name = "Work", tripTo = "Main street", tripMaxSpeed = 88, tripDistance = "12 km")

    @Test
    fun noTripsShowsTheEmptyState() {
        rule.setContent { CeeTheme { TripHistoryScreenContent(TripHistoryUiState(), listener) } }

        // The empty state is located by its content description "no trips".
        rule.onNodeWithContentDescription("no trips").assertExists()
    }

    @Test
    fun aTripOpensItsDetailOnTapAndIsDeletedBySwipingItAway() {
        rule.setContent { CeeTheme { TripHistoryScreenContent(TripHistoryUiState(trips = listOf(trip)), listener) } }

        rule.onNodeWithText("Work").performClick()
        assertEquals(listOf("detail t1"), calls)

        rule.onNodeWithText("Work").performTouchInput { swipeLeft() }
        // Lets the swipe and whatever it triggers settle before the log is checked.
        rule.waitForIdle()
        // The earlier detail call stays in the log, so the delete must be the second entry.
        assertEquals(listOf("detail t1", "delete t1"), calls)
    }

    @Test
    fun statisticsShowTheTripAndThePenOpensTheRenameDialog() {
        // tripDuration 3_725_000 read as milliseconds is 3725 s, which is 1 h 2 min 5 s and shows
        // as 01:02:05.
        rule.setContent { CeeTheme { TripStatistics(trip.copy(tripDuration = 3_725_000), listener) } }

        rule.onNodeWithText("01:02:05").assertExists()
        rule.onNodeWithText("12 km").assertExists()
        // The pen icon is found by its content description, and the tap must call only
        // onDialogShow.
        rule.onNodeWithContentDescription("Update trip name").performClick()
        assertEquals(listOf("dialog"), calls)
    }
}
