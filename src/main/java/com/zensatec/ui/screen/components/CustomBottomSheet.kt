/*
 * Draws a full-width panel at the bottom of the available space whose height animates between a
 * closed and an open value. The parent's visible flag sets the target height through an effect.
 * When dragging is enabled, the user can resize the panel, and on release it snaps open or closed
 * and reports the new state through the callback. Both paths write the same remembered height,
 * which the animation follows.
 */
package com.zensatec.ui.screen.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.clipTopCorners

@Composable
fun CustomBottomSheet(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onSheetVisibilityChanged: (visible: Boolean) -> Unit,
    fullyOpenHeight: Int = 600,
    closedHeight: Int = 0,
    backgroundColor: Color = Resources.color.white,
    draggable: Boolean = true,
    cornerRadius: Dp = Resources.dimens.megaPadding.dp,
    roundTopCorners: Boolean = true,
    fullHeight: Boolean = false,
    content: (@Composable () -> Unit),
) {

    // Target height shared by the visibility effect and the drag handlers; the drawn height
    // reaches it only through the animation.
    val sheetHeight = remember { mutableStateOf(closedHeight.dp) }

    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // With fullHeight set, the open height is the screen height from the configuration instead of
    // fullyOpenHeight.
    val openHeight = if (fullHeight) screenHeight else fullyOpenHeight.dp

    val targetHeight = if (visible) openHeight else closedHeight.dp

    val animatedHeight by animateDpAsState(
        targetValue = sheetHeight.value,
        label = "animated height"
    )

    // Runs on first composition and on each change of visible, so a sheet composed as visible
    // animates up from closedHeight.
    LaunchedEffect(visible) { sheetHeight.value = targetHeight }

    // Fills the parent so the inner sheet can be aligned to its bottom edge.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(animatedHeight)
                .then(
                    if (roundTopCorners) Modifier.clipTopCorners(cornerRadius) else Modifier.clipTopCorners(
                        0.dp
                    )
                )
                .background(backgroundColor)
                .align(Alignment.BottomCenter)
                .then(
                    if (draggable) {
                        Modifier.pointerInput(Unit) {
                            // A downward drag gives a positive y, which shrinks the sheet;
                            // movement is scaled by 0.6 and kept between the closed and open
                            // heights, so at 300 a downward drag of 50 gives 270.
                            detectDragGestures(
                                onDragEnd = {
                                    // Snap open or closed depending on which half of the open height the sheet was released in
                                    if (sheetHeight.value < fullyOpenHeight.dp / 2) {
                                        // The threshold uses fullyOpenHeight even when fullHeight
                                        // is set; with the default 600, a release below 300 closes
                                        // the sheet.
                                        sheetHeight.value = closedHeight.dp
                                        onSheetVisibilityChanged(false)
                                    } else {
                                        sheetHeight.value = openHeight
                                        onSheetVisibilityChanged(true)
                                    }
                                },
                                onDrag = { change, dragAmount ->
                                    change.consume()
                                    val newHeight =
                                        (sheetHeight.value.value - dragAmount.y * 0.6f).coerceIn(
                                            closedHeight.toFloat(),
                                            openHeight.value
                                        )
                                    sheetHeight.value = newHeight.dp
                                }
                            )
                        }
                    } else Modifier
                )

        ) {
            content()
        }
    }
}
