/*
 * Tracks which press and drag interactions are still in progress: a press or drag start adds the
 * interaction, and its matching release, stop or cancel removes that original start object.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/** Mirrors press and drag interactions into the supplied [interactions] list. */
private class SunriseSliderThumbInteractionCollector(
    private val interactions: SnapshotStateList<androidx.compose.foundation.interaction.Interaction>,
) : FlowCollector<androidx.compose.foundation.interaction.Interaction> {
    override suspend fun emit(interaction: androidx.compose.foundation.interaction.Interaction) {
        // Other interaction types leave the list unchanged, and an end whose press or start was
        // never recorded removes nothing.
        when (interaction) {
            is PressInteraction.Press -> interactions.add(interaction)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
        }
    }
}
