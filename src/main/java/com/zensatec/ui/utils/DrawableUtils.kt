package com.zensatec.ui.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Draws the drawable at its own size into a bitmap, for map annotations that take bitmaps.
 */
fun drawableToBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap =
    ContextCompat.getDrawable(context, drawableId)!!.toBitmap()
