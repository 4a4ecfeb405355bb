/*
 * Composable tab label for a pager that shows the title of the pair at index and ignores its icon.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.accompanist.pager.PagerState
import kotlin.Pair

@Suppress(
    "FunctionName",
    "UNUSED_PARAMETER",
    "PrivatePropertyName"
)
@Composable
fun NearestIncedentsTabTitle(
    list: List<Pair<String, ImageVector>>,
    index: Int,
    pagerState: PagerState
) {
    // The label is black on the current page and grey on the others, and an index outside list
    // throws.
    Text(
        text = list[index].first,
        color = if (pagerState.currentPage == index) Color.Black else Color(0xFFAAAAAA)
    )
}
