/*
 * Converts between Firebase Timestamp and kotlinx Instant. Going to Instant truncates to whole
 * milliseconds, while going back keeps nanoseconds.
 */
package com.zensatec.data.local.util

import com.google.firebase.Timestamp

import kotlinx.datetime.Instant

fun Timestamp.toKotlinxInstant(): Instant {
    val millis = seconds * 1000 + nanoseconds / 1_000_000
    return Instant.fromEpochMilliseconds(millis)
}

fun Instant.toTimestamp(): Timestamp = Timestamp(epochSeconds, nanosecondsOfSecond)
