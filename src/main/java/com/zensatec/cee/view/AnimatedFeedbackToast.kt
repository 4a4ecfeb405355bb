/*
 * Shows a feedback toast for a report inside an animated-visibility scope. The report comes from
 * the exit report id held by GeofenceBroadcastReceiver.GBRS. Either emoji click stores the liked
 * flag, sends feedback for reportId and closes the slider two seconds later.
 */
package com.zensatec.cee.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.zensatec.cee.core.GeofenceBroadcastReceiver
import com.zensatec.cee.model.SingleCustomReport
import com.zensatec.cee.view.home.HomeViewModel
import com.zensatec.cee.view.home.components.FeedbackToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AnimatedVisibilityScope.AnimatedFeedbackToast(
  singleReport : MutableState<SingleCustomReport>,
  model        : HomeViewModel,
  reportId     : String,
  coroutineScope: CoroutineScope
) {

  // singleReport
  LaunchedEffect(Unit) {

    // Keyed on Unit, this reads the exit id only once per entry into composition; a later change
    // to that id does not restart loading.
    GeofenceBroadcastReceiver.GBRS.exitReportId.value?.let {

      // collect keeps running while the effect lives, so each non-null emission replaces the shown
      // report, and null emissions keep the last one.
      model.getSingleReport(it).collect { report ->

        report?.let {

          singleReport.value = report
        }

      }

    }

  }


  FeedbackToast(
    emoji = singleReport.value.reportType,
    onClickZero = {

      // mark as liked
      model.isLiked.value = true

      // add "good" to the feedback
      model.addReportFeedback(reportId, true)

      // close once clicked
      coroutineScope.launch {

        // Both clicks close the slider two seconds later on the caller's scope, while onDismiss
        // closes it at once.
        delay(2000)

        model.slider.value = false
      }
    },
    onClickOne = {

      // mark as not liked
      model.isLiked.value = false

      // add "not good" to the feedback
      model.addReportFeedback(reportId, false)

      // close once clicked
      coroutineScope.launch {

        delay(2000)

        model.slider.value = false
      }
    },
    onDismiss = {

      // close once clicked
      model.slider.value = false
    },
    isLiked = model.isLiked,
    dragCallback = { _, dragAmount ->

      if (dragAmount.x < -30) { model.inSideReportToast.value = false }

    },
    bottomNavigationBarHeightPx = model.navigationBarHeight.value,
  )

}
