/*
 * Draws one place row for the map search sheet: a full-width, 66 dp tall rounded strip holding a
 * location icon on the left and the given text after it, both centred vertically.
 */
package com.zensatec.ui.screen.components.sheetsDesign.mapSearchBottomSheet.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources

@Composable
fun PlacesItem(
    modifier: Modifier = Modifier,
    text: String = ""
) {
    // The caller's modifier comes first, so its settings apply before the fixed size. Clip comes
    // before background so the ghost-white fill takes the rounded corners instead of square ones.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(66.dp)
            .clip(RoundedCornerShape(Resources.dimens.extraLargeRadius.dp))
            .background(Resources.color.ghostWhite),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding sits outside the 26 dp size, so the icon uses 18 + 26 + 14 = 58 dp of width
        // before the text begins.
        Image(
            painter = painterResource(Resources.drawable.placesLocation),
            contentDescription = "place icon",
            modifier = Modifier
                .padding(start = 18.dp, end = 14.dp)
                .size(26.dp),
            contentScale = ContentScale.Fit
        )
        // With the default empty text, the row shows only the icon.
        Text(text = text)
    }
}
