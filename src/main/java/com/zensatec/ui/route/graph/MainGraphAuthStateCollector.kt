package com.zensatec.ui.route.graph

import com.zensatec.domain.model.UserAuthState
import kotlinx.coroutines.flow.FlowCollector

internal class MainGraphAuthStateCollector(private val model: MainGraphViewModel) :
    FlowCollector<UserAuthState> {

    override suspend fun emit(value: UserAuthState) {
        model.updateState {
            // Anonymous users count as signed in, so either state sets userAuthState to true.
            it.copy(userAuthState = value.isUserSignIn || value.isAnonymous)
        }
    }
}
