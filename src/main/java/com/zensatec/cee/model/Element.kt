/*
 * Serializable wrapper around one Tags value, which is required because it has no default.
 */
package com.zensatec.cee.model

import kotlinx.serialization.Serializable

@Serializable
data class Element(
    val tags: Tags
)
