/*
 * Draws a modal card with an icon straddling its top edge, a centred title, an optional
 * description and one or two buttons. DynamicModalView does the whole layout from its parameters.
 * DynamicModal hosts that view in a Dialog and sends any dismiss request (back press or outside
 * tap) to the negative action when a negative button exists, or to the positive action otherwise.
 * A preview renders the bare view with two buttons.
 */
package com.zensatec.cee.view.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zensatec.cee.R

/**
 * Stacks a white rounded card and a 108dp icon box in one outer box that is modalHeight dp tall.
 * The card is modalHeight - 54 dp tall and sits at the bottom, so the top 54dp stays transparent.
 * The icon's upper half shows in that transparent space and its lower half overlaps the card. With
 * the default 350, the card is 296dp and starts 54dp down. Buttons are only laid out here; closing
 * the modal is left to the actions.
 */
@Composable
fun DynamicModalView(
    icon:Int,
    title:String,
    description:String?=null,
    modalHeight:Int= 350,
    positiveButtonText:String,
    negativeButtonText:String? = null,
    positiveButtonBgColor:Color=Color(0xFF495CE8),
    negativeButtonBgColor:Color=Color.White,
    positiveButtonTextColor: Color=Color.White,
    negativeButtonTextColor: Color=Color.Black,
    positiveButtonAction:()->Unit,
    negativeButtonAction:()->Unit={},
    positiveButtonModifier:Modifier=Modifier,
    negativeButtonModifier: Modifier=Modifier
) {
    // Remembered so the description's scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // Content alignment TopCenter places the icon box centred horizontally at the very top of this
    // box.
    Box(modifier= Modifier
        .height(modalHeight.dp)
        .fillMaxWidth()
        .background(Color.Transparent),
        Alignment.TopCenter
        ) {
        // Fills the outer box only to bottom-align the card inside it.
        Box(modifier= Modifier
            .fillMaxSize(),
            Alignment.BottomCenter
        ) {
            // 54dp is half the icon box height, so the card's top edge cuts through the icon's
            // middle.
            Box(
                modifier = Modifier
                    .height((modalHeight-54).dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(20.dp)),
                Alignment.TopStart
            ) {
                // The 90dp top padding clears the icon: the icon reaches 108dp from the outer top,
                // which is 54dp into the card, leaving a 36dp gap. SpaceBetween keeps the text at
                // the top and the buttons at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 90.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(0.75f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Without a description, 10dp of extra space lowers the lone title a
                        // little.
                        Spacer(modifier = Modifier.height(if (description==null) 10.dp else 0.dp))
                        Text(
                            text = title,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.W700,
                            fontSize = 20.sp,
                        )
                        if (description != null) {
                            // Padding comes before verticalScroll, so the 15dp and 10dp gaps stay
                            // outside the scrolling region.
                            Text(
                                text = description,
                                modifier = Modifier
                                    .padding(
                                        start = 0.dp,
                                        top = 15.dp,
                                        end = 0.dp,
                                        bottom = 10.dp
                                    )
                                    .verticalScroll(scrollState),
                                color = Color(0xFF848484),
                                fontWeight = FontWeight.W500,
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    // A non-null negativeButtonText selects the two-button row. Null selects a
                    // single centred positive button.
                    if (negativeButtonText!=null) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(0.8f)
                                .padding(bottom = 42.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The caller's modifier comes first and the fixed 46dp height is
                            // chained after it. Zero elevation gives a flat button.
                            Button(
                                onClick = positiveButtonAction,
                                modifier = positiveButtonModifier.height(46.dp),
                                elevation = ButtonDefaults.elevation(0.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = positiveButtonBgColor,
                                ),
                            ) {
                                Text(
                                    text = positiveButtonText,
                                    color = positiveButtonTextColor,
                                    fontWeight = FontWeight.ExtraBold,
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                            // SpaceBetween spreads the two buttons apart, and this spacer keeps
                            // them at least 10dp apart when they fill the row.
                            Spacer(modifier = Modifier.width(10.dp))
                            Button(
                                onClick = negativeButtonAction,
                                modifier = negativeButtonModifier.height(46.dp),
                                elevation = ButtonDefaults.elevation(0.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = negativeButtonBgColor,
                                ),
                            ) {
                                Text(
                                    text = negativeButtonText,
                                    color = negativeButtonTextColor,
                                    fontWeight = FontWeight.ExtraBold,
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    } else {
                        // The single-button branch hard-codes the background and text colours to
                        // the defaults. positiveButtonBgColor and positiveButtonTextColor
                        // therefore take effect only when a negative button is shown.
                        Box(modifier = Modifier.fillMaxWidth(0.8f)
                            .padding(bottom = 42.dp),
                            Alignment.Center
                        ) {
                            Button(
                                onClick = positiveButtonAction,
                                modifier = positiveButtonModifier.height(46.dp),
                                elevation = ButtonDefaults.elevation(0.dp),
                                shape = RoundedCornerShape(8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(0xFF495CE8),
                                ),
                            ) {
                                // The label takes 60% of the available width, which widens the
                                // lone button beyond its text.
                                Text(
                                    text = positiveButtonText,
                                    modifier = Modifier.fillMaxWidth(0.6f),
                                    color = Color.White,
                                    fontWeight = FontWeight.ExtraBold,
                                    fontSize = 14.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
            }

        }
        // The icon box comes after the card in the outer Box, so it is drawn above the card.
        Box(modifier = Modifier
            .height(108.dp)
            .width(108.dp),
            Alignment.TopStart
        ) {
            // Color.Unspecified leaves the drawable's own colours untinted. The empty description
            // gives the icon no spoken label.
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }

}

/**
 * Wraps DynamicModalView in a Dialog. Unlike the view, it needs an explicit negativeButtonAction.
 * The dialog stays on screen while this composable is in composition, so the caller must stop
 * composing it to close it.
 */
@Composable
fun DynamicModal(
    icon: Int,
    title: String,
    description: String? = null,
    modalHeight: Int = 350,
    positiveButtonText: String,
    negativeButtonText: String? = null,
    positiveButtonBgColor: Color = Color(0xFF495CE8),
    negativeButtonBgColor: Color = Color.White,
    positiveButtonTextColor: Color = Color.White,
    negativeButtonTextColor: Color = Color.Black,
    positiveButtonAction: () -> Unit,
    negativeButtonAction: () -> Unit,
    positiveButtonModifier: Modifier = Modifier,
    negativeButtonModifier: Modifier = Modifier
) {
    // Dismissal counts as the "other" choice: with two buttons it runs negativeButtonAction, and
    // with one it runs positiveButtonAction.
    Dialog(onDismissRequest = {
        if (negativeButtonText==null){
            positiveButtonAction()
        }else {
            negativeButtonAction()
        }
    },
        properties = DialogProperties(
            usePlatformDefaultWidth = false)
    )
    {
        // A transparent surface keeps the area around the card and the upper half of the icon
        // see-through.
        Surface(
            modifier = Modifier
                .fillMaxWidth(0.90f),
            color = Color.Transparent,
        ) {
            // Arguments are passed by position, so their order must match DynamicModalView's
            // parameter list exactly.
            DynamicModalView(
                icon,
                title,
                description,
                modalHeight,
                positiveButtonText,
                negativeButtonText,
                positiveButtonBgColor,
                negativeButtonBgColor,
                positiveButtonTextColor,
                negativeButtonTextColor,
                positiveButtonAction,
                negativeButtonAction,
                positiveButtonModifier,
                negativeButtonModifier
            )
        }
    }
}

/**
 * Previews the two-button layout. The positive button takes 49% of the row. The negative button's
 * fillMaxWidth then takes the width left after it and the spacer, and the border gives the white
 * button a visible edge.
 */
@Preview
@Composable
private fun BorderProgressBar() {
    DynamicModalView(
        icon = R.drawable.ic_cee_two,
        title = "You Can't Report yet!",
        description = "Drive while Cee is opened for 15km to unlock the ability to add report",
        positiveButtonText = "Done",
        negativeButtonText = "None",
        positiveButtonAction = { },
        negativeButtonAction = { },
        positiveButtonModifier = Modifier
            .fillMaxWidth(0.49f),
        negativeButtonModifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFFAAA9AB), RoundedCornerShape(8.dp))
    )
}
