/*
 * Wraps app content so that every resource holder is reachable as a composition local and
 * Material's theme applies inside them. The holders are provided first and MaterialTheme sits
 * within them, so content sees both.
 */
package com.zensatec.ui.resources.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration

import com.zensatec.ui.resources.ColorResources
import com.zensatec.ui.resources.DimensionResources
import com.zensatec.ui.resources.DrawableResources
import com.zensatec.ui.resources.LocalColorResources
import com.zensatec.ui.resources.LocalDimensionResources
import com.zensatec.ui.resources.LocalDrawableResources
import com.zensatec.ui.resources.LocalStringResources
import com.zensatec.ui.resources.LocalTextStyleResources
import com.zensatec.ui.resources.StringResources
import com.zensatec.ui.resources.TextStyleResources

/**
 * This is the only scheme passed to MaterialTheme, so the system dark setting does not change the
 * Material colours.
 */
private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

/**
 * Provides the resources that Resources reads. Text styles use the Arabic font while the locale
 * is Arabic or Kurdish (ckb), the languages written in Arabic script.
 */
@Composable
fun CeeTheme(
    content: @Composable () -> Unit
) {
    // Only the language of the first locale counts, so "ar-IQ" gives "ar" and the region plays no
    // part.
    val language = LocalConfiguration.current.locales[0].language
    // Reading LocalConfiguration means a locale change recomposes this call and builds new
    // holders, which switches the font choice.
    CompositionLocalProvider(
        LocalStringResources provides StringResources(),
        LocalColorResources provides ColorResources(),
        LocalTextStyleResources provides TextStyleResources(isArabic = language == "ar" || language == "ckb"),
        LocalDrawableResources provides DrawableResources(),
        LocalDimensionResources provides DimensionResources(),
    ) {
        MaterialTheme(
            colorScheme = LightColorScheme,
            typography = Typography,
            content = content
        )
    }
}
