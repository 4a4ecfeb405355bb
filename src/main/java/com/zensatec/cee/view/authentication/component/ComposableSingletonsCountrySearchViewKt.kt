/*
 * Holds two reusable composable icon lambdas for a country search field: a search icon and a clear
 * icon. Both are tinted black at 30% alpha, so they look faded against the field.
 */
package com.zensatec.cee.view.authentication.component

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zensatec.cee.R

object ComposableSingletonsCountrySearchViewKt {
    /**
     * Search glyph with a null content description, so accessibility services skip it.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = Color.Black.copy(0.3f),
        )
    }

    /**
     * Clear icon drawn from a drawable resource and announced as "Clear icon".
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Clear icon",
            tint = Color.Black.copy(0.3f),
        )
    }
}
