/*
 * Renders the menu's user summary from MenuUiState and sends its two tap targets to
 * MenuInteractionListener. Nullable state fields fall back instead of failing: a missing username
 * shows as empty text, missing coins as 0, and a missing cursor bitmap leaves its slot blank. The
 * card stacks three parts with fixed spacers between them: the profile row, TrustLevelCard for the
 * same state, and the map and cursor row.
 */
package com.zensatec.ui.screen.menu.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.menu.MenuInteractionListener
import com.zensatec.ui.screen.menu.MenuUiState
import com.zensatec.ui.utils.noRippleClickable

/**
 * The signed-in user's card: photo, name and coins (a tap opens the profile editor), the trust
 * level, and the chosen map and cursor (a tap opens the store).
 */
@Composable
fun MapCard(state: MenuUiState, interactionListener: MenuInteractionListener) {
    // Top and Start alignment keep the children stacked from the top-left corner, in the order
    // written below.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click handler sits on the whole row, so a tap on the name or the coin count also
        // calls onChangePhoto, not just a tap on the photo.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable { interactionListener.onChangePhoto() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // AsyncImage loads userAvatar asynchronously. The ghostWhite background fills the 56dp
            // circle while the image loads or if it never arrives. Crop scales a non-square photo
            // to cover the circle and cuts off the overflow.
            AsyncImage(
                model = state.userInfo.userAvatar,
                contentDescription = stringResource(Resources.str.profile),
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(Resources.color.ghostWhite),
                contentScale = ContentScale.Crop
            )
            // Twelve units of space between the photo and the text column.
            HorizontalSpace(12)
            Column {
                // orEmpty turns a null username into an empty line rather than the text "null".
                Text(
                    text = state.userInfo.username.orEmpty(),
                    style = Resources.style.semiBoldBlackStyle.copy(fontSize = 18.sp)
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(Resources.drawable.icFlash),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                    HorizontalSpace(4)
                    // A null coin count is shown as 0. For example, null gives "0" and 250 gives
                    // "250".
                    Text(
                        text = (state.userInfo.userCoin ?: 0).toString(),
                        style = Resources.style.titleStyle
                    )
                }
            }
        }
        // Gaps of 16 and 10 units separate the profile row, the trust level card and the store
        // row.
        VerticalSpace(16)
        TrustLevelCard(state)
        VerticalSpace(10)
        // Modifier order matters here. The rounded ghostWhite background and the click handler
        // come before the padding, so both cover the full 64dp row, including its 16dp side
        // padding. SpaceBetween pushes the label to the left edge and the cursor to the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .background(Resources.color.ghostWhite, RoundedCornerShape(14.dp))
                .noRippleClickable { interactionListener.onCeeStore() }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is two string resources joined by " / ", so each part follows the device
            // language on its own.
            Text(
                text = stringResource(Resources.str.map) + " / " + stringResource(Resources.str.cursor),
                style = Resources.style.mediumBlackStyle
            )
            // The cursor stays empty until its bitmap has loaded.
            state.cursorBitmap?.let { bitmap ->
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = stringResource(Resources.str.cursor),
                    modifier = Modifier.size(36.dp)
                )
            }
        }
    }
}
