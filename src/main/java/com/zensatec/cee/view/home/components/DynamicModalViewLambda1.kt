/*
 * A private singleton no-argument callback whose invoke body is empty.
 */
package com.zensatec.cee.view.home.components

private object DynamicModalViewLambda1 : Function0<Unit> {
    override fun invoke() {
    }
}
