/*
 * Returns a callback that stores each new string in otpVal.element.
 */
package com.zensatec.cee.view.authentication.verifyOTP

import kotlin.jvm.internal.Ref

fun otpValueUpdater(otpVal: Ref.ObjectRef<String>): (String) -> Unit {
    return {
        otpVal.element = it
    }
}
