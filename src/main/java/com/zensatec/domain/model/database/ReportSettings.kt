/*
 * Report settings record; every field has a default, so it can be built with no arguments.
 */
package com.zensatec.domain.model.database

data class ReportSettings(
    val id: Int = 0,
    val showOnMap: Boolean = true,
    val soundSettings: Int = 0
)
