/*
 * Fixed-size gaps in dp for rows and columns, callable as HorizontalSpace(16) or
 * 16.HorizontalSpace().
 */
package com.zensatec.ui.screen.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalSpace(width: Int = 8) {
    Spacer(modifier = Modifier.width(width.dp))
}

@Composable
fun VerticalSpace(height: Int = 8) {
    Spacer(modifier = Modifier.height(height.dp))
}

/**
 * Inside the extension, HorizontalSpace(this) resolves to the one-argument top-level function, not
 * back to itself.
 */
@Composable
fun Int.HorizontalSpace() = HorizontalSpace(this)

@Composable
fun Int.VerticalSpace() = VerticalSpace(this)
