/*
 * Shows the language options from the view model's state as a radio list and applies a choice when
 * a row is tapped. LanguageScreen collects state and one-shot effects from LanguageViewModel,
 * navigates up or logs for each effect, and passes the state and the view model, as listener, to
 * LanguageScreenContent. Each tap reports the option, switches the app language through
 * changeAppLanguage, then gives the derived code back to the listener.
 */
package com.zensatec.ui.screen.menu.settings.language

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.menu.settings.components.customCenterAlignedTopAppBar
import com.zensatec.ui.utils.changeAppLanguage
import com.zensatec.ui.utils.shared.Listen
import com.zensatec.ui.utils.shared.collectEffectsAsState

/**
 * Log tag for errors delivered through LanguageEffect.OnError.
 */
private const val TAG = "LanguageScreen"

@Composable
fun LanguageScreen(
    navController: NavController,
    model: LanguageViewModel = hiltViewModel(),
) {
    // Recomposes whenever the state flow emits, so the highlighted row follows selectedOption.
    val state by model.state.collectAsState()
    val effect by model.effect.collectEffectsAsState()
    // Effects are handled only when one is present; an error is only logged and leaves the screen
    // as it is.
    effect?.Listen { effect ->
        when (effect) {
            LanguageEffect.ToPreviousScreen -> navController.navigateUp()
            is LanguageEffect.OnError -> Log.e(TAG, "LanguageScreen: ", effect.e)
        }
    }
    // The view model itself serves as the listener, so row taps and the back action call it
    // directly.
    LanguageScreenContent(
        state = state,
        interaction = model,
    )
}

@Composable
private fun LanguageScreenContent(
    state: LanguageUiState,
    interaction: LanguageInteractionListener,
) {
    val context = LocalContext.current
    Scaffold(
        topBar = customCenterAlignedTopAppBar(
            onPrevious = interaction::onPrevious,
        ),
        containerColor = Resources.color.white
    ) {
        // selectableGroup marks the rows as one radio group for accessibility, and padding(it)
        // applies the Scaffold's inner padding so rows sit below the top bar.
        Column(
            modifier = Modifier
                .selectableGroup()
                .fillMaxSize()
                .padding(it)
        ) {
            // Divider above the first row; each row adds another below itself.
            HorizontalDivider(color = Resources.color.lightGrey)
            // The code is the text after the last " - ", lowercased, with "ku" replaced by "ckb":
            // "Kurdish - KU" gives "ku" and then "ckb"; an option without " - " keeps its whole
            // text, lowercased.
            state.languageOptions.forEach { option ->
                val languageCode = option.substringAfterLast(" - ").lowercase()
                    .replace("ku", "ckb")
                // The whole row is the click target with radio semantics and calls onChangeOption,
                // changeAppLanguage and setAppLanguage in that order.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .selectable(
                            selected = (option == state.selectedOption),
                            onClick = {
                                interaction.onChangeOption(option)
                                changeAppLanguage(context, languageCode)
                                interaction.setAppLanguage(languageCode)
                            },
                            role = Role.RadioButton
                        )
                        .padding(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null so the button takes no clicks itself; selection goes through
                    // the row.
                    RadioButton(
                        selected = (option == state.selectedOption),
                        onClick = null,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = Resources.color.blurple,
                            unselectedColor = Resources.color.lightSteelGrey
                        )
                    )
                    // The selected option is bold, the others medium weight.
                    Text(
                        text = option,
                        modifier = Modifier
                            .padding(start = 8.dp),
                        style = Resources.style.titleStyle.copy(fontWeight = if (option == state.selectedOption) FontWeight.Bold else FontWeight.Medium)
                    )
                }
                HorizontalDivider(color = Resources.color.lightGrey)
            }
        }
    }
}
