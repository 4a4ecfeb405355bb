/*
 * Builds the alert-settings list from a fixed set of eight report cards. Each card has a numeric
 * type, a tint, an icon and a title, and is matched by id against the stored ReportSettings to
 * choose its subtitle texts. The merged cards are shown in a lazy column under a heading.
 * ReportSettingsCard draws one row and sends a tap through the card's onTap wrapper, which calls
 * onItemClick with a fixed second number equal to that card's id. reportSettings may be empty or
 * may cover only some cards.
 */
package com.zensatec.ui.screen.menu.settings.reportSettings.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.domain.model.database.ReportSettings
import com.zensatec.ui.R
import com.zensatec.ui.components.CustomButtonCircleShape
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.resources.theme.lightBlue
import com.zensatec.ui.resources.theme.lightOrange
import com.zensatec.ui.resources.theme.lightPurple
import com.zensatec.ui.resources.theme.lightTurquoise
import com.zensatec.ui.resources.theme.red2
import com.zensatec.ui.resources.theme.yellow
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.noRippleClickable
import com.zensatec.ui.utils.rotateBasedOnLayoutDirection

@Composable
fun ListOfReports(
    reportSettings: List<ReportSettings>,
    onItemClick: (type: Int, reportTypeId: Int) -> Unit
) {
    // Each wrapper is remembered against onItemClick, so recompositions with the same callback
    // reuse the same lambdas. The wrapper's argument becomes onItemClick's first parameter and its
    // fixed number becomes the second.
    val onCamera = remember(onItemClick) { { id: Int -> onItemClick(id, 1) } }
    val onCarCrash = remember(onItemClick) { { id: Int -> onItemClick(id, 2) } }
    val onPolice = remember(onItemClick) { { id: Int -> onItemClick(id, 3) } }
    val onConstruction = remember(onItemClick) { { id: Int -> onItemClick(id, 4) } }
    val onStaticCamera = remember(onItemClick) { { id: Int -> onItemClick(id, 5) } }
    val onP2pCamera = remember(onItemClick) { { id: Int -> onItemClick(id, 6) } }
    // Each wrapper's fixed number equals the id of the card that uses it. Road hazard (8) is
    // listed before redlight (7), so the on-screen order is not id order.
    val onRoadHazard = remember(onItemClick) { { id: Int -> onItemClick(id, 8) } }
    val onRedlight = remember(onItemClick) { { id: Int -> onItemClick(id, 7) } }
    // This list is rebuilt on every recomposition, and its order is the order the cards appear on
    // screen.
    val datas = listOf(
        ReportSettingsCardData(
            1,
            lightPurple,
            R.drawable.ic_camera,
            R.string.road_camera,
            onTap = onCamera
        ),
        ReportSettingsCardData(
            2,
            lightOrange,
            R.drawable.ic_car_crash,
            R.string.car_crash,
            onTap = onCarCrash
        ),
        ReportSettingsCardData(
            3,
            lightBlue,
            R.drawable.ic_police,
            R.string.police,
            onTap = onPolice
        ),
        ReportSettingsCardData(
            4,
            lightTurquoise,
            R.drawable.ic_construction,
            R.string.construction,
            onTap = onConstruction
        ),
        ReportSettingsCardData(
            5,
            lightPurple,
            R.drawable.ic_static_camera,
            R.string.static_camera,
            onTap = onStaticCamera
        ),
        ReportSettingsCardData(
            6,
            lightPurple,
            R.drawable.ic_p2p_camera,
            R.string.p2P_camera,
            onTap = onP2pCamera
        ),
        ReportSettingsCardData(
            8,
            yellow.copy(0.1f),
            R.drawable.ic_danger,
            R.string.road_hazard,
            onTap = onRoadHazard
        ),
        ReportSettingsCardData(
            7,
            red2.copy(0.1f),
            R.drawable.ic_redlight,
            R.string.redlight_camera,
            onTap = onRedlight
        )
    )

    // Without stored settings a card keeps its own subtitle texts but is always marked as isHide = true
    val updatedReportSettingsTypes = datas.map { card ->
        val settings = reportSettings.find { it.id == card.id }
        // Example: a stored showOnMap = false with soundSettings = 1 gives isHide = false and the
        // hide_on_map prefix. The vibrate suffix is still set, but the card prints only the prefix
        // because isHide is false.
        card.copy(
            subtitleDetail = SubtitleDetail(
                isHide = settings?.showOnMap ?: true,
                prefixes = when (settings?.showOnMap) {
                    true -> R.string.show_on_map
                    false -> R.string.hide_on_map
                    else -> card.subtitleDetail.prefixes
                },
                suffixes = when (settings?.soundSettings) {
                    0 -> R.string.sounds_on
                    1 -> R.string.vibrate
                    2 -> R.string.sounds_off
                    else -> card.subtitleDetail.suffixes
                }
            )
        )
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
    ) {
        // The heading is the first lazy item, so it scrolls together with the cards.
        item {
            Text(
                text = stringResource(id = R.string.alerts),
                style = Resources.style.headlineStyle,
                modifier = Modifier.padding(vertical = 10.dp)
            )
            VerticalSpace(14)
        }
        // Items are addressed by index with no key, so a card's identity follows its position in
        // updatedReportSettingsTypes.
        items(updatedReportSettingsTypes.size) {
            ReportSettingsCard(updatedReportSettingsTypes[it])
        }
    }
}

@Composable
private fun ReportSettingsCard(
    data: ReportSettingsCardData
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { data.onTap(data.text) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circle is 52 dp and filled with the card's tint, with a 24 dp icon centred
            // inside it.
            CustomButtonCircleShape(
                Modifier.size(52.dp),
                data.color,
                false
            ) {
                Image(
                    painter = painterResource(id = data.icon),
                    contentDescription = "icon",
                    modifier = Modifier.size(24.dp)
                )
            }
            Column {
                Text(
                    text = stringResource(id = data.text),
                    style = Resources.style.titleStyle.copy(
                        fontWeight = FontWeight.Medium,
                    ),
                )
                // The prefix text is resolved once and reused in both branches below.
                val isHideText = stringResource(data.subtitleDetail.prefixes)
                // When isHide is true the subtitle reads "prefix, suffix", for example the
                // show_on_map and sounds_on texts joined by a comma. When it is false, only the
                // prefix is shown.
                Text(
                    text =
                        if (data.subtitleDetail.isHide) "$isHideText, " + stringResource(data.subtitleDetail.suffixes)
                        else isHideText,
                    style = Resources.style.titleStyle.copy(
                        fontSize = 12.sp,
                    ),
                )
            }
        }
        // rotateBasedOnLayoutDirection is applied to the trailing arrow so it turns with the
        // layout direction.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_next),
            contentDescription = "arrow_next",
            modifier = Modifier
                .size(14.dp)
                .rotateBasedOnLayoutDirection(),
            tint = Resources.color.black2
        )
    }
    // The gap is emitted after the row, in the same parent as the row, so every card, including
    // the last, is followed by this spacing.
    VerticalSpace(18)
}
