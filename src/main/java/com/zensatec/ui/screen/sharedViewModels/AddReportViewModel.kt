package com.zensatec.ui.screen.sharedViewModels

/**
 * Private at file level, so only code in this file can use it.
 */
private const val TAG = "AddReportViewModel"
