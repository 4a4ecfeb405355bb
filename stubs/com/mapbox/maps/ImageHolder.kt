// Stand-in for Mapbox Maps' ImageHolder: holds the bitmap it is made from.
package com.mapbox.maps

import android.graphics.Bitmap

class ImageHolder private constructor(val bitmap: Bitmap) {
    companion object {
        @JvmStatic
        fun from(bitmap: Bitmap) = ImageHolder(bitmap)
    }
}
