/*
 * Draws one car card as layers in a Box: the car picture fills the card, a translucent black veil
 * covers it, and white text sits on the veil in a top row and a bottom row. Every value arrives as
 * a parameter, and a tap anywhere on the card calls onClick.
 */
package com.zensatec.ui.screen.menu.fines.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.utils.noRippleClickable

/**
 * One registered car: its picture behind a dark veil, the name and plate, the fine count and
 * total, and the date it was added. The whole card opens the car's fines.
 */
@Composable
fun CarItem(
    carName: String,
    violations: Int,
    amount: String,
    licenceNumber: String,
    deadlineDate: String,
    date: String,
    backgroundImage: String,
    onClick: () -> Unit
) {
    // Modifier order sets the geometry. The padding comes before clip and background, so the 16 by
    // 8 margin stays outside the rounded purple card; the 180dp height includes that margin,
    // leaving a 164dp visible card. The clickable comes after clip, so only the card itself
    // responds to taps. lightPurple shows while the picture loads or if it is missing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(Resources.color.lightPurple)
            .noRippleClickable { onClick() }
    ) {
        // Crop scales the picture to cover the whole card and trims the overflow. The carName
        // doubles as its content description.
        AsyncImage(
            model = backgroundImage,
            contentDescription = carName,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The 0.4-alpha black veil is drawn edge to edge before the 16dp padding, so the white
        // text stays readable on light pictures. SpaceBetween pins the first row to the top and
        // the second to the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f))
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    Text(
                        text = carName,
                        style = Resources.style.semiBoldBlackStyle.copy(color = Color.White, fontSize = 18.sp)
                    )
                    // The plate and the deadlineDate value are separated by two spaces, for
                    // example "AB123  X9".
                    Text(
                        text = "$licenceNumber  $deadlineDate",
                        style = Resources.style.titleStyle.copy(color = Color.White)
                    )
                }
                // The date is shown exactly as passed, with no formatting, in the top right
                // corner.
                Text(
                    text = date,
                    style = Resources.style.titleStyle.copy(color = Color.White, fontSize = 12.sp)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // Label and value are joined as text, for example "<number_of_fines>: 3", aligned
                // to the bottom-left.
                Text(
                    text = stringResource(R.string.number_of_fines) + ": " + violations,
                    style = Resources.style.titleStyle.copy(color = Color.White, fontWeight = FontWeight.Bold)
                )
                // The amount is shown as the caller formatted it, for example "<total_fines>:
                // 250", in the bottom-right corner.
                Text(
                    text = stringResource(R.string.total_fines) + ": " + amount,
                    style = Resources.style.titleStyle.copy(color = Color.White, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
