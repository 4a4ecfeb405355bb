/*
 * Shrinks a composable to 95% while a pointer is held on it, then animates it back to full size on
 * release or exit. A remembered ButtonState is set by a pointer-event loop, turned into an
 * animated scale, and applied through a graphics layer. A clickable with no indication and an
 * empty action is chained alongside.
 */
package com.zensatec.cee.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

// 关于按压点击效果的Modifier：Start
private fun GraphicsLayerScope.pressScaleBlock(scale: State<Float>) {
  // Reading the state inside the layer block lets scale changes redraw the layer.
  this.scaleX = scale.value
  this.scaleY = scale.value
}


private val pressClickEmptyAction = {
  // 点击时不做任何动作。
}


private suspend fun PointerInputScope.pressClickPointerInput(state: MutableState<ButtonState>) {
    awaitPointerEventScope {
      while (true) {
        // Only Press, Release and Exit change the state; moves and other events leave it as it is.
        val event = awaitPointerEvent()
        when (event.type) {
          PointerEventType.Press -> state.value = ButtonState.Pressed
          PointerEventType.Release,
          PointerEventType.Exit -> state.value = ButtonState.Idle
        }
      }
    }
}

private fun Modifier.pressClickEffect(): Modifier = composed {
  val state = remember { mutableStateOf(ButtonState.Idle) }
  // Pressing animates the scale from 1 to 0.95, and returning to Idle animates it back to 1.
  val scale = animateFloatAsState(
    targetValue = if (state.value == ButtonState.Pressed) 0.95f else 1f, label = ""
  )
    this
      .graphicsLayer { pressScaleBlock(scale) }
      .clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = pressClickEmptyAction,
      )
      // 以当前按压状态为 key，状态变化时重新启动手势监听
      .pointerInput(state.value) {
        pressClickPointerInput(state)
      }
  }
// 关于按压点击效果的Modifier：End
