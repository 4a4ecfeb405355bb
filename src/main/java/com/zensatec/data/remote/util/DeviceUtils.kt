package com.zensatec.data.remote.util

import android.content.Context
import android.provider.Settings

/**
 * The device's ANDROID_ID, the same for every app signed with this key on this device and user.
 * Any context works, since only its content resolver is read.
 */
fun getDeviceUniqueID(context: Context): String {
    return Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )
}
