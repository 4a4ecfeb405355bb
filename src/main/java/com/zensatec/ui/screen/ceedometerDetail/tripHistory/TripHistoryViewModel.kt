package com.zensatec.ui.screen.ceedometerDetail.tripHistory

/**
 * Log tag for this file; private, so other files can define their own.
 */
private const val TAG = "TripHistoryViewModel"
