/*
 * Drives the sign-up screen: Google One Tap sign-in that ends in a Firebase session, plus a
 * country picker for phone input. The UI first calls signIn and launches the returned
 * IntentSender, then passes the result Intent to signInWithIntent. That method trades the Google
 * ID token for a Firebase credential, signs in, creates a Firestore user record if none exists,
 * broadcasts UserSignedIn and navigates to the map. All screen data lives in SignUpUiState and
 * changes through updateState, while one-shot navigation and errors go out through emitNewEffect.
 */
package com.zensatec.ui.screen.auth.signUp

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.zensatec.domain.model.Country
import com.zensatec.domain.usecase.GetCountriesUseCase
import com.zensatec.domain.usecase.authentication.RegisterUserUseCase
import com.zensatec.ui.screen.menu.AppEvent
import com.zensatec.ui.screen.menu.SharedEventBus
import com.zensatec.ui.utils.base.BaseViewModel
import com.zensatec.ui.utils.mapper.createUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val oneTapClient: SignInClient,
    private val beginSignInRequest: BeginSignInRequest,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseFirestore: FirebaseFirestore,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val registerUserUseCase: RegisterUserUseCase
) : BaseViewModel<SignUpUiState, SignUpEffect>(
    SignUpUiState()
), SignUpInteractionListener {

    init {
        // Countries load once at construction, so searchCountry always filters a filled list.
        setCountries()
    }

    override fun onSignUpScreen() {
        emitNewEffect(SignUpEffect.ToSignUpScreen)
    }

    override fun signInWithIntent(intent: Intent) {
        isLoading(true)

        launch {
            try {
                val tempUserCredentials = oneTapClient.getSignInCredentialFromIntent(
                    intent
                )
                val tokenId = tempUserCredentials.googleIdToken
                val googleCredentials = GoogleAuthProvider.getCredential(tokenId, null)
                // The messaging token is awaited before Firebase sign-in so it can be stored in a
                // newly created user record.
                val fcmToken = FirebaseMessaging.getInstance().token.await()

                // The success listener runs before await returns. checkIfUserExists starts its own
                // coroutine, so navigation below does not wait for the Firestore check or
                // registration.
                firebaseAuth.signInWithCredential(googleCredentials).addOnSuccessListener { user ->
                    checkIfUserExists(user, fcmToken)
                    launch {
                        SharedEventBus.emitEvent(AppEvent.UserSignedIn)
                    }
                }.await()

                // Reached only when credential extraction, token fetch and sign-in all succeed.
                // Any exception skips navigation and is emitted as OnError instead.
                emitNewEffect(SignUpEffect.ToMapScreen)
                isLoading(false)
            } catch (ex: Exception) {
                emitNewEffect(SignUpEffect.OnError(ex))
            } finally {
                // The finally block clears the loading flag on both the success and the error
                // path.
                isLoading(false)
            }
        }
    }

    // Registers the signed-in user unless a document for them already exists.
    private fun checkIfUserExists(user: AuthResult, token: String) {
        launch {
            // User documents are keyed by Firebase uid in the Users collection. An existing
            // document marks a returning user, and that user is left unchanged.
            val userDoc = firebaseFirestore.collection("Users").document(user.user!!.uid).get()
                .await()

            if (!userDoc.exists()) {
                val newUser = createUser(user, token)
                registerUserUseCase.invoke(newUser)
            }
        }
    }

    /**
     * Returns the sender the UI must launch to show the One Tap prompt. Its result Intent belongs
     * to signInWithIntent. The value is null when beginSignIn throws or yields no pending intent.
     */
    override suspend fun signIn(): IntentSender? {
        isLoading(true)

        return try {
            val result = oneTapClient.beginSignIn(
                beginSignInRequest
            ).await()
            result?.pendingIntent?.intentSender
        } catch (ex: Exception) {
            ex.printStackTrace()
            emitNewEffect(SignUpEffect.OnError(ex))
            null
        }.also {
            isLoading(false)
        }
    }

    private fun updateFilteredCountries(countries: List<Country>) {
        updateState { it.copy(filteredCountries = countries) }
    }

    private fun isLoading(isLoading: Boolean) {
        updateState { it.copy(isLoading = isLoading) }
    }

    private fun setCountries() {
        updateState { it.copy(countries = getCountriesUseCase.invoke()) }
    }

    override fun clearIcon(value: Boolean) {
        updateState { it.copy(showClearIcon = value) }
    }

    override fun updatePhoneNumber(phone: String) {
        updateState { it.copy(phoneNumber = phone) }
    }

    override fun isKeyboardVisible(visible: Boolean) {
        updateState { it.copy(isKeyboard = visible) }
    }

    override fun setSearchValue(value: String) {
        updateState { it.copy(searchValue = value) }
    }

    override fun searchCountry(name: String): List<Country> {
        setSearchValue(name)

        // Matching is a case-insensitive substring test on the name or dial code. For example,
        // "44" matches a dial code of "+44", and an empty query matches every country. The result
        // is also saved as filteredCountries.
        return state.value.countries.filter {
            it.name.lowercase().contains(name.lowercase()) || it.dialCode.lowercase()
                .contains(name.lowercase())
        }.apply {
            updateFilteredCountries(this)
        }
    }


    override fun browseAsGuest() {
        //TODO: Сделать авторизацию анонимно!!
    }

    override fun openBottomSheet(visible: Boolean) {
        updateState { it.copy(openBottomSheet = visible) }
    }

    override fun linkAnonymousToGoogle(intent: Intent) {
        //TODO: Сделать линк анонимки к гугл аккаунту
    }


    override fun onOpenSheet() {
    }

    override fun onCloseSheet() {
    }

    override fun phoneAuth(context: Context) {
    }

}
