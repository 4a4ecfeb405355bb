package com.zensatec.ui.screen.ceeStore.components

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Loads the image at url through Coil and returns it as a software bitmap, or null when the load
 * gives no image.
 */
suspend fun loadBitmapFromUrl(context: Context, url: String): Bitmap? {
    val request = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .build()
    return context.imageLoader.execute(request).drawable?.toBitmap()
}
