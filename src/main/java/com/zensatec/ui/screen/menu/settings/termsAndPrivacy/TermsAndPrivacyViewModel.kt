/*
 * Loads a legal document for the terms and privacy screen into UI state, and signals back
 * navigation as a one-shot effect. loadTermsAndPrivacy first sets the loading flag. It then builds
 * a document name from the type and language and fetches it through the use case. Finally it
 * stores either the result or the exception message, clearing the flag in both cases.
 */
package com.zensatec.ui.screen.menu.settings.termsAndPrivacy

import android.util.Log
import com.zensatec.domain.model.LegalDocumentType
import com.zensatec.domain.usecase.remote.GetTermsAndPrivacyUseCase
import com.zensatec.ui.utils.base.BaseViewModel
import javax.inject.Inject

class TermsAndPrivacyViewModel @Inject constructor(
    private val getTermsAndPrivacyUseCase: GetTermsAndPrivacyUseCase
) : BaseViewModel<TermsAndPrivacyUiState, TermsAndPrivacyEffect>(
    TermsAndPrivacyUiState()
), TermsAndPrivacyInteractionListener {

    override fun loadTermsAndPrivacy(documentType: LegalDocumentType, languageCode: String) {
        launch {
            updateState {
                it.copy(
                    isLoading = true
                )
            }
            
            try {
                // The name is a type prefix plus the language code, so TERMS_OF_USE with "en"
                // gives "TermsOfUse-en". Because this when is used as an expression, a new
                // document type needs its own branch here.
                val documentName = when (documentType) {
                    LegalDocumentType.PRIVACY_POLICY -> "PrivacyPolicy-$languageCode"
                    LegalDocumentType.TERMS_OF_USE -> "TermsOfUse-$languageCode"
                }
                val result = getTermsAndPrivacyUseCase.invoke(documentName)
                
                // Resetting error to null hides any message left over from an earlier failed
                // attempt.
                updateState {
                    it.copy(
                        isLoading = false,
                        error = null,
                        termsAndPrivacy = result
                    )
                }
            } catch (e: Exception) {
                Log.e("TermsAndPrivacyViewModel", "Error fetching document", e)
                // On failure the previously loaded document stays in state; only the flag and the
                // error change.
                updateState {
                    it.copy(
                        isLoading = false,
                        error = e.message
                    )
                }
            }
        }
    }

    override fun onPrevious() {
        emitNewEffect(TermsAndPrivacyEffect.ToPreviousScreen)
    }
}
