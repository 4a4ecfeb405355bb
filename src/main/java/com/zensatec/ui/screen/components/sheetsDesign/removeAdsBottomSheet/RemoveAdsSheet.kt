/*
 * Lays out the content of a sheet that offers ways to remove ads: a close icon in the top-right
 * corner over a centred column of title, animation, explanation text and two buttons. It keeps no
 * state of its own. The caller handles closing through onCloseTap and the video choice through
 * onVideoTap.
 */
package com.zensatec.ui.screen.components.sheetsDesign.removeAdsBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zensatec.ui.components.CustomFilledButton
import com.zensatec.ui.components.CustomOutlinedButton
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.CustomLottieAnimation
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.utils.clickableWithPulse

@Composable
fun RemoveAdsSheet(
   onCloseTap:()->Unit,
   onVideoTap:()->Unit
) {
   // Fixed side and top padding come first, then the navigation-bar inset, so the buttons sit
   // above the system navigation bar rather than behind it.
   Box(
       modifier = Modifier
           .fillMaxWidth()
           .padding(start = 24.dp,top=18.dp, end = 24.dp)
           .navigationBarsPadding()
   ){
      // The icon and the column are both children of the Box and are both aligned to the top, so
      // the icon is drawn in the corner over the column's top band.
      Image(
         painter= painterResource(Resources.drawable.cancel),
         contentDescription = "cancel",
         modifier = Modifier
             .align(Alignment.TopEnd).clickableWithPulse{
                onCloseTap()
             },
         )
       // The column does not fill the width, so TopCenter centres it by its widest child.
       Column(
           modifier= Modifier.align(Alignment.TopCenter),
           horizontalAlignment = Alignment.CenterHorizontally,
           verticalArrangement = Arrangement.Center
       ){
          Text(
              text= stringResource(Resources.str.removeAds),
              style=Resources.style.headlineStyle
          )
          VerticalSpace(16)
          CustomLottieAnimation(
              rawRes = Resources.drawable.ceeAd,
              height = 230, width = 200

          )
          VerticalSpace(16)
          Text(
              text= stringResource(Resources.str.disableAds),
              style=Resources.style.customTextStyle
          )
          VerticalSpace(24)
          CustomOutlinedButton(
              modifier = Modifier.padding(horizontal = 38.dp),
              text = stringResource(Resources.str.becomeProUser),
              height = 52,
              style = Resources.style.headlineStyle.copy(fontSize = 14.sp),
              cornerRadius = 12,
              painter = painterResource(Resources.drawable.award),
              onClick = {
              }
          )
          VerticalSpace()
          // The button fills the column's width minus 38 dp on each side.
          CustomFilledButton(
              text=stringResource(Resources.str.watchVideo),
              modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = 38.dp),
              cornerRadius = 12,
              height = 52,
              onClick = { onVideoTap() }
          ).also{
              // This spacer is emitted inside the column after the button, leaving a 36 dp gap at
              // the bottom of the sheet.
              VerticalSpace(36)
          }
       }

   }
}
