/*
 * Shared no-op (Offset) -> Unit callback for handlers where the position is not needed.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.ui.geometry.Offset

private object SettingOffsetIgnoreLambda : (Offset) -> Unit {

    override fun invoke(offset: Offset) = Unit
}
