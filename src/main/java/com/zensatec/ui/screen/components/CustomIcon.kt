package com.zensatec.ui.screen.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Ícone customizado
 *
 * @param id ID do ícone
 * @param modifier Modificador
 * @param contentDescription Descrição do conteúdo para acessibilidade
 * @param tint Cor do ícone
 */
@Composable
fun CustomIcon(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    tint: Color? = null,
) {
    // A null tint goes to Image so the drawable keeps its own colors, while Icon would tint it
    // with the current content color.
    if (tint == null) Image(
        painter = painterResource(id),
        contentDescription = contentDescription,
        modifier = modifier,
    ) else Icon(
        painter = painterResource(id),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}
