/*
 * Forwards each invoke to the wrapped onCloseDrawer callback, adding no behaviour of its own.
 */
package com.zensatec.cee.view.home.appMenu

internal class InvokeCloseDrawer(
                private val onCloseDrawer: () -> Unit
            ) : () -> Unit {
                override fun invoke() {
                    onCloseDrawer.invoke()
                }
            }
