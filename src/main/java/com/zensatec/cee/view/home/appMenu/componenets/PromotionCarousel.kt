/*
 * Renders a horizontally swipeable strip of promotion cards. A fixed list of PromotionCardModel
 * entries is rebuilt on every composition and fed by page index to an accompanist HorizontalPager.
 * Each page reads its icon, one- or two-part title, colours, description and optional click
 * handler from the entry at that index. A null onClick makes a card display-only and hides its
 * trailing arrow.
 */
package com.zensatec.cee.view.home.appMenu.componenets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zensatec.cee.R
import com.zensatec.ui.resources.theme.black
import com.zensatec.ui.resources.theme.blurple
import com.zensatec.ui.resources.theme.lightPurple as light_purple
import com.zensatec.ui.resources.theme.red

@Composable
fun PromotionCarousel() {
    // The pager state is remembered, so the current page survives recomposition; the list below is
    // not remembered and is recreated each time.
    val state = rememberPagerState()
    // The page count comes from this list's size, so adding an entry adds a page with no other
    // change.
    val promotionList = listOf(
        PromotionCardModel(
            R.drawable.ic_isolation_mode,
            "Cee you at",
            "HITEX 2023",
            black,
            red,
            "Let's meet at HITEX 2023, bonus get your gift a Speedometers & Cursor theme.",
            Color(0x19E3454B),
            null
        ),
        PromotionCardModel(
            R.drawable.ic_award,
            "Supercharge Your",
            "Experience",
            black,
            blurple,
            "Unlock Background Alert, No ADs, Unlimited Trips, and more.",
            light_purple,
            {}
        )
    )
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // With two entries the count is 2. The 20 dp end padding lets the next card peek in, and
        // each card's own 10 dp end padding keeps a gap between neighbours.
        HorizontalPager(
            count = promotionList.size,
            modifier = Modifier
                .height(120.dp),
            state = state,
            contentPadding = PaddingValues(end = 20.dp)
        ) { page ->
            Box(modifier = Modifier
                .run {
                    // Padding is applied before clickable and background, so the 10 dp strip on
                    // the right is neither tappable nor coloured.
                    fillMaxSize()
                        .padding(end = 10.dp)
                        .clickable(
                            interactionSource = remember {
                                // The source is remembered per page so it stays stable across
                                // recomposition. With indication null, a press shows no ripple. A
                                // null onClick falls back to an empty lambda, so display-only
                                // cards still accept taps but do nothing.
                                MutableInteractionSource()
                            },
                            indication = null,
                            onClick = promotionList[page].onClick ?: {}
                        )
                }
                .background(
                    promotionList[page].bgColor,
                    RoundedCornerShape(14.dp)
                ), contentAlignment = Alignment.TopStart) {
                Row(
                    modifier = Modifier.run {
                        fillMaxSize()
                            .padding(
                                horizontal = 16.dp,
                                vertical = 20.dp
                            )
                    }
                ) {
                    // The fixed 50 dp box centres the icon whatever the drawable's size.
                    // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                    Box(
                        modifier = Modifier
                            .size(50.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(promotionList[page].image),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Column {
                        Row {
                            // Missing title colours fall back to black for the first part and
                            // blurple for the second.
                            Text(
                                text = promotionList[page].title1,
                                color = promotionList[page].title1Color ?: black,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            // The second title part and its 5 dp spacer are drawn only when title2
                            // is non-null.
                            promotionList[page].title2?.let {
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(
                                    text = it,
                                    color = promotionList[page].title2Color ?: blurple,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                        // The alpha byte 0x66 is 102 of 255, so the description is black at about
                        // 40% opacity.
                        Text(
                            text = promotionList[page].description, fontSize = 14.sp,
                            color = Color(0x66000000)
                        )
                    }
                    // The arrow column appears only when onClick is non-null. It fills the row's
                    // height so the arrow sits vertically centred inside the card's padding.
                    if (promotionList[page].onClick != null)
                        Box(
                            modifier = Modifier
                                .width(50.dp)
                                .fillMaxHeight(), contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_right),
                                contentDescription = "",
                                tint = blurple
                            )
                        }
                }
            }
        }
    }
}
