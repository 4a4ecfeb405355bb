/*
 * Click handler for annotated text that recreates the activity when any string annotation covers
 * the clicked character index.
 */
package com.zensatec.cee.view.home.appMenu

import android.app.Activity
import androidx.compose.ui.text.AnnotatedString

private class LocaleChangeClickHandler(
    private val annotatedString: AnnotatedString,
    private val activity: Activity
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        annotatedString.getStringAnnotations(
            start = index,
            end = index
        ).firstOrNull()
            ?.let {
                // The annotation's tag and value are not read, and a click on text with no
                // annotation does nothing.
                activity.recreate()
            }
    }
}
