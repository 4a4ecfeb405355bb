/*
 * Shows a bottom-sheet panel where the user picks a kind of road report. A fixed list of report
 * tiles is built, cut down to the first four unless full access is granted, and laid out in a
 * four-column grid under a header row with a close icon and a centred title. Tapping a tile calls
 * onSelected with that tile's report code, and tapping the close icon calls onClose. The sheet
 * keeps no state of its own and leaves all handling of either callback to the caller.
 */
package com.zensatec.ui.screen.components.sheetsDesign.reportsBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.resources.theme.lightBlue
import com.zensatec.ui.resources.theme.lightGrey
import com.zensatec.ui.resources.theme.lightOrange
import com.zensatec.ui.resources.theme.lightPurple
import com.zensatec.ui.resources.theme.lightTurquoise
import com.zensatec.ui.resources.theme.red2
import com.zensatec.ui.resources.theme.yellow
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.sheetsDesign.reportsBottomSheet.components.ReportBox
import com.zensatec.ui.screen.components.sheetsDesign.reportsBottomSheet.components.ReportBoxData
import com.zensatec.ui.utils.noRippleClickable

/**
 * fullAccess defaults to false, so a caller that omits it gets only the four basic report types.
 */
@Composable
fun ReportsSheet(
    fullAccess: Boolean = false,
    onSelected: (Int) -> Unit,
    onClose: () -> Unit
) {
    // The list is rebuilt on every recomposition, and each onTap lambda captures the current
    // onSelected. The number passed to onSelected is the tile's report code, which is not always
    // its id. Ids 1 to 6 pass the same number, but id 7 passes 405, id 8 passes 406, id 9 passes
    // 8, id 10 passes 7, id 11 passes 10 and id 12 passes 11. Callers must therefore match on
    // these codes, not on ids or grid positions.
    val allReportTypes = listOf(
        ReportBoxData(id = 1, lightPurple, icon = R.drawable.ic_camera,
            text = R.string.road_camera, onTap = { onSelected(1) }),
        ReportBoxData(id = 2, lightOrange, icon = R.drawable.ic_car_crash,
            text = R.string.car_crash, onTap = { onSelected(2) }),
        ReportBoxData(id = 3, lightBlue, icon = R.drawable.ic_police,
            text = R.string.police, onTap = { onSelected(3) }),
        ReportBoxData(id = 4, lightTurquoise, icon = R.drawable.ic_construction,
            text = R.string.construction, onTap = { onSelected(4) }),
        ReportBoxData(id = 5, lightPurple, icon = R.drawable.ic_static_camera,
            text = R.string.static_camera, onTap = { onSelected(5) }),
        ReportBoxData(id = 6, lightPurple, icon = R.drawable.ic_p2p_camera,
            text = R.string.p2P_camera, onTap = { onSelected(6) }),
        ReportBoxData(id = 7, lightGrey, icon = R.drawable.ic_static_disable,
            text = R.string.static_camera_disable, onTap = { onSelected(405) }),
        ReportBoxData(id = 8, lightGrey, icon = R.drawable.ic_p2p_disable,
            text = R.string.p2P_camera_disable, onTap = { onSelected(406) }),
        ReportBoxData(id = 9, yellow.copy(alpha = 0.1f), icon = R.drawable.ic_danger,
            text = R.string.road_hazard, onTap = { onSelected(8) }),
        ReportBoxData(id = 10, red2.copy(alpha = 0.1f), icon = R.drawable.ic_redlight,
            text = R.string.redlight, onTap = { onSelected(7) }),
        ReportBoxData(id = 11, lightPurple, icon = R.drawable.ic_static_camera,
            text = R.string.super_admin_static, onTap = { onSelected(10) }),
        ReportBoxData(id = 12, lightPurple, icon = R.drawable.ic_p2p_camera,
            text = R.string.super_admin_p2p, onTap = { onSelected(11) }),
    )
    // Without full access only the first four report types are offered
    val filteredReportTypes = if (!fullAccess) {
        // The filter tests id, not the code sent to onSelected. With restricted access the tiles
        // shown are road camera, car crash, police and construction. Changing the ids would change
        // which tiles those users see.
        allReportTypes.filter { it.id in 1..4 }
    } else {
        allReportTypes
    }
    // The corners are clipped to 20dp before the navigation bar padding is applied. This rounds
    // the sheet's outline and keeps its content above the system navigation bar.
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(20.dp))
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            VerticalSpace(24)
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The close icon is aligned to the start so it sits at the left edge. The title
                // below is aligned to the centre of the same full-width box, so it stays centred
                // across the sheet rather than beside the icon.
                Image(
                    painter = painterResource(Resources.drawable.cancel),
                    contentDescription = "cancel",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .noRippleClickable {
                            onClose()
                        }
                )
                Text(
                    text = stringResource(Resources.str.updateMap),
                    modifier = Modifier.align(Alignment.Center),
                    style = Resources.style.headlineStyle.copy(
                        fontWeight = FontWeight.Medium
                    )
                )
            }
            VerticalSpace(28)
            // With four fixed columns, the restricted list of four tiles fills exactly one row and
            // the full list of twelve fills three rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Each ReportBox receives its whole ReportBoxData, including onTap, so tap
                // handling happens inside the tile.
                items(filteredReportTypes) {
                    ReportBox(it)
                }
            }
            VerticalSpace(40)
            // The footer text is shown below the grid whatever the access level.
            Text(
                text = stringResource(Resources.str.ceeModerator),
                textAlign = TextAlign.Center,
                style = Resources.style.smallGreyStyle.copy(
                    fontWeight = FontWeight.Normal,
                )
            )
        }
    }
}
