/*
 * Shows one help question on its own screen: a top bar with the help title whose back action pops
 * the navigation back stack, then a divider, then the question's title in bold and its description
 * below. HelpDetailScreen only passes both arguments on to HelpDetailContent, which builds the
 * layout. No state is kept here, since the whole question arrives as an argument.
 */
package com.zensatec.ui.screen.menu.settings.help

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.zensatec.domain.model.help.HelpQuestion
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.menu.settings.components.customCenterAlignedTopAppBar

import unnamed.HtmlContent

@Composable
internal fun HelpDetailScreen(
    navController: NavController,
    question: HelpQuestion
) {

    HelpDetailContent(
        question = question,
        navController = navController
    )
}

@Composable
fun HelpDetailContent(
    question: HelpQuestion,
    navController: NavController
) {

    // The outer Column applies the Scaffold's paddingValues so the divider and text start below
    // the top bar rather than under it.
    Scaffold(
        topBar = customCenterAlignedTopAppBar(
            title = Resources.str.help,
            onPrevious = { navController.popBackStack() }
        ),
        containerColor = Resources.color.white,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {

                HorizontalDivider(color = Resources.color.lightGrey)
                // The 20 dp padding is on this inner Column only, so the divider above still spans
                // the full width.
                Column(
                    modifier = Modifier
                        .padding(20.dp)
                ) {
                    Text(
                        text = question.title,
                        color = Resources.color.black,
                        fontWeight = FontWeight.Bold,
                    )
                    VerticalSpace(14)
                    // The description goes to HtmlContent unchanged, stretched to the full width
                    // of the padded column.
                    HtmlContent(question.description, Modifier.fillMaxWidth())
                }
            }
        }
    )
}
