package com.zensatec.cee.model

/**
 * Outcome of one request: whether it succeeded and the message to show.
 */
data class ResponseDto(
    val isSuccess: Boolean,
    val message: String
)
