/*
 * Shows a bottom sheet with a close button, a title, a row of four report buttons, a second row of
 * four for admin users, and a footer note. Each button takes its icon, its two tint colors and its
 * title from MetricsUtils.getReportUiByReportType for its integer code. A tap passes that same
 * code to onButtonClicked, and the close icon calls onCloseClick. The composable keeps no state of
 * its own. Everything is rebuilt from userType and the two code lists on each recomposition.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensatec.cee.R
import com.zensatec.cee.model.UserTiers
import com.zensatec.cee.utils.MetricsUtils

@Composable
fun UpdateCeeMap(onCloseClick: () -> Unit, onButtonClicked : (Int) -> Unit, userType: UserTiers = UserTiers.GUEST) {
    val context = LocalContext.current
    // These codes are passed unchanged both to the lookup and to onButtonClicked. The list order
    // is the left-to-right order of the buttons.
    val buttonList = listOf(1,2,3,4)
    // The admin codes are not contiguous with the first list, but they go through the same lookup
    // and the same callback.
    val buttonListAdmin = listOf(5,6,405,406)
    // The height is fixed. 350dp holds the title, one 100dp row and the footer, and 450dp adds
    // exactly the second 100dp row. If rows are added or resized, this value must change with
    // them, or the clip below cuts the content off.
    Box(
        Modifier
            .fillMaxWidth()
            .height(if (userType == UserTiers.ADMIN) 450.dp else 350.dp)
            .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
            .background(Color.White)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IconButton(onClick = onCloseClick) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = "Close", tint = Color.Black)
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                Text(text = stringResource(R.string.lbl_home_report_action_sheet_title), fontWeight = FontWeight.Bold, fontSize = 22.sp)
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The row has a fixed height of 100dp, and SpaceAround gives the four buttons equal
            // gaps, with half gaps at the edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The lookup runs again for every code on each recomposition. The same context is
                // passed each time.
                buttonList.forEach { item ->
                    val buttonData = MetricsUtils.getReportUiByReportType(item, context)
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier.pointerInput(Unit) {
                            detectTapGestures(
                                onTap = {
                                    onButtonClicked(item)
                                }
                            )
                        }
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Later children draw over earlier ones. The background shape, tinted
                            // with color2, sits under the 30dp type icon, tinted with color1.
                            Box(contentAlignment = Alignment.Center) {
                                Icon(painter = painterResource(id = R.drawable.bg_btn_place_cam_fab_main_scr), contentDescription = "", tint = buttonData.color2)
                                Icon(painter = painterResource(id = buttonData.icon), contentDescription = "", modifier = Modifier.size(30.dp), tint = buttonData.color1)
                            }
                            Spacer(modifier = Modifier.height(10.dp))
                            Text(text = buttonData.title, color = Color.Black, fontSize = 10.sp)
                        }
                    }
                }
            }
            // This second row is the only content that depends on userType, apart from the sheet
            // height above.
            if (userType == UserTiers.ADMIN) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This repeats the first row's button layout exactly, so any change to how a
                    // button looks must be made in both places.
                    buttonListAdmin.forEach { item ->
                        val buttonData = MetricsUtils.getReportUiByReportType(item, context)
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier.pointerInput(Unit) {
                                detectTapGestures(
                                    onTap = {
                                        onButtonClicked(item)
                                    }
                                )
                            }
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Box(contentAlignment = Alignment.Center) {
                                    Icon(painter = painterResource(id = R.drawable.bg_btn_place_cam_fab_main_scr), contentDescription = "", tint = buttonData.color2)
                                    Icon(painter = painterResource(id = buttonData.icon), contentDescription = "", modifier = Modifier.size(30.dp), tint = buttonData.color1)
                                }
                                Spacer(modifier = Modifier.height(10.dp))
                                Text(text = buttonData.title, color = Color.Black, fontSize = 10.sp)
                            }
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The footer is limited to 200dp wide, so longer text wraps into centered lines.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                Text(text = stringResource(R.string.lbl_home_report_action_sheet_footer), modifier = Modifier.width(200.dp), color = Color(0xFF989898), fontSize = 12.sp, textAlign = TextAlign.Center)
            }
            // This bottom spacer is counted inside the fixed sheet height set above.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}
