package com.zensatec.ui.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Sets languageCode (e.g. "ar", "ckb") as the default locale and as the locale of context's
 * resources, so strings read from them afterwards come in that language.
 */
fun changeAppLanguage(context: Context, languageCode: String) {
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
}
