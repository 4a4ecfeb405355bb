/*
 * Draw function that paints a 1dp light-gray line across the full width at the bottom of its
 * DrawScope.
 */
package com.zensatec.cee.view.trip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal object TripHistoryDividerDrawer : Function1<DrawScope, Unit> {
    override fun invoke(drawBehind: DrawScope) {
        // The line is centered half a stroke above the bottom edge, so the whole stroke stays
        // inside the bounds.
        val strokePx = with(drawBehind) { 1.dp.toPx() }
        drawBehind.drawLine(
            Color(0xFFE4E4E4),
            Offset(0f, drawBehind.size.height - strokePx / 2),
            Offset(drawBehind.size.width, drawBehind.size.height - strokePx / 2),
            strokePx,
        )
    }
}
