/*
 * Formats a Date either as a weekday name plus day/month/year or as 24-hour time with seconds,
 * both in the device's default locale.
 */
package com.zensatec.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeFormatter {
    fun formatDate(date: Date): String {
        // The default locale sets the weekday's language; English gives full names such as Monday.
        val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        val dayOfWeek = dayOfWeekFormat.format(date)
        val dateString = dateFormat.format(date)

        return "$dayOfWeek, $dateString"
    }

    fun formatTime(time: Date): String {
        val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return formatter.format(time)
    }
}
