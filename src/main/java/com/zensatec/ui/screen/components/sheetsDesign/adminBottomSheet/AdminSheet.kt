/*
 * Builds an admin sheet for placing a report by hand at the coordinates held in AddReportUiState.
 * The notification switch and the text fields pass every edit straight to the
 * AddReportInteractionListener. The report type, date and time are kept in local Compose state
 * instead. Tapping a type box tells the listener and also narrows the small preview next to the
 * max-speed field to that one box. The date and time come from platform picker dialogs that keep
 * the chosen moment from lying after now. "Place" hands over the date and time strings, adds the
 * report and then calls onTap.
 */
package com.zensatec.ui.screen.components.sheetsDesign.adminBottomSheet

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.firebase.Timestamp
import com.zensatec.ui.R
import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.components.CustomTextField
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.resources.theme.lightBlue
import com.zensatec.ui.resources.theme.lightGrey
import com.zensatec.ui.resources.theme.lightOrange
import com.zensatec.ui.resources.theme.lightPurple
import com.zensatec.ui.resources.theme.lightTurquoise
import com.zensatec.ui.resources.theme.red2
import com.zensatec.ui.resources.theme.yellow
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.sheetsDesign.reportsBottomSheet.components.ReportBox
import com.zensatec.ui.screen.components.sheetsDesign.reportsBottomSheet.components.ReportBoxData
import com.zensatec.ui.screen.sharedViewModels.AddReportInteractionListener
import com.zensatec.ui.screen.sharedViewModels.AddReportUiState
import com.zensatec.ui.utils.noRippleClickable
import java.util.Calendar

@Composable
fun AdminSheet(
    reportState: AddReportUiState,
    addReportIL: AddReportInteractionListener,
    onTap: () -> Unit,

) {
    // The context is needed to build the two platform picker dialogs below.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // Starts at 1, so the preview row shows the road camera box before any tap. The listener is
    // only told about a type when a box is tapped.
    var selectedItemId by remember { mutableStateOf<Int?>(1) }

    // This calendar holds "now" for the rest of the composition. It supplies the pickers' start
    // values, the date picker's upper limit and the base for the time check.
    val calendar = Calendar.getInstance()
    val timestamp = Timestamp.now()
    // Seconds times 1000 drops the nanosecond part, so the calendar holds the current time cut to
    // the whole second.
    calendar.timeInMillis = timestamp.seconds * 1000 // Convert Firestore timestamp to calendar
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    // The parts are not zero-padded. For example, 14 hours and 5 minutes gives "14:5".
    var selectedTime by remember { mutableStateOf("$hour:$minute") }
    // Calendar.MONTH counts from 0, so 1 is added. January becomes "1" in a string shaped like
    // year-month-day.
    var selectedDate by remember { mutableStateOf("$year-${month + 1}-$day") }

    // Initialize Time Picker Dialog
    val timePickerDialog = TimePickerDialog(
        context,
        { _, selectedHour: Int, selectedMinute: Int ->
            val calendarSelector = Calendar.getInstance()
            // calendarSelector keeps today's date and the current seconds, and only its hour and
            // minute are replaced. The after() check below therefore compares two times on the
            // same day.
            calendarSelector.set(Calendar.HOUR_OF_DAY, selectedHour)
            calendarSelector.set(Calendar.MINUTE, selectedMinute)

            // On today's date, a time later than now falls back to the current time
            selectedTime = if (selectedDate == "$year-${month + 1}-$day" && calendarSelector.after(calendar)) {
                "$hour:$minute"
            } else {
                "$selectedHour:$selectedMinute"
            }
        },
        hour, minute, false
    )
    // The listener is remembered across recompositions. It only writes the selectedDate state, and
    // the composable reads that state on each recomposition. The month is shifted by 1 here, the
    // same way as in the initial string.
    val onDateSetListener = remember {
        DatePickerDialog.OnDateSetListener { pickerView: DatePicker?, yearPicker: Int, monthOfYearPicker: Int, dayOfMonthPicker: Int ->
            selectedDate = "$yearPicker-${monthOfYearPicker+1}-$dayOfMonthPicker"
        }
    }

    // Initialize Date Picker Dialog
    val datePickerDialog= DatePickerDialog(
        context,
        onDateSetListener,
        year,
        month,
        day
    )
    // Using the current moment as maxDate means no day after today can be picked. The time picker
    // handles the rest of the future-time check.
    datePickerDialog.datePicker.maxDate = calendar.timeInMillis
    // Each box's tap passes a type number to adminSelectedReport and stores the box's own id in
    // selectedItemId. Both the scrolling type row and the preview row below use this list.
    val reportBoxTypes = listOf(
        ReportBoxData(1
            , lightPurple , R.drawable.ic_camera, R.string.road_camera, onTap = {
                addReportIL.adminSelectedReport(1)
                selectedItemId = 1
        }),
        ReportBoxData(2
            , lightOrange , R.drawable.ic_car_crash, R.string.car_crash, onTap = {
                addReportIL.adminSelectedReport(2)
                selectedItemId = 2
        })
        , ReportBoxData(3, lightBlue, R.drawable.ic_police, R.string.police, onTap = {
            addReportIL.adminSelectedReport(3)
            selectedItemId = 3
        })
        , ReportBoxData(4, lightTurquoise, R.drawable.ic_construction, R.string.construction, onTap = {
            addReportIL.adminSelectedReport(4)
            selectedItemId = 4
        })
        , ReportBoxData(5, lightPurple, R.drawable.ic_static_camera, R.string.static_camera, onTap = {
            addReportIL.adminSelectedReport(5)
            selectedItemId = 5
        }),
        ReportBoxData(6, lightPurple, R.drawable.ic_p2p_camera, R.string.p2P_camera, onTap = {
            addReportIL.adminSelectedReport(6)
            selectedItemId = 6
        }),
        ReportBoxData(405, lightGrey, R.drawable.ic_static_disable, R.string.static_camera_disable, onTap = {
            addReportIL.adminSelectedReport(405)
            selectedItemId = 405
        }),
        ReportBoxData(406, lightGrey, R.drawable.ic_p2p_disable, R.string.p2P_camera_disable, onTap = {
            addReportIL.adminSelectedReport(406)
            selectedItemId = 406
        }),
        ReportBoxData(7, yellow.copy(0.1f), R.drawable.ic_danger, R.string.road_hazard, onTap = {
            addReportIL.adminSelectedReport(8)
            selectedItemId = 7
        }),
        ReportBoxData(8, red2.copy(0.1f), R.drawable.ic_redlight, R.string.redlight, onTap = {
            addReportIL.adminSelectedReport(7)
            selectedItemId = 8
        }),
        ReportBoxData(10, lightPurple, R.drawable.ic_static_camera, R.string.super_admin_static, onTap = {
            addReportIL.adminSelectedReport(10)
            selectedItemId = 10
        }),
        ReportBoxData(11, lightPurple, R.drawable.ic_p2p_camera, R.string.super_admin_p2p, onTap = {
            addReportIL.adminSelectedReport(11)
            selectedItemId = 11
        })
    )


    // Tapping any empty part of the sheet clears focus, which dismisses the keyboard. imePadding
    // together with the vertical scroll lets the lower fields be scrolled above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .imePadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .noRippleClickable { focusManager.clearFocus() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Place Report Manually", style = Resources.style.headlineStyle)
        VerticalSpace(20)
        //customizing
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start) {
                // The coordinates are shown as raw Double values straight from the state.
                Text(text = "latitude: ${reportState.latitude}", style = Resources.style.descriptionStyle)
                VerticalSpace()
                Text(text = "longitude: ${reportState.longitude}", style = Resources.style.descriptionStyle)
            }
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "Notification", style = Resources.style.smallGreyStyle)
                // The switch has no local state. It shows reportState.isNotification, so it only
                // flips once the listener updates that state.
                Switch(
                    modifier = Modifier.scale(0.8f),
                    checked = reportState.isNotification,
                    onCheckedChange = {
                        addReportIL.isNotification(it)
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Resources.color.white,
                        checkedTrackColor = Resources.color.blurple,
                        uncheckedThumbColor = Resources.color.white,
                        uncheckedTrackColor = Resources.color.blurple.copy(0.5f),
                        uncheckedBorderColor = Resources.color.blurple.copy(0.5f)
                    )
                )
            }
        }

        VerticalSpace(30)

        //Notification Text Field
        if(reportState.isNotification) {
            // The title and subtitle fields are only composed while notifications are on. Turning
            // the switch off removes them from the screen.
            CustomTextField(
                modifier = Modifier.fillMaxWidth(),
                hint = "hey : $ be careful",
                height = 56,
                value = reportState.notTitle,
                onValueChange = {
                    addReportIL.notTitle(it)
                },
            )

            VerticalSpace()

            CustomTextField(
                modifier = Modifier.fillMaxWidth(),
                hint = "may be near you",
                height = 56,
                value = reportState.notSub,
                onValueChange = {
                    addReportIL.notSub(it)
                },
            )
            VerticalSpace()
        }
        // The address is held in reportState. Every keystroke goes to the listener, which feeds
        // the text back through value.
        CustomTextField(
            modifier = Modifier.fillMaxWidth(),
            hint = "Address",
            height = 56,
            value = reportState.address,
            onValueChange = {
                addReportIL.address(it)
            },
        )

        VerticalSpace(30)

        //Choosing type of report
        Row(
            modifier = Modifier
                .fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            reportBoxTypes.forEach { reportBoxData ->
                ReportBox(
                    data = reportBoxData,
                    size = 50,
                    iconSize = 30,
                    textSize = 10
                )
            }
        }

        VerticalSpace(30)

        //Choosing date and time
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(    horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The button only shows the dialog built above. The picked date reaches the screen
                // through selectedDate and the disabled field next to it.
                CustomFilledButton(text = "Date",
                    height = 50,
                    textSize = 14,
                    width = 66,
                    onClick = {
                        datePickerDialog.show()
                    }
                )
                HorizontalSpace(4)
                // The field is disabled and its onValueChange does nothing. The date picker is the
                // only way to change what it shows.
                CustomTextField(
                    modifier = Modifier.width(120.dp),
                    height = 50,
                    fontSize = 14,
                    enabled = false,
                    value = selectedDate,
                    onValueChange = {
                    },
                )
            }
            Row(    horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The time dialog opens at the hour and minute of the moment of composition, not
                // at the last picked time.
                CustomFilledButton(text = "Time",
                    height = 50,
                    textSize = 14,
                    width = 66,
                    onClick = {
                        timePickerDialog.show()
                    }
                )
                HorizontalSpace(4)

                // Read-only display of selectedTime, which only the time picker callback changes.
                CustomTextField(
                    modifier = Modifier.width(80.dp),
                    height = 50,
                    fontSize = 14,
                    enabled = false,
                    value = selectedTime,
                    onValueChange = {},
                )
            }
        }
        VerticalSpace(30)
        //Customizing Max Speed
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 90 dp width keeps the preview to about one box. The LazyRow inside can
            // still scroll if the filter returns more than one box.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.width(90.dp)
            ) {
                LazyRow {
                    // Shows only the selected report type, or all of them when none is selected
                    items(items = selectedItemId?.let { id -> reportBoxTypes.filter { it.id == id } } ?: reportBoxTypes) {data ->
                        ReportBox(
                            data = data,
                            size = 50,
                            iconSize = 30,
                            textSize = 10
                        )
                    }
                }
            }


            // The number keyboard only changes which keys appear. The text is passed to the
            // listener as a String, unchecked.
            CustomTextField(
                modifier = Modifier.fillMaxWidth(0.7f),
                hint = "Max Speed",
                height = 56,
                value = reportState.adminSelectedMaxSpeed,
                onValueChange = {
                    addReportIL.adminSelectedMaxSpeed(it)
                },
                keyboardType = KeyboardType.Number
            )
        }

        VerticalSpace(30)
        // The button is enabled only when both coordinates are non-zero. A location with latitude
        // or longitude exactly 0.0 therefore cannot be placed.
        CustomFilledButton("Place", modifier = Modifier.fillMaxWidth(),
            enabled = (reportState.latitude!=0.0 && reportState.longitude!=0.0)) {
            // addDateTime runs first so that the report built by addAdminReport already has the
            // picked date and time. Both are the unpadded strings described above. onTap runs
            // last, after the report has been added.
            addReportIL.addDateTime(selectedDate, selectedTime)
            addReportIL.addAdminReport()
            onTap()
        }
    }

}
