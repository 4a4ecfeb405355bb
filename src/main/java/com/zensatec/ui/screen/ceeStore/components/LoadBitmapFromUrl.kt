package com.zensatec.ui.screen.ceeStore.components

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Loads the image at url through the app's Coil image loader. Gives null when it can't be loaded.
 */
suspend fun loadBitmapFromUrl(context: Context, url: String): Bitmap? {
    val request = ImageRequest.Builder(context)
        .data(url)
        // A software bitmap, so it can be drawn on a Canvas or handed to the map.
        .allowHardware(false)
        .build()
    val result = context.imageLoader.execute(request)
    return (result as? SuccessResult)?.drawable?.toBitmap()
}
