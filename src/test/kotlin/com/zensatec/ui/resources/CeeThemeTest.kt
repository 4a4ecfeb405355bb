/*
 * Renders theme-wrapped alert composables and checks the strings, drawables, colours and text
 * styles they pick up from CeeTheme. Styles are read from the laid-out text through the layout()
 * helper, so the test sees what was actually rendered. The second test repeats the title check
 * under an Arabic locale qualifier to see the font family switch.
 */
package com.zensatec.ui.resources

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.theme.CeeTheme
import com.zensatec.ui.resources.theme.workSans
import com.zensatec.ui.screen.components.CustomAlert
import com.zensatec.ui.screen.components.alertsDesign.AlertMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CeeThemeTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Runs the node's GetTextLayoutResult semantics action, which fills the given list. single()
     * fails unless exactly one result comes back. The !! calls fail on a node that lacks the
     * action.
     */
    private fun SemanticsNodeInteraction.layout(): TextLayoutResult {
        val results = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config.getOrNull(SemanticsActions.GetTextLayoutResult)!!.action!!(results)
        return results.single()
    }

    @Test
    fun alertReadsStringsColoursDrawablesAndStylesFromTheTheme() {
        var taps = 0
        rule.setContent {
            CeeTheme {
                CustomAlert {
                    AlertMessage { taps++ }
                }
            }
        }

        // The welcome image is found by its content description.
        rule.onNodeWithContentDescription("ceeFaceWelcome").assertIsDisplayed()
        // Reads the style the title was laid out with, so size, colour and family are checked as
        // rendered.
        val title = rule.onNodeWithText("Welcome to Cee map").assertIsDisplayed().layout().layoutInput.style
        assertEquals(20.sp, title.fontSize)
        // Compares by value against the colour held in a fresh ColorResources.
        assertEquals(ColorResources().black2, title.color)
        assertEquals(workSans, title.fontFamily)
        rule.onNodeWithText("We are always ready to accompany you whenever and wherever").assertIsDisplayed()
        val button = rule.onNodeWithText("Done").layout().layoutInput.style
        assertEquals(ColorResources().white, button.color)

        // The tap on Done reaches the lambda passed to AlertMessage and raises taps from 0 to 1.
        rule.onNodeWithText("Done").performClick()
        assertEquals(1, taps)
    }

    @Test
    @Config(qualifiers = "ar")
    fun arabicLocaleGetsTheArabicFont() {
        rule.setContent {
            CeeTheme {
                AlertMessage { }
            }
        }

        val title = rule.onNodeWithText("Welcome to Cee map").layout().layoutInput.style
        assertEquals(arabicFont, title.fontFamily)
        assertTrue(title.fontSize == 20.sp)
    }
}
