/*
 * Holds the screen state, which has only a loading flag, off by default.
 */
package com.zensatec.ui.screen.launch.selectLanguage

data class SelectLanguageUiState(val loading: Boolean = false)
