/*
 * Lists four sound modes as a closed set of constants.
 */
package com.zensatec.domain.model

enum class SoundState {
    On, Vibrate, Off,Custom
}
