/*
 * A labelled drop-down picker: a label above a read-only outlined text field that shows the
 * current value, plus a menu of options that opens when the field is tapped. The chosen value is
 * held by the caller, which passes it in as value and receives each pick through onValueChange.
 * Only whether the menu is open is kept locally. Label, icon and border colours all pick red for
 * an error first, then faded tones when disabled, then normal tones.
 */
package com.zensatec.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.ui.resources.Resources

@Composable
fun CustomDropdownTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    options: List<String>,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    enabled: Boolean = true
) {
    // Drives both the menu's visibility and the arrow icon's direction. It survives recomposition
    // and returns to false after a pick or a dismissal.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            style = Resources.style.titleStyle.copy(
                color = when {
                    // Error is checked before disabled, so a disabled field with an error still
                    // shows a red label.
                    isError -> Resources.color.red
                    !enabled -> Resources.color.typeGrey.copy(alpha = 0.5f)
                    else -> Resources.color.typeGrey
                },
                fontSize = 18.sp
            ),
            modifier = Modifier.padding(bottom = 8.dp)
        )

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Typed edits are ignored and readOnly blocks the keyboard, so the shown text changes
            // only when the caller feeds back the option sent through onValueChange.
            OutlinedTextField(
                value = value,
                onValueChange = { },
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(
                        color = if (enabled) Resources.color.ghostWhite else Resources.color.ghostWhite.copy(alpha = 0.5f),
                        shape = RoundedCornerShape(8.dp)
                    ),
                enabled = enabled,
                readOnly = true,
                textStyle = Resources.style.titleStyle.copy(fontSize = 16.sp),
                trailingIcon = {
                    Icon(
                        painter = painterResource(
                            if (expanded) Resources.drawable.arrowUpIcon else Resources.drawable.arrowDownIcon
                        ),
                        contentDescription = if (expanded) "Arrow Up Icon" else "Arrow Down Icon",
                        tint = when {
                            // The icon gets an explicit tint, so the colour scheme's trailing-icon
                            // entries are not what it shows. Unlike the label, the disabled icon
                            // fades lightGrey rather than typeGrey.
                            isError -> Resources.color.red
                            !enabled -> Resources.color.lightGrey.copy(alpha = 0.5f)
                            else -> Resources.color.typeGrey
                        },
                        modifier = Modifier.padding(end = 10.dp).size(16.dp)
                    )
                },
                isError = isError,
                visualTransformation = VisualTransformation.None,
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = if (enabled) Resources.color.black else Resources.color.black.copy(alpha = 0.5f),
                    unfocusedTextColor = if (enabled) Resources.color.black else Resources.color.black.copy(alpha = 0.5f),
                    disabledTextColor = Resources.color.black.copy(alpha = 0.5f),
                    cursorColor = Resources.color.typeGrey,
                    focusedBorderColor = when {
                        // Red takes precedence, matching errorBorderColor, so an error field stays
                        // red whether focused or not.
                        isError -> Resources.color.red
                        !enabled -> Resources.color.lightGrey.copy(alpha = 0.5f)
                        else -> Resources.color.blurple
                    },
                    unfocusedBorderColor = when {
                        isError -> Resources.color.red
                        !enabled -> Resources.color.lightGrey.copy(alpha = 0.5f)
                        else -> Resources.color.lightGrey
                    },
                    disabledBorderColor = Resources.color.lightGrey.copy(alpha = 0.5f),
                    errorBorderColor = Resources.color.red,
                    disabledLeadingIconColor = Resources.color.typeGrey.copy(alpha = 0.5f),
                    disabledTrailingIconColor = Resources.color.typeGrey.copy(alpha = 0.5f),
                    disabledLabelColor = Resources.color.typeGrey.copy(alpha = 0.5f)
                )
            )

            // The field is read-only, so a transparent overlay opens the menu on tap
            if (enabled) {
                // This overlay is placed after the text field inside the Box, so it sits on top
                // and receives taps first. matchParentSize makes it cover exactly the field's
                // area. It is only added when enabled, so a disabled field cannot open the menu.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable { expanded = true }
                )
            }

            // The menu is positioned relative to this Box. onDismissRequest runs on an outside tap
            // or back press and only closes the menu, leaving the value unchanged.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each option becomes one item, in list order. An empty list opens an empty menu,
                // and duplicate strings give duplicate items. For example, with options A and B,
                // tapping B calls onValueChange with "B" and closes the menu. The field shows B
                // only once the caller passes it back as value.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = option,
                                style = Resources.style.titleStyle
                            )
                        },
                        onClick = {
                            onValueChange(option)
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}
