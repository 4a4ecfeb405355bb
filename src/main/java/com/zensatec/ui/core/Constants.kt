/*
 * Holds app-wide fixed values: notification channel settings, permission request codes, a user
 * collection name and a maximum speed; the three permission codes are distinct.
 */
package com.zensatec.ui.core

object Constants {
    const val NOTIFICATION_ID = 3
    const val NOTIFICATION_CHANNEL_ID = "geofence_transition_id"
    const val NOTIFICATION_CHANNEL_NAME = "geofence_notification"
    const val PERMISSION_LOCATION_REQUEST_CODE = 1
    const val PERMISSION_BACKGROUND_LOCATION_REQUEST_CODE = 2
    const val PERMISSION_ACTIVITY_RECOGNITION_REQUEST_CODE = 3
    const val USER_COLLECTION = "Users"
    const val USER_MAX_SPEED = 360

}
