/*
 * Renders the body of a bottom sheet. One shared boolean decides all of its content: before the
 * reward is earned, the sheet offers a video that removes ads, and afterwards it confirms the
 * ad-free state. The caller owns isWatched as a MutableState, and this code reads .value during
 * composition. So any write to it recomposes the sheet and swaps the animation, title, description
 * and buttons together. Both callbacks are only passed to click handlers, so closing the sheet and
 * playing the video are left to the caller.
 */
package com.zensatec.cee.view.home.BottomSheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.zensatec.cee.R

/**
 * isWatched is only read here and never written. The caller must set it to true after the video
 * finishes for the ad-free view to appear. onClickClose is wired to the header icon, to the Okay
 * button and to the text link.
 */
@Composable
fun RemoveAds(
   isWatched: MutableState<Boolean>,
   onClickClose: () -> Unit,
   onClickWatchVideo: () -> Unit,
) {
   // The raw resource is picked from isWatched, so a change of the flag passes a new spec and
   // loads the other animation. The delegated composition may be null while it loads.
   val composition by rememberLottieComposition(
      if (isWatched.value) {
         LottieCompositionSpec.RawRes(R.raw.lottie_cee_adfree)
      } else {
         LottieCompositionSpec.RawRes(R.raw.lottie_cee_remove_ads)
      }
   )

   // Progress is driven by the current composition and repeats without end at normal speed, so the
   // animation loops for as long as the sheet is shown.
   val progress by animateLottieCompositionAsState(
      composition = composition,
      iterations = LottieConstants.IterateForever,
      speed = 1.0f,
   )

   // The sheet fills the width, and only its top corners are rounded, matching a panel that rises
   // from the bottom edge.
   Column(
      modifier = Modifier
         .fillMaxWidth()
         .background(
            color = Color.White,
            shape = RoundedCornerShape(
               topStart = 18.dp,
               topEnd = 18.dp
            )
         ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
   ) {
      // Title and close button share the same header area, stacked in one box
      Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
         // Both header rows use identical padding and height, so they overlap exactly inside the
         // Box. This row centres the title across the full width, so the title stays centred no
         // matter where the close icon sits.
         Row(
            modifier = Modifier.padding(
               start = 24.dp,
               top = 24.dp,
               end = 20.dp,
               bottom = 16.dp
            )
               .fillMaxWidth(1f)
               .height(50.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
         ) {
            Text(
               text = if (isWatched.value) {
                  stringResource(R.string.lbl_home_adFree_sheet_freeOfAds_title)
               } else {
                  stringResource(R.string.lbl_home_adFree_sheet_removeAds_title)
               },
               fontSize = 20.sp,
               fontWeight = FontWeight.Bold
            )
         }

         // This row is declared after the title row, so it is drawn on top of it. Arrangement.End
         // pushes the close icon to the trailing edge of the same strip.
         Row(
            modifier = Modifier
               .padding(
                  start = 24.dp,
                  top = 24.dp,
                  end = 20.dp,
                  bottom = 16.dp
               )
               .fillMaxWidth(1f)
               .height(50.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
         ) {
            IconButton(
               onClick = onClickClose,
               content = {
                  Icon(
                     rememberVectorPainter(image = Icons.Default.Close),
                     contentDescription = "",
                     tint = Color(0xFF434343)
                  )
               }
            )
         }
      }

      // The animation has a fixed size of 233 by 200 dp and is centred in a box that is 80% of the
      // sheet width.
      Box(modifier = Modifier.fillMaxWidth(0.8f), contentAlignment = Alignment.Center) {
         LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier
               .width(width = 233.dp)
               .height(height = 200.dp)
         )
      }
      Spacer(
         modifier = Modifier.height(16.dp)
      )

      // The description follows the same flag as the title, so the text always matches the
      // animation above it.
      Text(
         text = if (isWatched.value) {
            stringResource(R.string.lbl_home_adFree_sheet_freeOfAds_description)
         } else {
            stringResource(R.string.lbl_home_adFree_sheet_removeAds_description)
         },
         modifier = Modifier.fillMaxWidth(0.8f),
         color = Color(0xFF727272),
         fontSize = 16.sp,
         fontWeight = FontWeight.W500,
         fontFamily = FontFamily(Font(R.font.work_sans_medium)),
         textAlign = TextAlign.Center
      )

      Spacer(Modifier.height(25.dp))

      // Only one primary button is shown. Once the video is watched, the button closes the sheet
      // with Okay; otherwise it calls onClickWatchVideo. Both share size, shape and colour, so
      // swapping them leaves the layout unchanged.
      if (isWatched.value) {
         Button(
            onClick = onClickClose,
            modifier = Modifier
               .fillMaxWidth(0.8f)
               .height(55.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF495CE8)),
            content = {
               Text(
                  text = stringResource(id = R.string.lbl_common_okay),
                  fontSize = 22.sp,
                  fontWeight = FontWeight.Bold,
                  textAlign = TextAlign.Center
               )
            }
         )
      } else {
         Button(
            onClick = onClickWatchVideo,
            modifier = Modifier
               .fillMaxWidth(0.8f)
               .height(55.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF495CE8)),
            content = {
               Text(
                  text = stringResource(id = R.string.lbl_home_adFree_sheet_cta_btn),
                  fontSize = 22.sp,
                  fontWeight = FontWeight.Bold,
                  textAlign = TextAlign.Center
               )
            }
         )
      }

      Spacer(
         modifier = Modifier.height(8.dp)
      )

      // The secondary close link and the 35 dp bottom spacer appear only before the video is
      // watched. In the ad-free state the Okay button already closes the sheet, and the content
      // ends after the 8 dp spacer.
      if (!isWatched.value) {
         TextButton(
            onClick = onClickClose,
            content = {
               Text(
                  text = stringResource(id = R.string.lbl_home_adFree_sheet_close_btn),
                  fontSize = 16.sp,
                  fontWeight = FontWeight.Bold,
                  textAlign = TextAlign.Center
               )
            })

         Spacer(modifier = Modifier.height(35.dp))
      }
   }
}
