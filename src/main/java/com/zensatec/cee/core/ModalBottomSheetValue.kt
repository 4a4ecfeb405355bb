package com.zensatec.cee.core

/**
 * Possible states of the modal bottom sheet.
 */
enum class ModalBottomSheetValue {
    /** The bottom sheet is not visible. */
    Hidden,

    /** The bottom sheet is visible at full height. */
    Expanded,

    /** The bottom sheet is half expanded. */
    HalfExpanded
}
