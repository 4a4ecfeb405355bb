/*
 * Handles an error on a flow of AlarmLessReports: an IOException emits a default-constructed
 * AlarmLessReports, and any other throwable is rethrown.
 */
package com.zensatec.cee.data.repository

import com.zensatec.cee.model.AlarmLessReports
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun readMutedCatch(exception: Throwable, collector: FlowCollector<in AlarmLessReports>) {
    if (exception is IOException) {
        val emptyPreferences = AlarmLessReports()
        collector.emit(emptyPreferences)
    } else {
        throw exception
    }
}
