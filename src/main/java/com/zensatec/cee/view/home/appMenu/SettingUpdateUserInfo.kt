/*
 * Sends the edited profile fields to the view model and collects the returned flow with
 * SettingUpdateResultCollector, suspending until that flow completes.
 */
package com.zensatec.cee.view.home.appMenu

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zensatec.cee.view.home.HomeViewModel

private suspend fun settingUpdateUserInfo(
    fullName: MutableState<String>,
    phone: MutableState<String>,
    model: HomeViewModel,
    email: MutableState<String>,
    gender: MutableState<String>,
    context: Context,
    isChange: MutableState<Boolean>
) {
    // Skips the update without any message unless the name has at least three characters and the
    // phone is not blank; email and gender are not checked, so a name like "Al" sends nothing.
    if (fullName.value.length >= 3 && phone.value.isNotBlank()) {
        model
            .updateUserInfo(
                fullName.value,
                phone.value,
                email.value,
                gender.value
            )
            .collect(
                SettingUpdateResultCollector(model, context, isChange)
            )
    }
}
