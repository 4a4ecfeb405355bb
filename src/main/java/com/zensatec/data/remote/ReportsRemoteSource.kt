package com.zensatec.data.remote

/**
 * Log tag for this file. Private, so it is separate from other files' TAG.
 */
private const val TAG = "ReportsRemoteSource"
