/*
 * Shows a bottom sheet where the user picks one alert mode for all reports (codes 0 On, 1 Vibrate,
 * 2 Off) or sees Custom when the per-report settings differ. It keeps a local copy of the report
 * list and a selected mode derived from that list. The global buttons pass the code to the
 * MapInteractionListener at once but update the local list only after a cancellable delayed job.
 * Per-report edits from ReportAlertSettings are forwarded too, change the local list at once, and
 * recompute the selected mode from it.
 */
package com.zensatec.ui.screen.components.sheetsDesign.soundSettingBottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.domain.model.SoundState
import com.zensatec.domain.model.database.ReportSettings
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.components.sheetsDesign.soundSettingBottomSheet.components.ReportAlertSettings
import com.zensatec.ui.screen.components.sheetsDesign.soundSettingBottomSheet.components.SoundBtn
import com.zensatec.ui.screen.map.MapInteractionListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SoundSettingSheet(reportsFromDb: List<ReportSettings>, interaction: MapInteractionListener) {

    // Local copy seeded from the parameter; remember keeps it across recompositions, so a new
    // reportsFromDb reaches it only through the LaunchedEffect below.
    val currentReportsFromDb = remember { mutableStateOf(reportsFromDb) }
    val coroutineScope = rememberCoroutineScope()
    // Holds the delayed job from the latest global tap, or null before any tap; the
    // ReportAlertSettings callback checks it to learn whether a global change is still pending.
    val pendingSoundJob = remember { mutableStateOf<Job?>(null) }
    // Code of the latest global tap; the initial 0 is never read, because it is used only while a
    // job is active and every job is launched after this value is set.
    val pendingSoundSetting = remember { mutableStateOf(0) }
    // The initial selection comes from the list: for example, settings [1,1] give Vibrate and
    // [0,2] give Custom.
    val selectedSoundState = remember { mutableStateOf(getCurrentSoundState(currentReportsFromDb)) }

    // Runs on first composition and each time a different reportsFromDb arrives, replacing the
    // local copy and any local edits; a job that is still pending is not cancelled and will later
    // map the new list to its code.
    LaunchedEffect(reportsFromDb) {
        currentReportsFromDb.value = reportsFromDb
        // Must follow the assignment above, because getCurrentSoundState reads the state object
        // and not the parameter.
        selectedSoundState.value = getCurrentSoundState(currentReportsFromDb)
    }

    // Takes 84% of the available height and stays clear of the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.84f)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpace(16)
        //Divider
        Box(
            modifier = Modifier
                .background(
                    color = Resources.color.black.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(1.5.dp)
                .width(36.dp)
        )
        VerticalSpace(38)
        Text(
            stringResource(Resources.str.tripStatistic),
            style = Resources.style.semiBoldBlackStyle.copy(fontSize = 18.sp)
        )
        VerticalSpace(26)
        HorizontalDivider()
        // Holds four mode buttons split by 1 dp dividers; each button is highlighted when
        // selectedSoundState equals its mode.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            SoundBtn(
                Resources.drawable.soundOn,
                stringResource(Resources.str.alertOn),
                selectedSoundState.value == SoundState.On
            ) {
                // The highlight changes at once, without waiting for the delayed list update.
                selectedSoundState.setSoundState(SoundState.On)
                interaction.updateAllReportSettingsAndState(0)
                interaction.setSoundIcon(R.drawable.ic_sound_on)

                // The per-report rows switch to the new value only after 1.5 s. Each tap cancels
                // the previous tap's pending job, so the last tap's value wins; a per-report edit
                // before then applies the pending value at once. Jobs belong to this composition's
                // scope and are cancelled if the sheet leaves first.
                pendingSoundJob.value?.cancel()
                // Stored before the launch, so a per-report edit during the delay knows which code
                // to apply.
                pendingSoundSetting.value = 0
                pendingSoundJob.value = coroutineScope.launch {
                    delay(1500)
                    // Assigns a new list instead of mutating the old one; the new value is what
                    // makes ReportAlertSettings recompose with the new settings.
                    currentReportsFromDb.value =
                        currentReportsFromDb.value.map { it.copy(soundSettings = 0) }
                }
            }

            VerticalDivider(
                modifier = Modifier
                    .width(1.dp)
                    .height(146.dp),
                color = Resources.color.lightGrey
            )
            SoundBtn(
                Resources.drawable.vibrate,
                stringResource(Resources.str.vibrate),
                selectedSoundState.value == SoundState.Vibrate
            ) {
                selectedSoundState.setSoundState(SoundState.Vibrate)
                // Same flow as the On button, using code 1.
                interaction.updateAllReportSettingsAndState(1)
                interaction.setSoundIcon(R.drawable.ic_vibrate)

                pendingSoundJob.value?.cancel()
                pendingSoundSetting.value = 1
                pendingSoundJob.value = coroutineScope.launch {
                    delay(1500)
                    currentReportsFromDb.value =
                        currentReportsFromDb.value.map { it.copy(soundSettings = 1) }
                }
            }

            VerticalDivider(
                modifier = Modifier
                    .width(1.dp)
                    .height(146.dp),
                color = Resources.color.lightGrey
            )
            SoundBtn(
                Resources.drawable.soundOff,
                stringResource(Resources.str.alertOff),
                selectedSoundState.value == SoundState.Off
            ) {
                selectedSoundState.setSoundState(SoundState.Off)
                // Same flow as the On button, using code 2.
                interaction.updateAllReportSettingsAndState(2)
                interaction.setSoundIcon(R.drawable.ic_sound_off)

                pendingSoundJob.value?.cancel()
                pendingSoundSetting.value = 2
                pendingSoundJob.value = coroutineScope.launch {
                    delay(1500)
                    currentReportsFromDb.value =
                        currentReportsFromDb.value.map { it.copy(soundSettings = 2) }
                }
            }

            VerticalDivider(
                modifier = Modifier
                    .width(1.dp)
                    .height(146.dp),
                color = Resources.color.lightGrey
            )
            SoundBtn(
                Resources.drawable.customSound,
                stringResource(Resources.str.customSound),
                selectedSoundState.value == SoundState.Custom
            ) {
                // Custom changes only the highlight and the icon: it calls neither
                // updateAllReportSettingsAndState nor cancel, so a job pending from an earlier tap
                // still rewrites the list afterwards.
                selectedSoundState.setSoundState(SoundState.Custom)
                interaction.setSoundIcon(R.drawable.ic_star)
            }
        }

        HorizontalDivider()

        VerticalSpace(40)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(Resources.str.reportAlertSettings),
                style = Resources.style.semiBoldBlackStyle.copy(fontSize = 14.sp)
            )
            // Fixed legend icons tinted blurple, with no click handlers.
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(Resources.drawable.soundOn), "soundOn", Modifier.size(26.dp), Resources.color.blurple)
                Icon(painterResource(Resources.drawable.vibrate), "vibrate", Modifier.size(26.dp), Resources.color.blurple)
                Icon(painterResource(Resources.drawable.soundOff), "soundOff", Modifier.size(26.dp), Resources.color.blurple)
            }
        }

        VerticalSpace(36)

        // The per-report callback first forwards the change through
        // interaction.updateSoundSettings, then mirrors it in the local list.
        ReportAlertSettings(currentReportsFromDb.value) { reportId, newSoundSetting ->
            interaction.updateSoundSettings(reportId, newSoundSetting)
            // Without this step, the pending job would fire later and reset the row just edited to
            // the global code, so the edit must land on top of the global value.
            if (pendingSoundJob.value?.isActive == true) {
                pendingSoundJob.value?.cancel()
                currentReportsFromDb.value =
                    currentReportsFromDb.value.map { it.copy(soundSettings = pendingSoundSetting.value) }
            }

            // Example: reports with ids 1 and 2 both set to 0, edited with (2, 1), become [0,1],
            // and the next line then selects Custom.
            currentReportsFromDb.value = currentReportsFromDb.value.map {
                if (it.id == reportId) {
                    it.copy(soundSettings = newSoundSetting)
                } else {
                    it
                }
            }
            // Recomputed from the updated list, so setting every row to the same code moves the
            // highlight back to On, Vibrate or Off.
            selectedSoundState.setSoundState(getCurrentSoundState(currentReportsFromDb))
        }
    }
}

/**
 * Assigning value notifies every composable that reads this state, which then recomposes.
 */
private fun MutableState<SoundState>.setSoundState(newState: SoundState) {
    value = newState
}

// All reports sharing one setting (0, 1 or 2) map to that state; mixed settings mean Custom.
private fun getCurrentSoundState(reportsState: MutableState<List<ReportSettings>>): SoundState {
    // Reads the value at call time, so callers must update the list before calling.
    val reports = reportsState.value
    return when {
        // A list with no reports selects On.
        reports.isEmpty() -> SoundState.On
        reports.all { it.soundSettings == 0 } -> SoundState.On
        reports.all { it.soundSettings == 1 } -> SoundState.Vibrate
        // A mix of codes, or any code outside 0 to 2, ends in Custom; for example, [0,0,1] gives
        // Custom.
        reports.all { it.soundSettings == 2 } -> SoundState.Off
        else -> SoundState.Custom
    }
}
