/*
 * Callback that animates the pager to the page index it was built with.
 */
package com.zensatec.cee.view.home.BottomSheets

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("FunctionName", "UNUSED_PARAMETER")
class NearestIncedentsScrollToPage(private val scope: CoroutineScope, private val pagerState: PagerState, private val index: Int): () -> Unit {

    override fun invoke() {
        // animateScrollToPage suspends, so it runs in a new coroutine and invoke returns
        // immediately.
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
