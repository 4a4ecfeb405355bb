/*
 * Draws the country code button's content: the selected country's dial code at the start and a
 * small grey down-arrow icon at the end. It reads the shared selectedCountry state during
 * composition, so setting that state elsewhere recomposes this row with the new code.
 */
package com.zensatec.cee.view.authentication

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zensatec.cee.R
import com.zensatec.cee.model.Country

// button content showing the selected dial code and a dropdown arrow
internal class CountryCodeRowContent(
    private val selectedCountry: MutableState<Country?>,
) {
    @Composable
    fun RowScope.Content() {
        // Full width with SpaceBetween pushes the code to the left edge and the arrow to the right
        // edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.Top) {
                // A country must already be selected before this composes; a null value throws
                // here.
                val country = selectedCountry.value!!
                Text(text = country.dialCode, color = Color.Black)
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "ic_down",
                modifier = Modifier.size(17.dp),
                tint = Color(0xFFE4E4E4),
            )
        }
    }
}
