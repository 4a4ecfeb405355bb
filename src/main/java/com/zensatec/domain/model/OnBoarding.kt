/*
 * Bundles three Int fields, image, title and desc; data-class equality compares all three.
 */
package com.zensatec.domain.model

data class OnBoarding(
    val image : Int,
    val title : Int,
    val desc : Int
)
