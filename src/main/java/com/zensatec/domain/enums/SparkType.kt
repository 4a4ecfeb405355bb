/*
 * Defines three spark types: WatchAds, InviteFriend and ScanCode.
 */
package com.zensatec.domain.enums

enum class SparkType {
    WatchAds,
    InviteFriend,
    ScanCode
}
