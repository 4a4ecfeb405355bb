package com.zensatec.cee.view.authentication

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

// phone field input handler: cap at 11 characters (drop longer input, clear focus)
internal class PhoneNumberInputHandler(
    private val phoneNumber: MutableState<String>,
    private val focusManager: FocusManager,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Exactly 11 characters is accepted. A 12-character value is dropped whole, so the
        // previous text stays, and focus clears.
        if (value.length <= 11) {
            phoneNumber.value = value
        } else {
            focusManager.clearFocus()
        }
    }
}
