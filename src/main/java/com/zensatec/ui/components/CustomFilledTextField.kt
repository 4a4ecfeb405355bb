/*
 * Renders a labelled text input: a label sits above an outlined field, and both turn red when
 * isError is true. The field shows only what the caller passes as value, so each string sent to
 * onValueChange must be stored and passed back in for typing to appear. The caller's modifier
 * applies to the outer column only; the field always fills the column's width at a fixed 52 dp
 * height.
 */
package com.zensatec.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources

@Composable
fun CustomFilledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label keeps the title style's other settings but takes its color from isError and
        // overrides the size to 18 sp.
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 8.dp),
            style = Resources.style.titleStyle.copy(color = if (isError) Resources.color.red else Resources.color.typeGrey, fontSize = 18.sp)
        )

        // singleLine is false, so long input wraps inside a field that stays 52 dp tall instead of
        // growing.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
                .background(Resources.color.ghostWhite, RoundedCornerShape(8.dp)),
            readOnly = false,
            textStyle = TextStyle(fontSize = 16.sp),
            isError = isError,
            singleLine = false,
            shape = RoundedCornerShape(8.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Resources.color.black,
                unfocusedTextColor = Resources.color.black,
                cursorColor = Resources.color.typeGrey,
                focusedBorderColor = if (isError) Resources.color.red else Resources.color.blurple,
                unfocusedBorderColor = if (isError) Resources.color.red else Resources.color.lightGrey,
                errorBorderColor = Resources.color.red
            ),
        )
    }
}
