/*
 * Provides a Context DataStore of AlarmLessReports stored through AppSettingsSerializer, plus a
 * list-joining helper.
 */
package com.zensatec.cee.view.home

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

import com.zensatec.cee.core.AppSettingsSerializer
import com.zensatec.cee.model.AlarmLessReports

private const val FILENAME = "alarm-less-reports.json"
val Context.data_Store: DataStore<AlarmLessReports> by dataStore(FILENAME, AppSettingsSerializer)

fun <T> concatenate(vararg lists: List<T>): List<T> {
    // Lists [1,2] and [3] give [1,2,3]; no arguments give an empty list.
    return listOf(*lists).flatten()
}
