/*
 * Shows an error modal by passing the okay callback, title and message straight to ErrorModal.
 */
package com.zensatec.cee.view.authentication

import androidx.compose.runtime.Composable

@Composable
internal fun ErrorDialogContent(
    onOkayClick: () -> Unit,
    title: String,
    message: String,
) {
    ErrorModal(
        onOkayClick = onOkayClick,
        title = title,
        message = message,
    )
}
