/*
 * Shows the help questions with a search field above them. HelpScreen takes state and one-off
 * effects from the Hilt view model, then hands both the state and the model, as the interaction
 * listener, to HelpScreenContent, which draws from state alone. Back taps and query edits go to
 * the model. A question tap navigates straight away through onQuestion, with no round trip through
 * the model.
 */
package com.zensatec.ui.screen.menu.settings.help

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.zensatec.domain.model.help.HelpQuestion
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.route.navigations.home.menu.navigateToHelpDetailScreen
import com.zensatec.ui.screen.menu.settings.components.customCenterAlignedTopAppBar
import com.zensatec.ui.screen.menu.settings.help.components.HelpQuestionItem
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

@Composable
fun HelpScreen(
    navController: NavController,
    model: HelpViewModel = hiltViewModel()
) {
    // Recomposes the screen each time the model's state flow emits a new value.
    val state by model.state.collectAsState()
    val effect by model.effect.collectEffectsAsState()
    // Nothing is handled while effect is null, that is, while no effect is pending.
    effect?.Listen { effect ->
        when (effect) {
            // Only this composable holds navController, so going back happens here in answer to
            // the model's effect rather than in the model.
            HelpEffect.ToPreviousScreen -> navController.popBackStack()
        }
    }

    // A tapped question opens its answer on the detail screen.
    HelpScreenContent(state, model) { question ->
        navController.navigateToHelpDetailScreen(question)
    }
}

@Composable
private fun HelpScreenContent(
    state: HelpUiState,
    interaction: HelpInteractionListener,
    onQuestion: (HelpQuestion) -> Unit
) {
    // The top bar's back arrow calls interaction.onPrevious, and paddingValues keeps the content
    // clear of the bar.
    Scaffold(
        topBar = customCenterAlignedTopAppBar(
            title = Resources.str.help,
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
            // Each change of the text filters the questions in the view model.
            OutlinedTextField(
                value = state.searchQuery,
                onValueChange = { interaction.onSearchQueryChanged(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                placeholder = HelpSearchFieldSlots.placeholder,
                leadingIcon = HelpSearchFieldSlots.leadingIcon,
                singleLine = true,
                shape = RoundedCornerShape(10.dp)
            )
            // While loading, the spinner replaces the list entirely, so earlier results are not
            // shown beneath it.
            if (state.isLoading) {
                // fillMaxSize followed by wrapContentSize centres the indicator at its own size in
                // the space left below the search field.
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center)
                )
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // No key is given, so rows are tracked by position. An empty question list
                    // leaves the area blank, with no message.
                    items(state.questions) { question ->
                        HelpQuestionItem(question.title) { onQuestion(question) }
                    }
                }
            }
        }
    }
}
