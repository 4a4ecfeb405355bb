/*
 * Wraps the Material 3 outlined field in the app's look: black text, a blurple border while
 * focused, light grey otherwise, and 8dp corners. The caller owns the text, since value and
 * onValueChange pass straight through, so the field shows only what the caller stores back. The
 * placeholder uses the same size and alignment as the input, so the hint lines up with typed text.
 */
package com.zensatec.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.conditional
import com.zensatec.ui.utils.noRippleClickable

/**
 * A text field with a grey hint. height fixes the height in dp; without it the field is at least
 * minHeight dp tall. fontSize is in sp. With ignoreClick, taps on the field go no further, so an
 * enclosing clickable (such as an alert's backdrop) does not see them.
 */
@Composable
fun CustomTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "",
    height: Int? = null,
    minHeight: Int = 52,
    fontSize: Int = 16,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    maxLine: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
    keyboardType: KeyboardType = KeyboardType.Text,
    ignoreClick: Boolean = false,
) {
    // height wins over minHeight: height = 40 fixes the field at 40dp, while null lets it grow
    // past 52dp as lines are added. singleLine forces maxLines to 1 whatever maxLine says.
    // ignoreClick adds a click handler that does nothing, so it takes taps that would otherwise
    // reach an enclosing clickable. Disabled text stays black and the disabled border matches the
    // unfocused one, so a disabled field looks like an idle one.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .then(if (height != null) Modifier.height(height.dp) else Modifier.heightIn(min = minHeight.dp))
            .conditional(ignoreClick) { noRippleClickable { } },
        enabled = enabled,
        textStyle = TextStyle(fontSize = fontSize.sp, textAlign = textAlign),
        placeholder = {
            Text(
                text = hint,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(fontSize = fontSize.sp, textAlign = textAlign),
                color = Resources.color.typeGrey
            )
        },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLine,
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Resources.color.black,
            unfocusedTextColor = Resources.color.black,
            disabledTextColor = Resources.color.black,
            cursorColor = Resources.color.typeGrey,
            focusedBorderColor = Resources.color.blurple,
            unfocusedBorderColor = Resources.color.lightGrey,
            disabledBorderColor = Resources.color.lightGrey
        ),
    )
}
