package com.zensatec.ui.utils.base

import org.junit.Assert.assertEquals
import org.junit.Test

class BaseViewModelTest {
    private class Loading : BaseViewModel<Boolean, Unit>(false)

    // A screen sets loading, then clears it when its data is in: the last call must be what stays.
    @Test
    fun stateUpdatesApplyInTheOrderTheyAreMade() {
        val model = Loading()
        repeat(200) {
            model.updateState { true }
            model.updateState { false }
            assertEquals(false, model.state.value)
        }
    }
}
