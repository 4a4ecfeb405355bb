/*
 * Generic over the row's item type: it calls content with the item and only adds the swipe
 * behaviour around it.
 */
package com.zensatec.ui.screen.ceedometerDetail.tripHistory.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zensatec.ui.resources.Resources

/**
 * Wraps a list row so that swiping it towards the start calls onDelete; the row shows a red bin
 * behind it while it is dragged.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> SwipeToDeleteContainer(
    item: T,
    onDelete: () -> Unit,
    content: @Composable (T) -> Unit
) {
    // The state is remembered by position in the composition. Only an end-to-start swipe is
    // accepted. onDelete runs inside this check, before the row finishes moving off, and any other
    // target is refused, so the row springs back.
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            if (value == SwipeToDismissBoxValue.EndToStart) {
                // The caller does the deletion; this container keeps no list of its own.
                onDelete()
                true
            } else {
                // Refusing the change leaves the row in place.
                false
            }
        }
    )

    // Swiping from start to end is switched off, so the row drags in one direction only, matching
    // the one direction that deletes.
    SwipeToDismissBox(
        state = state,
        enableDismissFromStartToEnd = false,
        backgroundContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Resources.color.lightRed)
                    .padding(horizontal = 20.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The bin is aligned to the end side, the side the row uncovers as it slides
                // towards the start.
                Image(
                    painter = painterResource(Resources.drawable.trash),
                    contentDescription = "delete",
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(Resources.color.red)
                )
            }
        }
    ) {
        // The row's own content is drawn on top of the red background and covers it until dragged.
        content(item)
    }
}
