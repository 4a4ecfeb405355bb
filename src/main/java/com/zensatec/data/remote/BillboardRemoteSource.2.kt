package com.zensatec.data.remote

/**
 * Log tag for this file. Private top-level, so it does not clash with other files' TAG.
 */
private const val TAG = "BILLBOARDS"
