/*
 * Uploads the photo at the given Uri through the view model and shows each result as a Toast
 * through SettingUploadResultCollector.
 */
package com.zensatec.cee.view.home.appMenu

import android.content.Context
import android.net.Uri
import com.zensatec.cee.view.home.HomeViewModel

private suspend fun settingUploadPhotos(
    model: HomeViewModel,
    uri: Uri,
    context: Context
) {
    model
        .uploadPhotos(uri)
        .collect(
            SettingUploadResultCollector(context)
        )
}
