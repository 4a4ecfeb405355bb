/*
 * Process-wide AppEvent stream with no replay or buffer: emit waits for the current collectors,
 * and an event sent while none are collecting is lost.
 */
package com.zensatec.ui.screen.menu

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object SharedEventBus {

    private val _events = MutableSharedFlow<AppEvent>()
    val events: SharedFlow<AppEvent> = _events.asSharedFlow()

    suspend fun emitEvent(event: AppEvent) = _events.emit(event)
}
