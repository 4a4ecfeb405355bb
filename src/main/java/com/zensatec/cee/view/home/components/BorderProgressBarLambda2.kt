/*
 * A private file-scoped singleton Function0<Unit> whose invoke returns without doing anything.
 */
package com.zensatec.cee.view.home.components

private object BorderProgressBarLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
