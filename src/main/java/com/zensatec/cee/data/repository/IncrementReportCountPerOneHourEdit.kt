/*
 * Stores count under the hourly report counter key, replacing any earlier value.
 */
package com.zensatec.cee.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal fun incrementReportCountPerOneHourEdit(it: MutablePreferences, count: Int) = it.set(DataStoreRepository.PreferenceKey.reportCounterPerOneHour, count)
