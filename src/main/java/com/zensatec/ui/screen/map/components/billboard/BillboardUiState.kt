/*
 * Holds the billboard map screen's state: the billboard list, and a reward-visibility flag that
 * starts as shown.
 */
package com.zensatec.ui.screen.map.components.billboard

import com.zensatec.domain.model.Billboard

data class BillboardUiState(
    val billboards: List<Billboard> = emptyList(),
    val isRewardShowing: Boolean = true // Default to true
)
