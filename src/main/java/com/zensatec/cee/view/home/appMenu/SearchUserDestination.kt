/*
 * Wires the user-search screen to the home view model. Phone-or-email searches and UID lookups run
 * as coroutines in the supplied scope. The screen reads results back through the model's
 * resultUser and usersFound values.
 */
package com.zensatec.cee.view.home.appMenu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.zensatec.cee.view.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchUserDestination(
    private val model: HomeViewModel,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        entry: NavBackStackEntry
    ) {
        SearchForUser(
            addUser = { query ->
                coroutineScope.launch {
                    // This is launched without waiting, so clickedUserId is set and userDetail is
                    // pushed before findUserByUID completes.
                    model.findUserByUID(query)
                }
                model.clickedUserId.value = query
                navController.navigate("userDetail")
            },
            goBack = { navController.popBackStack() },
            search = { query ->
                coroutineScope.launch {
                    // Search only starts the lookup and returns nothing here. Any results must
                    // reach the screen through the model values passed below.
                    model.findUserByPhoneOrEmail(query)
                }
            },
            resultUser = model.resultUser,
            usersFound = model.usersFound
        )
    }
}
