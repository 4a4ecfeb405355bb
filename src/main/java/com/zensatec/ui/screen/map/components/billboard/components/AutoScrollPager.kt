/*
 * Runs a scroll loop that never ends by itself, so the pager keeps moving for as long as the
 * coroutine calling it is active.
 */
package com.zensatec.ui.screen.map.components.billboard.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

// Scrolls the pager every 5 seconds, reversing direction at the first and last page.
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun autoScrollPager(pagerState: PagerState) {
    delay(5000)
    var isForward = true
    while (true) {
        val targetPage = when {
            // The direction flips only at an end, so with three pages the visited pages run 0, 1,
            // 2, 1, 0, 1 and so on.
            isForward && pagerState.currentPage == pagerState.pageCount - 1 -> {
                isForward = false
                pagerState.currentPage - 1
            }

            !isForward && pagerState.currentPage == 0 -> {
                isForward = true
                pagerState.currentPage + 1
            }

            else -> if (isForward) pagerState.currentPage + 1 else pagerState.currentPage - 1
        }
        // This suspends for the 500 ms animation, so consecutive scrolls start about 5.5 seconds
        // apart.
        pagerState.animateScrollToPage(
            targetPage,
            animationSpec = tween(durationMillis = 500)
        )
        delay(5000)
    }
}
