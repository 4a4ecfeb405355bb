/*
 * No-argument action whose invocation has no effect at all.
 */
package com.zensatec.cee.view

object EmptyPressAction : Function0<Unit> {
    override fun invoke() {
    }
}
