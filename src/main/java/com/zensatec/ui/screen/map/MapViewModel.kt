package com.zensatec.ui.screen.map

/**
 * Log tag, the same text GeofenceIdCollector writes as a literal.
 */
private const val TAG = "MapViewModel"
