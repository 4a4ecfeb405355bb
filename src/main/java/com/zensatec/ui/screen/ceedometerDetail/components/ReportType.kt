/*
 * Enumerates twelve report kinds, including super-admin camera variants and not-active camera
 * variants.
 */
package com.zensatec.ui.screen.ceedometerDetail.components

enum class ReportType {
    CAMERA,
    ACCIDENT,
    POLICE,
    CONSTRUCTION,
    STATIC_CAMERA,
    POINT_TO_POINT_CAMERA,
    RED_LIGHT_CAMERA,
    ROAD_HAZARD,
    SUPER_ADMIN_STATIC_CAMERA,
    SUPER_ADMIN_SECTION_CAMERA,
    STATIC_CAMERA_NOT_ACTIVE,
    P2P_NOT_ACTIVE,
}
