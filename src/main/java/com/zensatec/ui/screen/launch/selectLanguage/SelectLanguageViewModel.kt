/*
 * Handles the screen's clicks by emitting navigation effects through BaseViewModel.
 */
package com.zensatec.ui.screen.launch.selectLanguage

import com.zensatec.ui.utils.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectLanguageViewModel @Inject constructor() :
    BaseViewModel<SelectLanguageUiState, SelectLanguageEffect>(initState = SelectLanguageUiState()),
    SelectLanguageInteractionListener {

    override fun onNext() {
        // Emitted as an effect rather than stored in state.
        emitNewEffect(SelectLanguageEffect.ToOnBoardingScreen)
    }
}
