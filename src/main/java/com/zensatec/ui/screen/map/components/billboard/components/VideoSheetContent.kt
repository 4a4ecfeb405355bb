package com.zensatec.ui.screen.map.components.billboard.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zensatec.domain.model.Billboard
import com.zensatec.ui.screen.map.components.billboard.BillboardViewModel

/**
 * Animated sheet body that plays value in VideoPlayer.
 */
internal class VideoSheetContent(
    private val value: String,
    private val viewModel: BillboardViewModel,
    private val billboard: Billboard,
    private val showVideoSheet: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        VideoPlayer(
            value,
            {
                // When the video has played to its end, the billboard's reward is granted and
                // checked again, then the sheet closes.
                viewModel.setReward(billboard.sparkReward)
                viewModel.checkReward(billboard.id)
                showVideoSheet.value = false
            }
        )
    }
}
