/*
 * Describes one sparks offer; only priceResId may be null, and type defaults to WatchAds.
 */
package com.zensatec.domain.model.ceeStore

import com.zensatec.domain.enums.SparkType

data class Sparks(
    val name: Int,
    val price: String,
    val priceResId: Int?,
    val btnText: Int,
    val styleThumbnail: Int,
    val type: SparkType = SparkType.WatchAds
)
