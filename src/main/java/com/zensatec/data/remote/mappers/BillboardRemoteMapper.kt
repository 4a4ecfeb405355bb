/*
 * Converts a remote billboard record into the domain Billboard, swapping blank text for
 * placeholders, empty coordinate lists for a zero pair and a blank id for a random UUID. The
 * expiration date is rendered as text by formatDate.
 */
package com.zensatec.data.remote.mappers

import com.zensatec.data.remote.dto.BillboardsRemoteDto
import com.zensatec.domain.model.Billboard
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * A blank title becomes "Untitled Billboard", and a null expirationDate or a null toDate() result
 * becomes "N/A". Because a blank id gets a fresh UUID, mapping the same blank-id record twice
 * gives two different ids.
 */
fun BillboardsRemoteDto.toDomain(): Billboard {
    return Billboard(
        address = billboardAddress.ifBlank { "N/A" },
        haveAccessByIds = billboardHaveAccessByIds,
        images = billboardImages,
        infoURL = billboardInfoURL.ifBlank { "N/A" },
        location = billboardLocation.ifEmpty { listOf(0.0, 0.0) },
        reelVideoURL = billboardReelVideoURL,
        sparkReward = billboardSparkReward,
        thumbnailURL = billboardThumbnailURL.ifBlank { "N/A" },
        title = billboardTitle.ifBlank { "Untitled Billboard" },
        contactNumber = contactNumber.ifBlank { "N/A" },
        expirationDate = expirationDate?.toDate()?.let { formatDate(it) } ?: "N/A",
        g = g.ifBlank { "N/A" },
        geoLocation = geoLocation.ifEmpty { listOf(0.0, 0.0) },
        id = id.ifBlank { UUID.randomUUID().toString() }
    )
}

/**
 * A new formatter is built on every call with the device's default locale and time zone, so the
 * same instant can print differently on different devices.
 */
private fun formatDate(date: Date): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return formatter.format(date)
}
