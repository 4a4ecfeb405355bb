/*
 * Builds a parameterless, stateless search bottom sheet in Jetpack Compose. A white column fills
 * 86% of the available height and has a rounded border. It holds a small drag handle and a
 * headline at the top, followed by a lazily composed list of place rows built with PlacesItem.
 */
package com.zensatec.ui.screen.components.sheetsDesign.mapSearchBottomSheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.sheetsDesign.mapSearchBottomSheet.components.PlacesItem

@Composable
fun MapSearchSheet() {
    // Modifier order matters here: the border is drawn at the column's outer bounds, and only then
    // do the 24dp side and 14dp top paddings inset the content, so swapping them would pull the
    // border inward.
    Column (modifier = Modifier
        .fillMaxHeight(0.86f)
        .fillMaxWidth()
        .background(Resources.color.white)
        .border(
            BorderStroke(1.5.dp, Resources.color.searchBoxBorder),
            RoundedCornerShape(
                Resources.dimens.megaRadius.dp
            )
        )
        .padding(horizontal = 24.dp)
        .padding(top = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top){

        // Drag handle with the sheet title below it
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // A 34×3dp divider centered at the top serves as the drag handle, and the rounded clip
            // softens its ends.
            Divider(modifier = Modifier.width(34.dp).height(3.dp).align(Alignment.TopCenter).clip(RoundedCornerShape(
                Resources.dimens.megaRadius.dp)), color = Resources.color.boxShadow)

            // The 20dp top padding pushes the title below the 3dp handle, since both share the
            // same Box and would otherwise overlap.
            Text(text = stringResource( Resources.str.search),
                style= Resources.style.headlineStyle,
                modifier = Modifier.padding(top = 20.dp).align(Alignment.TopStart))
        }

        // The list starts 26dp below the header and composes each item block as one row, so it
        // shows three rows that all carry the same label.
        LazyColumn(modifier = Modifier.padding(top = 26.dp)){
            item {
                PlacesItem(text = "Cedar Plaza")
            }
            item {
                PlacesItem(text = "Cedar Plaza")
            }
            item {
                PlacesItem(text = "Cedar Plaza")
            }

        }


    }


}
