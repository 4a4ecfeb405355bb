/*
 * Defines the one-shot effects the store screen reacts to: going back or reporting an error.
 */
package com.zensatec.ui.screen.ceeStore

sealed interface BaseStoreEffect {
    object ToPreviousScreen : BaseStoreEffect
    data class OnError(val e: Exception) : BaseStoreEffect
}
