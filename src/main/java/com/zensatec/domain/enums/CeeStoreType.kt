/*
 * Defines four store type constants, one of them named Default.
 */
package com.zensatec.domain.enums

enum class CeeStoreType {
    Speedometer,
    Cursor,
    Map,
    Default
}
