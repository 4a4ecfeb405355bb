package com.zensatec.cee.view

// Whether a pressable button is held down; drives its press animation.
enum class ButtonState { Pressed, Idle }
