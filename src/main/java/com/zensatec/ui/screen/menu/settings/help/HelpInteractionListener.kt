/*
 * Callbacks from the help screen: go back, and report each change to the search text.
 */
package com.zensatec.ui.screen.menu.settings.help

interface HelpInteractionListener {
    fun onPrevious()
    fun onSearchQueryChanged(query: String)
}
