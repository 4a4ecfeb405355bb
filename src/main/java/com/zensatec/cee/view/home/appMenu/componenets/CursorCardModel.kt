package com.zensatec.cee.view.home.appMenu.componenets

/**
 * One cursor card of the cursor carousel; id is matched against the user's owned cursors.
 */
data class CursorCardModel(
    val id: String,
    val image: Int,
    val name: String,
    val isFree: Boolean,
    val isPremium: Boolean,
    val onClick: () -> Unit
)
