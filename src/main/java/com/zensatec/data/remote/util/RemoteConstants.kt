/*
 * Gathers the string keys for remote collections, child paths and field names in one object, so
 * each key is spelled once.
 */
package com.zensatec.data.remote.util

/**
 * Every member is a const val, so each value is inlined at compile time into each use site, and
 * changing one means recompiling its callers.
 */
object RemoteConstants {
    //Collection names
    const val userCollection = "Users"
    const val reportsCollection = "Reports"

    //Child names
    const val MAP_STYLE = "MapStyles"
    const val SPEEDOMETER_STYLE = "SpeedometerStyles"
    const val USER_INVENTORY = "UserInventory"
    const val GIVEAWAY_COLLECTION = "Giveaway"
    const val USER_CURSORS = "UserCursors"
    const val DB_REF_BILLBOARD = "DigitalBillboards"
    const val DB_REF_VIEW = "Views"
    const val DB_REF_VIDEO_VIEW = "VideoViews"
    const val DB_REF_INFO_CLICK = "InfoClick"
    const val DB_REF_CALL_CLICK = "CallClick"
    const val DB_REF_OPENED_VIEWS = "OpenedViews"
    const val DB_REF_UNIQUE_VIEWS = "UniqueViews"
    const val GIFT_SPARKS = "GiftSparksCode"

    //Field names
    const val USER_ID = "userId"
    const val DEVICE_ID = "deviceId"
    const val USER_COIN = "userCoin"
    const val VIEW_TIME = "viewTime"
    /**
     * Some keys differ from others only by case: reportsCollection is "Reports" while reports is
     * "reports", so swapping the two addresses a different node.
     */
    const val reports = "reports"
    const val feedbackType = "feedbackType"
    const val username = "username"

    const val Alerted = "Alerted"
    const val Feedback = "Feedback"
}
