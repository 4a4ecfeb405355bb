/*
 * Draws one pager page of a billboard as a rounded, translucent box that centres the page's image,
 * with a shimmer while the image loads. The caller owns the shimmer flag as a MutableState. Every
 * page built with the same state shares that flag, so the first image that loads successfully
 * turns the shimmer off on all of them.
 */
package com.zensatec.ui.screen.map.components.billboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.zensatec.domain.model.Billboard
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.shimmerEffect

internal class BillboardPageContent(
    private val modifier: Modifier,
    private val billboard: Billboard?,
    private val showShimmer: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(0.82f)
                .background(
                    Resources.color.white.copy(alpha = 0.15f),
                    RoundedCornerShape(10.dp),
                ),
            contentAlignment = Alignment.Center
        ) {
            // The image for a page is chosen by indexing the billboard's image list with the page
            // number, so page 2 shows images[2]. A null billboard or a null image list gives a
            // null model.
            SubcomposeAsyncImage(
                model = billboard?.images?.get(page),
                contentDescription = "",
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .shimmerEffect(showShimmer.value),
                onSuccess = {
                    showShimmer.value = false
                }
            )
        }
    }
}
