/*
 * Reads the ad-removal purchase state afresh on each call, as a Boolean-returning function.
 */
package com.zensatec.cee.view

import androidx.compose.runtime.MutableState

internal class PurchasedAdRemoveProvider(private val isPurchasedAdRemove : MutableState<Boolean>) : () -> Boolean {

    override fun invoke(): Boolean {

        return isPurchasedAdRemove.value

    }
}
