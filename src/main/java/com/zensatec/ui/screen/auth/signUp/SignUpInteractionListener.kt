/*
 * Actions a sign-up screen sends to its handler: Google sign-in through an intent sender and
 * result intent, phone auth, input and sheet updates, guest browsing and country search.
 */
package com.zensatec.ui.screen.auth.signUp

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import com.zensatec.domain.model.Country

interface SignUpInteractionListener {

    suspend fun signIn(): IntentSender?
    fun isKeyboardVisible(visible: Boolean)
    fun openBottomSheet(visible: Boolean)
    fun updatePhoneNumber(phone: String)
    fun clearIcon(value: Boolean)
    fun signInWithIntent(intent: Intent)
    fun linkAnonymousToGoogle(intent: Intent)
    fun phoneAuth(context: Context)
    fun onSignUpScreen()
    fun onOpenSheet()
    fun onCloseSheet()
    fun browseAsGuest()
    fun setSearchValue(value: String)
    /**
     * Returns the matching countries directly to the caller rather than through state.
     */
    fun searchCountry(name: String): List<Country>
}
