/*
 * Two composable slot lambdas for the help screen's search field: a 14sp "Search" placeholder and
 * a search icon tinted with the blurple resource color.
 */
package com.zensatec.ui.screen.menu.settings.help

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.Resources

object HelpSearchFieldSlots {
  internal val placeholder: @Composable () -> Unit = @Composable {
    Text(text = "Search", fontSize = 14.sp)
  }
  /**
   * The second positional argument is the icon's content description. The tint colors the drawable
   * with blurple.
   */
  internal val leadingIcon: @Composable () -> Unit = @Composable {
    Image(
      painter = painterResource(Resources.drawable.search),
      "search icon",
      colorFilter = ColorFilter.tint(Resources.color.blurple)
    )
  }
}
