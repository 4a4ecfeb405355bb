package com.zensatec.domain.model

/**
 * maxspeed is a nullable String defaulting to "0", so numeric use needs a null check and parsing.
 */
data class OverpassData(
    val maxspeed: String? = "0", // Ex: "50"
    val name : String? = "",     // Nome da Rua
    val surface: String? = "", // Ex: "asphalt", "paved"
    val highway: String? = ""             // Ex: "residential", "primary", etc.
)
