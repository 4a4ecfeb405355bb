/*
 * Holds one typed element with an id, referenced node ids and tags.
 */
package com.zensatec.data.remote.dto

data class Element(
    val type: String,
    val id: Long,
    val nodes: List<Long>,
    val tags: Tags
)
