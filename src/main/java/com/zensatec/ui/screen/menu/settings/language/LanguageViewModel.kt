/*
 * Drives the language settings screen by collecting the stored language from init and mirroring it
 * into state as a display label plus the raw code. The user's picks only change selectedOption,
 * while setAppLanguage writes a code through the use case. Any exception from reading or writing
 * becomes an OnError effect.
 */
package com.zensatec.ui.screen.menu.settings.language

import com.zensatec.domain.usecase.dataStore.GetAppLanguageUseCase
import com.zensatec.domain.usecase.dataStore.SetAppLanguageUseCase
import com.zensatec.ui.utils.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor(private val setAppLanguageUseCase: SetAppLanguageUseCase,
                                            private val getAppLanguageUseCase: GetAppLanguageUseCase): BaseViewModel<LanguageUiState, LanguageEffect>(LanguageUiState()),LanguageInteractionListener {

    init {
        getAppLanguage()
    }

    override fun onPrevious() {
        emitNewEffect(LanguageEffect.ToPreviousScreen)
    }

    override fun onChangeOption(selected: String) {
       // Only the highlighted label changes here, and nothing is stored until setAppLanguage runs.
       updateState { it.copy(selectedOption = selected) }
    }

    override fun setAppLanguage(language: String) {
        launch {
            try {
                setAppLanguageUseCase.invoke(language)
            } catch (e: Exception) {
                emitNewEffect(LanguageEffect.OnError(e))
            }
        }
    }

    private fun getAppLanguage() {
        launch {
            try {
                getAppLanguageUseCase.invoke().collect { language ->
                    updateState {
                        // A stored "ar" gives index 2, so selectedOption becomes "Arabic - AR",
                        // while "ckb" selects "Kurdish - KU".
                        it.copy(selectedOption = it.languageOptions[getLanguage(language)],
                            selectedLanguage = language)
                    }
                }
            } catch (e: Exception) {
                emitNewEffect(LanguageEffect.OnError(e))
            }
        }
    }

    // Maps a language code to its index in languageOptions; unknown codes fall back to English.
    fun getLanguage(language:String):Int{
        return when(language){
            "en" -> 0
            "ckb"->1
            "ar" -> 2
            "tr" -> 3
            else -> 0
        }
    }


}
