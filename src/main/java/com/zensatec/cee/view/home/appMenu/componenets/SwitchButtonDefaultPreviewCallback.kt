/*
 * No-op (Boolean) callback; invoking it with either value does nothing.
 */
package com.zensatec.cee.view.home.appMenu.componenets

internal class SwitchButtonDefaultPreviewCallback {

    operator fun invoke(isOn: Boolean) {

    }
}
