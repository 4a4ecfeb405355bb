/*
 * Converts between Date and epoch milliseconds, formats a date as English text, and checks whether
 * a millisecond timestamp is a day or more in the past.
 */
package com.zensatec.ui.utils

import com.google.firebase.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateTimeUtil {
    fun sheetDate(date: Date? = Timestamp.now().toDate()): String {
        val sf = SimpleDateFormat("MMMM dd, yyyy . hh:mm a", Locale("en"))
        // A null date makes let return null, and calling toString on that null yields the text
        // "null".
        return date?.let { sf.format(it) }.toString()
    }

    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    fun has24HoursPassed(billboardDate: Long): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val differenceMillis = currentTimeMillis - billboardDate
        // toHours truncates, so 23h59m gives 23 and false; a future time gives a negative count,
        // which is also false.
        val hoursDifference = TimeUnit.MILLISECONDS.toHours(differenceMillis)
        return hoursDifference >= 24
    }
}
