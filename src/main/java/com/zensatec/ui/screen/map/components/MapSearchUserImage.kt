/*
 * A composable lambda that shows the search drawable as an Image with an empty Modifier and the
 * content description "user image", at the drawable's intrinsic size.
 */
package com.zensatec.ui.screen.map.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zensatec.ui.resources.Resources

internal val MapSearchUserImage: @Composable () -> Unit = {
    Image(
        painter = painterResource(Resources.drawable.search),
        contentDescription = "user image",
        modifier = Modifier
    )
}
