/*
 * Shows a privacy policy or terms of use in a given language. TermsAndPrivacyScreen collects state
 * and effects from the Hilt view model, starts the load, and passes the model as the interaction
 * listener to TermsAndPrivacyContent, which draws from state. The bar title follows documentType,
 * so it is right even before the document arrives or when loading fails.
 */
package com.zensatec.ui.screen.menu.settings.termsAndPrivacy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.zensatec.domain.model.LegalDocumentType
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.menu.settings.components.customCenterAlignedTopAppBar
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

import unnamed.HtmlContent

@Composable
fun TermsAndPrivacyScreen(
    navController: NavController,
    documentType: LegalDocumentType,
    languageCode: String,
    model: TermsAndPrivacyViewModel = hiltViewModel()
) {
    val state by model.state.collectAsState()
    val effect by model.effect.collectEffectsAsState()
    effect?.Listen { effect ->
        when (effect) {
            // The back arrow's tap goes to the model through onPrevious. Popping the back stack
            // happens here because only this composable holds navController.
            TermsAndPrivacyEffect.ToPreviousScreen -> navController.popBackStack()
        }
    }

    // Loads the document once per type and language.
    LaunchedEffect(documentType, languageCode) {
        // Recompositions with the same type and language skip this. A change to either one cancels
        // this effect's coroutine and calls the load again with the new values.
        model.loadTermsAndPrivacy(documentType, languageCode)
    }

    TermsAndPrivacyContent(state, documentType, model)
}

@Composable
private fun TermsAndPrivacyContent(
    state: TermsAndPrivacyUiState,
    documentType: LegalDocumentType,
    interaction: TermsAndPrivacyInteractionListener
) {
    Scaffold(
        topBar = customCenterAlignedTopAppBar(
            title = when (documentType) {
                // The when is exhaustive over LegalDocumentType, so a new document type fails to
                // compile until it is given a title here.
                LegalDocumentType.PRIVACY_POLICY -> Resources.str.privacyPolicy
                LegalDocumentType.TERMS_OF_USE -> Resources.str.termsOfUse
            },
            onPrevious = { interaction.onPrevious() }
        ),
        containerColor = Resources.color.white
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            HorizontalDivider(color = Resources.color.lightGrey)
            // Loading comes first, then the error, then the document.
            val document = state.termsAndPrivacy
            // When nothing is loading, there is no error and the document is still null (as before
            // the first load), only the divider is drawn.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                )
            } else if (state.error != null) {
                // The error text is shown as given, centred, in the theme's error colour; this
                // screen offers no retry.
                Text(
                    text = state.error.orEmpty(),
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center),
                    color = MaterialTheme.colorScheme.error
                )
            } else if (document != null) {
                // verticalScroll comes before padding, so the 20 dp padding lies inside the
                // scrolled content and scrolls with it.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(20.dp)
                ) {
                    // This title comes from the loaded document and may differ from the bar's
                    // title.
                    Text(
                        text = document.title,
                        color = Resources.color.black,
                        fontWeight = FontWeight.Bold,
                    )
                    VerticalSpace(14)
                    // The description is markup, rendered like the help answers.
                    HtmlContent(document.description, Modifier.fillMaxWidth())
                }
            }
        }
    }
}
