package com.zensatec.cee.core

import androidx.datastore.core.Serializer
import com.google.gson.Gson
import com.zensatec.cee.model.AlarmLessReports
import java.io.InputStream
import java.io.OutputStream

/**
 * Stores the muted reports as JSON; an empty file reads as the default, empty list.
 */
object AppSettingsSerializer : Serializer<AlarmLessReports> {
    override val defaultValue: AlarmLessReports = AlarmLessReports()

    override suspend fun readFrom(input: InputStream): AlarmLessReports =
        Gson().fromJson(input.reader(), AlarmLessReports::class.java) ?: defaultValue

    override suspend fun writeTo(t: AlarmLessReports, output: OutputStream) {
        output.write(Gson().toJson(t).toByteArray())
    }
}
