package com.zensatec.cee.view.home.BottomSheets

/**
 * Equality and hashing compare id, value and unit together, not id alone.
 */
data class SpeedLimits(val id: Int, val value: Int, val unit : String)
