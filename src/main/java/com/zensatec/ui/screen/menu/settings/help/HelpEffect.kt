/*
 * A one-off effect type whose only case, ToPreviousScreen, requests going back.
 */
package com.zensatec.ui.screen.menu.settings.help

sealed class HelpEffect {
    object ToPreviousScreen : HelpEffect()
}
