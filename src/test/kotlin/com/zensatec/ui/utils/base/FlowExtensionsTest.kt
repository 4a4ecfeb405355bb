/*
 * Collects a timed flow through throttleFirst(500) and checks which values pass.
 */
package com.zensatec.ui.utils.base

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowExtensionsTest {
    @Test
    fun throttleFirstDropsWhatFollowsWithinTheWindow() = runBlocking {
        val passed = flow {
            emit(1)
            emit(2)
            delay(300)
            emit(3)
            delay(300)
            emit(4)
            emit(5)
        }.throttleFirst(500).toList()

        // 1 at 0 ms opens the window, dropping 2 and 3 (300 ms); 4 at 600 ms opens the next,
        // dropping 5.
        assertEquals(listOf(1, 4), passed)
    }
}
