/*
 * Sets the shared isLoading state to true on each invoke; Compose readers of it recompose.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.runtime.MutableState

internal class SetLoadingTrue(private val isLoading: MutableState<Boolean>) : () -> Unit {
                override fun invoke() {
                    isLoading.value = true
                }
            }
