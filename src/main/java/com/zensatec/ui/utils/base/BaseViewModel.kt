/*
 * Holds a screen state of type S in a StateFlow and sends one-off effects of type E through a
 * SharedFlow. Subclasses change state through updateState or emitNewState. The coroutine helpers
 * launch work on viewModelScope or a given scope, mostly on IO, and pass caught exceptions to
 * onError or to a caller's callback.
 */
package com.zensatec.ui.utils.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel<S, E>(initState: S) : ViewModel() {
    // region State
    val _state = MutableStateFlow(initState)
    val state = _state.asStateFlow()

    // Snapshot of the state taken at construction time
    val internalState: S = state.value

    /**
     * With no replay and no buffer, an effect emitted while nobody collects is dropped.
     */
    private val _effect: MutableSharedFlow<E> = MutableSharedFlow()
    val effect = _effect.throttleFirst(500)


    // region Coroutines Utils
    protected fun <T: Any> tryToExecute(
        callee: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (Exception) -> Unit,
        inScope: CoroutineScope = viewModelScope
    ) = inScope.launch(IO) {
        // Exceptions thrown by onSuccess are caught too, so they reach onError just like failures
        // of callee.
        try {
            val result = callee()
            onSuccess(result)
        } catch (e: Exception) {
            onError(e)
        }
    }

    protected suspend fun <T> tryTo(function: suspend () -> T) {
        try {
            function()
        } catch (e: Exception) {
            onError(Exception("no internet"))
        }
    }

    protected fun <T> tryInBackground(function: suspend () -> T) {
        viewModelScope.launch(IO) {
            try {
                function()
            } catch (e: Exception) {
                onError(Exception())
            }
        }
    }

    protected fun launch(call: suspend () -> Unit) {
        viewModelScope.launch {
            call()
        }
    }

    protected fun <T : Any> tryToCollect(
        callee: suspend () -> Flow<T>,
        onNewValue: (T) -> Unit,
        onError: (Exception) -> Unit,
        inScope: CoroutineScope = viewModelScope
    ) = inScope.launch(IO) {
        try {
            // Collection runs until the flow completes or the job is cancelled.
            callee().collect { newValue -> onNewValue(newValue) }
        } catch (e: Exception) {
            onError(Exception())
        }
    }

    /**
     * The returned Job lets a caller cancel the block before duration milliseconds pass.
     */
    protected fun launchDelayed(duration: Long, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch {
            delay(duration)
            block()
        }

    /**
     * Does nothing by default; tryTo and tryInBackground report their failures here.
     */
    protected open fun onError(errorUiState: Exception) = Unit
    // endregion

    protected fun emitNewState(newState: S) {
        // Each call launches on the single-threaded main dispatcher, so separate calls land
        // in the order they are dispatched.
        viewModelScope.launch {
            _state.emit(newState)
        }
    }

    fun emitNewEffect(newEffect: E) {
        viewModelScope.launch(IO) {
            _effect.emit(newEffect)
        }
    }

    // region State Utils
    fun updateState(updater: (S) -> S) {
        // update retries the updater when another writer changed the state first, so updater may
        // run more than once and should have no side effects.
        _state.update(updater)
    }
    // endregion
}
