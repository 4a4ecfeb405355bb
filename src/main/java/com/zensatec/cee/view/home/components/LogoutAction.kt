/*
 * A suspend block, meant to be launched in a coroutine, that calls HomeViewModel.logout with the
 * held context.
 */
package com.zensatec.cee.view.home.components

import android.content.Context
import com.zensatec.cee.view.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class LogoutAction(private val model: HomeViewModel, private val context: Context) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.logout(context)
    }
}
