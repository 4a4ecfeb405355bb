/*
 * Drives the menu screen. On creation it launches coroutines that collect the language, auth
 * state, user info, statistics, report count, map URL and cursor URL flows into MenuUiState, and
 * it turns user taps into MenuEffect values. The five user-data collectors record their Job in a
 * shared list, so refreshUserData can cancel and restart them when a UserSignedIn event arrives on
 * SharedEventBus. Cursor URLs are turned into bitmaps by separate launches, and a request counter
 * makes sure only the newest load writes state. Collector failures are reported as OnError
 * effects.
 */
package com.zensatec.ui.screen.menu

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.zensatec.domain.usecase.authentication.SignOutUseCase
import com.zensatec.domain.usecase.authentication.UserAuthStateListenerUseCase
import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase
import com.zensatec.domain.usecase.dataStore.GetUserCursorUrlUseCase
import com.zensatec.domain.usecase.dataStore.GetUserMapUrlUseCase
import com.zensatec.domain.usecase.dataStore.GetUserStatisticsUseCase
import com.zensatec.domain.usecase.userInfo.GetUserInfoUseCase
import com.zensatec.domain.usecase.userInfo.GetUserReportsCountUseCase
import com.zensatec.ui.screen.ceeStore.components.loadBitmapFromUrl
import com.zensatec.ui.utils.base.BaseViewModel
import com.zensatec.ui.utils.toDistanceString
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.distinctUntilChanged

class MenuViewModel @Inject constructor(
    @SuppressLint("StaticFieldLeak") private val application: Application,
    private val getAppLanguageUseCase: GetAppLanguageUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val userAuthStateListenerUseCase: UserAuthStateListenerUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getUserStatisticsUseCase: GetUserStatisticsUseCase,
    private val getUserMapUrlUseCase: GetUserMapUrlUseCase,
    private val getUserCursorUrlUseCase: GetUserCursorUrlUseCase,
    private val getUserReportsCountUseCase: GetUserReportsCountUseCase
) : BaseViewModel<MenuUiState, MenuEffect>(MenuUiState()),
    MenuInteractionListener {

    /**
     * Jobs of the currently running user-data collectors. Both registration in trackUserDataJob
     * and cancellation in refreshUserData lock on this list, so a job cannot be added while the
     * list is being cleared.
     */
    private val userDataJobs = mutableListOf<Job>()

    /**
     * Numbers cursor load requests, and only the latest number may store its bitmap. For example,
     * URL A gets 1 and URL B gets 2; if A's load finishes after B's, 1 != 2, so A's bitmap is
     * discarded.
     */
    private val cursorRequest = AtomicInteger()

    /**
     * Must run first inside each user-data launch so the coroutine's own Job is in the list before
     * any refresh can look for it. If the context has no Job, nothing is recorded and that
     * collector cannot be cancelled by a refresh.
     */
    private suspend fun trackUserDataJob() {
        currentCoroutineContext()[Job]?.let { job -> synchronized(userDataJobs) { userDataJobs += job } }
    }

    init {
        // The language and auth-state collectors are not tracked, so they keep running across
        // refreshUserData; only the other five are restarted.
        getAppLanguage()

        getUserInfo()

        getUserAuthState()

        updateDistance()

        getReportsCount()

        getUserMapUrl()

        getUserCursor()

        listenForSignInEvents()
    }

    /**
     * Listen to events from [SharedEventBus] to reload user data when a user signs in.
     * This ensures the user's data is updated upon a successful sign-in without requiring
     * the user to restart the app.
     */
    private fun listenForSignInEvents() = launch {
        SharedEventBus.events.collect { event ->
            when (event) {
                is AppEvent.UserSignedIn -> {
                    refreshUserData()
                }
            }
        }
    }

    /**
     * Refresh all user-related information
     */
    fun refreshUserData() {
        // Every tracked collector is cancelled and forgotten before new ones start. Otherwise each
        // refresh would add a second collector writing the same state fields. The replacement
        // coroutines add themselves to the list when they start.
        synchronized(userDataJobs) {
            userDataJobs.forEach { it.cancel() }
            userDataJobs.clear()
        }
        getUserInfo()
        updateDistance()
        getReportsCount()
        getUserMapUrl()
        getUserCursor()
    }

    private fun getAppLanguage() = launch {
        try {
            getAppLanguageUseCase().collect { language ->
                updateState { it.copy(selectedLanguage = language) }
            }
        } catch (e: Exception) {
            emitNewEffect(MenuEffect.OnError(e))
        }
    }

    private fun getUserCursor() = launch {
        trackUserDataJob()
        try {
            // Each emitted URL is handed to cursorUrl, which loads in its own coroutine, so this
            // collector keeps receiving new URLs while a download is still running.
            getUserCursorUrlUseCase().collect { url ->
                cursorUrl(url)
            }
        } catch (e: Exception) {
            // Cancellation from refreshUserData is rethrown so the coroutine ends quietly instead
            // of being reported to the screen as an OnError effect; the other tracked collectors
            // follow the same rule.
            if (e is CancellationException) throw e
            emitNewEffect(MenuEffect.OnError(e))
        }
    }

    private fun getUserMapUrl() = launch {
        trackUserDataJob()
        try {
            getUserMapUrlUseCase().collect { url ->
                updateState { it.copy(mapUrl = url) }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            emitNewEffect(MenuEffect.OnError(e))
        }
    }

    /**
     * The request number is taken before launch, so numbers follow the order of calls, not the
     * order in which loads finish.
     */
    fun cursorUrl(url: String) = cursorRequest.incrementAndGet().let { request ->
        launch {
            try {
                val bitmap = loadBitmapFromUrl(application, url)
                // A load that throws still reports OnError even when it is no longer the latest
                // request.
                if (request == cursorRequest.get()) updateState { it.copy(cursorBitmap = bitmap) }
            } catch (e: Exception) {
                emitNewEffect(MenuEffect.OnError(e))
            }
        }
    }

    private fun getReportsCount() = launch {
        trackUserDataJob()
        try {
            // Repeated equal counts are skipped, so state is only rewritten when the count
            // actually changes.
            getUserReportsCountUseCase().distinctUntilChanged().collect { count ->
                updateState { it.copy(reportsCount = count) }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            emitNewEffect(MenuEffect.OnError(e))
        }
    }

    /**
     * distinctUntilChanged compares whole emitted objects, but only isUserSignIn is copied into
     * state.
     */
    override fun getUserAuthState() = launch {
        try {
            userAuthStateListenerUseCase()
                .distinctUntilChanged()
                .collect { data ->
                    updateState {
                        it.copy(isUserSignIn = data.isUserSignIn)
                    }
                }
        } catch (e: Exception) {
            emitNewEffect(MenuEffect.OnError(e))
        }
    }

    private fun getUserInfo() = launch {
        trackUserDataJob()
        try {
            getUserInfoUseCase().distinctUntilChanged().collect { data ->
                updateState { it.copy(userInfo = data) }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            emitNewEffect(MenuEffect.OnError(e))
        }
    }

    private fun updateDistance() = launch {
        trackUserDataJob()
        try {
            // totalDistance is stored as already-formatted text. maxSpeed goes through toInt, so a
            // Double 87.9 would become 87.
            getUserStatisticsUseCase().collect { data ->
                updateState {
                    it.copy(
                        totalDistance = data.totalDistance.toDistanceString(),
                        maxSpeed = data.maxSpeed.toInt()
                    )
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            emitNewEffect(MenuEffect.OnError(e))
        }
    }

    /**
     * Each navigation handler emits exactly one MenuEffect and leaves the UI state unchanged.
     */
    override fun onPrevious() = emitNewEffect(MenuEffect.ToPreviousScreen)

    override fun onBecomePro() = emitNewEffect(MenuEffect.ToBecomeProScreen)

    override fun onNotifications() = emitNewEffect(MenuEffect.ToNotificationsScreen)

    override fun onLogin() = emitNewEffect(MenuEffect.ToLoginSheet)

    override fun onChangePhoto() = emitNewEffect(MenuEffect.ToEditProfileScreen)

    override fun onCeeStore() = emitNewEffect(MenuEffect.ToCeeStore)

    override fun onAlerted() = emitNewEffect(MenuEffect.ToAlertedSheet)

    override fun onMaxSpeed() = emitNewEffect(MenuEffect.ToMaxSpeedSheet)

    override fun onReports() = emitNewEffect(MenuEffect.ToReportsSheet)

    override fun onDistance() = emitNewEffect(MenuEffect.ToDistanceSheet)

    override fun onLanguage() = emitNewEffect(MenuEffect.ToLanguageScreen)

    override fun onReportSettings() = emitNewEffect(MenuEffect.ToReportSettings)

    override fun onTripSettings() = emitNewEffect(MenuEffect.ToTripSettingsScreen)

    override fun onNotificationsSettings() =
        emitNewEffect(MenuEffect.ToNotificationsSettingsScreen)

    override fun onHelp() = emitNewEffect(MenuEffect.ToHelpScreen)

    override fun onRateUs() {
        val packageName = application.packageName

        // First tries the store app through the market scheme. If startActivity throws, for
        // example because no app handles that scheme, the catch opens the same listing through the
        // web URL instead.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            application.startActivity(intent)
        } catch (e: Exception) {
            val i = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            // Starting an activity from the application context needs a new task
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application.startActivity(i)
        }
    }

    override fun onPrivacyAndPolicy() = emitNewEffect(MenuEffect.ToPrivacyAndPolicyScreen)

    override fun onTermsOfUse() = emitNewEffect(MenuEffect.ToTermsOfUseScreen)

    override fun onFines() = emitNewEffect(MenuEffect.ToFines)

    /**
     * SignOut is emitted only after signOutUseCase returns normally; if it throws, only OnError is
     * emitted.
     */
    override fun onSignOut() = launch {
        try {
            signOutUseCase()
            emitNewEffect(MenuEffect.SignOut)
        } catch (e: Exception) {
            emitNewEffect(MenuEffect.OnError(e))
        }
    }
}
