/*
 * Turns a Flow into Compose State starting at null and runs a callback once per non-null value;
 * the JvmName overloads take the receiver as an argument instead.
 */
package com.zensatec.ui.utils.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

@Composable
fun <E> Flow<E>.collectEffectsAsState(): State<E?> {

    return collectAsState(null)
}

@JvmName("collectEffectsOf")
@Composable
fun <E> collectEffectsAsState(effect: Flow<E>): State<E?> = effect.collectEffectsAsState()

/**
 * Runs onEffect once per new non-null value; null launches nothing.
 */
@Composable
fun <E> E.Listen(onEffect: (E) -> Unit) {
    if (this != null) {
        // Keyed on the value, so recomposing with an equal value does not relaunch the callback.
        LaunchedEffect(this) {
            onEffect(this@Listen)
        }
    }
}

@JvmName("ListenTo")
@Composable
fun <E> Listen(effect: E, onEffect: (E) -> Unit) = effect.Listen(onEffect)
