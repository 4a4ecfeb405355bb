/*
 * Snapshot of what the menu shows, whose defaults make it usable before any data arrives;
 * reportsCount alone is a var, so it can change without a copy.
 */
package com.zensatec.ui.screen.menu

import android.graphics.Bitmap
import com.zensatec.domain.model.User
import com.zensatec.domain.model.UserMenuInfo

data class MenuUiState(
    val selectedLanguage: String = "en",
    val userMenuInfo: UserMenuInfo = UserMenuInfo(),
    val isUserSignIn: Boolean = false,
    val userInfo: User = User(),
    val totalDistance: String = "",
    val maxSpeed: Int = 0,
    var reportsCount: Int = 0,
    val cursorBitmap: Bitmap? = null,
    val mapUrl: String = "mapbox://styles/example-account/example-style-id"
)
