/*
 * Animates the pager one page forward from its current page.
 */
package com.zensatec.cee.view.onBoarding

import com.google.accompanist.pager.PagerState

internal suspend fun scrollToNextPage(pagerState: PagerState){
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
