/*
 * Shows a billboard's details in a sheet that slides down from the top of a full-size box, over a
 * dimmed backdrop that closes it when tapped, and a video sheet that slides up from the bottom
 * once a reward is claimed. The caller owns the open flag in state, and this code only ever sets
 * it to false. Billboard data feeds a title, an image pager that scrolls by itself and has
 * indicator dots, info and call buttons that fire intents, and a reward button. Taps are reported
 * to BillboardViewModel, whose state decides whether the reward button appears.
 */
package com.zensatec.ui.screen.map.components.billboard.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zensatec.domain.model.Billboard
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.screen.components.HorizontalSpace
import com.zensatec.ui.screen.map.components.billboard.BillboardViewModel
import com.zensatec.ui.utils.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The expression body runs inside with(LocalContext.current), so startActivity and the Toast calls
 * below use the composition's Context as receiver. Visibility of the top sheet follows
 * state.value, which the caller must set to true to open it.
 */
@Composable
fun BillboardTopSheet(
    modifier: Modifier = Modifier,
    billboard: Billboard? = null,
    state: MutableState<Boolean> = mutableStateOf(false),
    model: BillboardViewModel = hiltViewModel()
) = with(receiver = LocalContext.current) {

    // The lambda is read lazily, so the count tracks the billboard passed in. Null images give 1
    // page, an empty list gives 0 pages and no dots, and 3 images give 3 pages.
    val pagerState = rememberPagerState(pageCount = { billboard?.images?.size ?: 1 })
    val uiState by model.state.collectAsState()
    // This flag is handed to every page, and nothing in this file changes it after its initial
    // true.
    val isAutoScrollEnabled = remember { mutableStateOf(true) }
    // Only the reward button sets this to true, and it alone drives the bottom video sheet, which
    // also receives it.
    val isRewardVisible = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on billboard, so the reward check runs again each time a different billboard is passed
    // in. A null billboard falls back to an empty id.
    LaunchedEffect(key1 = billboard) {
        model.checkReward(billboard?.id ?: "")
    }
    // The Unit key launches the scroller once, when the sheet enters composition, and does not
    // restart it when the billboard or page count changes. autoScrollPager is started as a child
    // of this job, so cancelling the job on dispose stops it too.
    DisposableEffect(Unit) {
        val job = coroutineScope.launch {
            topSheetJob(pagerState)
        }
        onDispose {
            job.cancel()
        }
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.fillMaxSize(),
    ) {
        // The backdrop shares the sheet's flag, so it fades in and out together with the slide.
        AnimatedVisibility(
            visible = state.value,
            enter = fadeIn(initialAlpha = 0f),
            exit = fadeOut(targetAlpha = 0f)
        ) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(Resources.color.black.copy(alpha = 0.3f))
                    .noRippleClickable {
                        // The check skips the write when the flag is already false, for example on
                        // a tap during the exit fade.
                        if (state.value) {
                            state.setFlag(value = false)
                        }
                    }
            )
        }

        // An offset of minus the sheet's own height starts and ends it just above its top edge.
        // Both directions take 400 ms.
        AnimatedVisibility(
            visible = state.value,
            enter = slideIn(tween(400)) { IntOffset(0, -it.height) },
            exit = slideOut(tween(400)) { IntOffset(0, -it.height) }
        ) {
            // The sheet is 40% of the box's height, and its content is pushed to the bottom above
            // 20 dp of padding.
            Box(
                modifier = modifier.fillMaxWidth()
                    .fillMaxHeight(fraction = 0.4f)
                    .background(color = Resources.color.blurple, shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp))
                    // Swallows taps so they don't reach the dimmed background
                    .noRippleClickable {
                    }
                    .padding(bottom = 20.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Text(
                        text = billboard?.title ?: "",
                        textAlign = TextAlign.Center,
                        modifier = modifier.padding(horizontal = 10.dp),
                        style = Resources.style.headlineStyle.copy(
                            color = Resources.color.white,
                            fontSize = 18.sp
                        )
                    )

                    // Each page is drawn by topSheetPage with its index, and the pager shares
                    // pagerState with the scroller and the dots.
                    HorizontalPager(
                        state = pagerState,
                        contentPadding = PaddingValues(10.dp),
                        pageSpacing = 10.dp,
                    ) { page ->
                        topSheetPage(modifier, billboard, isAutoScrollEnabled, page)
                    }
                    // Page indicator dots
                    Row(
                        modifier = modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Each page gets one dot. With 3 pages on page 1, dot 1 targets 0.8 alpha
                        // and dots 0 and 2 target 0.15. animateColorAsState blends between the two
                        // over 400 ms when the page changes.
                        repeat(pagerState.pageCount) { iteration ->
                            val color =
                                if (pagerState.currentPage == iteration) Resources.color.white.copy(alpha = 0.8f) else Resources.color.white.copy(
                                    alpha = 0.15f
                                )
                            val animatedColor = animateColorAsState(
                                targetValue = color,
                                tween(400),
                                label = "color"
                            )
                            Box(
                                modifier = modifier
                                    .padding(2.dp)
                                    .clip(CircleShape)
                                    .background(animatedColor.value)
                                    .size(8.dp)
                            )
                        }
                    }
                }
            }
            // This box is laid over the sheet inside the same AnimatedVisibility, so it slides
            // with it. Because it is 0.42 of the height against the sheet's 0.4, the
            // bottom-aligned button row sits about on the sheet's lower edge.
            Box(
                modifier = modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 10.dp, top = 0.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(0.42f)
                    .background(color = Color.Transparent),
                contentAlignment = Alignment.BottomCenter,
                content = {
                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The info button appears only when infoURL is non-null, and it refers
                            // to that URL here.
                            billboard?.infoURL?.let {
                                Box(
                                    modifier = modifier.clip(CircleShape).size(34.dp).background(color = Resources.color.white)
                                        .noRippleClickable {
                                            // The click is reported before the intent starts, so
                                            // it is recorded even when no app can open the link
                                            // and the toast is shown instead.
                                            model.setInfoClick(billboard.id)
                                            try {
                                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                                            } catch (e: ActivityNotFoundException) {
                                                Toast.makeText(this@with, "An error occurred", Toast.LENGTH_LONG).show()
                                            }
                                        },
                                    contentAlignment = Alignment.Center,
                                    content = {
                                        Icon(
                                            imageVector = Icons.Outlined.Info,
                                            contentDescription = "",
                                            tint = Resources.color.blurple
                                        )
                                    }
                                )
                            }
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call. Either caught exception ends in the same toast.
                            billboard?.contactNumber?.let {
                                Box(
                                    modifier = modifier.clip(CircleShape).size(34.dp).background(color = Resources.color.white)
                                        .noRippleClickable {
                                            model.setCallClick(billboard.id)
                                            val uri = Uri.parse("tel:$it")
                                            val intent = Intent(Intent.ACTION_DIAL, uri)
                                            try {
                                                startActivity(intent)
                                            } catch (s: SecurityException) {
                                                Toast.makeText(this@with, "An error occurred", Toast.LENGTH_LONG).show()
                                            } catch (e: ActivityNotFoundException) {
                                                Toast.makeText(this@with, "An error occurred", Toast.LENGTH_LONG).show()
                                            }
                                        },
                                    contentAlignment = Alignment.Center,
                                    content = {
                                        Icon(
                                            imageVector = Icons.Outlined.Phone,
                                            contentDescription = "",
                                            tint = Resources.color.blurple
                                        )
                                    }
                                )
                            }
                        }

                        // Both conditions must hold: a null or blank reelVideoURL hides the button
                        // even when the view model says a reward is showing.
                        if (uiState.isRewardShowing && billboard?.reelVideoURL?.isNotBlank() == true) {
                            Box(
                                modifier = modifier.height(46.dp).width(120.dp)
                                    .background(
                                        color = Resources.color.white,
                                        shape = RoundedCornerShape(20.dp)
                                    )
                                    .noRippleClickable {
                                        // The flag is raised first so the video sheet starts
                                        // sliding up. Then the view and the reward are reported to
                                        // the model for this billboard id.
                                        isRewardVisible.setFlag(true)
                                        model.setVideoView(billboard.id)
                                        model.insertBillboardReward(billboard.id)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    HorizontalSpace(4)
                                    Icon(
                                        painter = painterResource(Resources.drawable.icFlash),
                                        contentDescription = "",
                                        tint = Resources.color.blurple,
                                    )
                                    Text(
                                        text = stringResource(Resources.str.getReward),
                                        modifier = Modifier.padding(6.dp),
                                        textAlign = TextAlign.Center,
                                        style = Resources.style.mediumStyle.copy(fontSize = 12.sp)
                                    )
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    // This is emitted after the outer Box, as its sibling, so the caller's layout decides where it
    // sits. Inside the slide lambdas it is the sheet's size, and in the content it is the video
    // URL. A positive height offset slides the sheet up from below.
    billboard?.reelVideoURL?.let {
        AnimatedVisibility(
            visible = isRewardVisible.isShowingState,
            enter = slideIn(tween(400)) { IntOffset(0, it.height) },
            exit = slideOut(tween(400)) { IntOffset(0, it.height) }
        ) {
            // VideoSheetContent returns a composable function, which is invoked here with this
            // AnimatedVisibilityScope as its receiver.
            VideoSheetContent(it, model, billboard, isRewardVisible)(this)
        }
    }
}

/**
 * This is not a suspend function. It launches autoScrollPager and returns at once. Because it is
 * called inside the coroutine started at the DisposableEffect, the new coroutine is that job's
 * child and is cancelled with it.
 */
private fun CoroutineScope.topSheetJob(pagerState: PagerState) {
    launch { autoScrollPager(pagerState) }
}

/**
 * As a PagerScope extension it can be called from HorizontalPager's page lambda, which supplies
 * that scope.
 */
@Composable
private fun PagerScope.topSheetPage(
    modifier: Modifier,
    billboard: Billboard?,
    isAutoScrollEnabled: MutableState<Boolean>,
    page: Int
) {
    // BillboardPageContent returns a function that takes the pager scope and the page index. It is
    // built and applied on each call.
    BillboardPageContent(modifier, billboard, isAutoScrollEnabled)(this, page)
}

/**
 * This reads the state's value, so an AnimatedVisibility that uses it recomposes when the flag
 * flips.
 */
private val MutableState<Boolean>.isShowingState: Boolean
    get() {
        return value == true
    }


/**
 * Writing a snapshot state recomposes every reader, such as the visible arguments above, on the
 * next frame.
 */
private fun MutableState<Boolean>.setFlag(
    value: Boolean,
) {
    this.value = value
}
