/*
 * Wraps a response's element list, which has no default and must be supplied.
 */
package com.zensatec.data.remote.dto

data class OverpassResponseDto(
    val elements: List<Element>
)
