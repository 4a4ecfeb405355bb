/*
 * Holds a private log tag string for this file's logging.
 */
package com.zensatec.ui.screen.auth.verifyOtp

private const val TAG = "VerifyOtpViewModel"
