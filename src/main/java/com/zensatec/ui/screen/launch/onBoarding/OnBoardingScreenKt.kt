/*
 * Runs a three-page onboarding flow. OnBoardingScreen builds the page list from raw Lottie
 * resources and localized strings, then passes it to OnBoardingPager along with a remembered pager
 * state. OnBoardingPager loads one Lottie composition per page and stacks a horizontal pager, a
 * page indicator and a bottom bar. It also turns the bottom bar's next and skip callbacks into
 * page scrolls or navigation to the map screen. OnBoardingPage draws one page and plays its
 * animation only while that page is the pager's current page.
 */
package com.zensatec.ui.screen.launch.onBoarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.zensatec.ui.R
import com.zensatec.ui.resources.Resources
import com.zensatec.ui.route.navigations.home.navigateToMapScreen
import com.zensatec.ui.screen.components.VerticalSpace
import com.zensatec.ui.screen.launch.onBoarding.components.BottomSection
import kotlinx.coroutines.launch
import unnamed.PagerIndicator

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnBoardingScreen(navController: NavController) {
    // The list is rebuilt on every recomposition because stringResource can only be called during
    // composition. The order of the adds fixes the page order and the indicator positions.
    val items = ArrayList<OnBoardingModel>().apply {
        add(
            OnBoardingModel(
                R.raw.lottie_onb_one_cee,
                stringResource(R.string.onBoarding_one_title),
                stringResource(R.string.onBoarding_one_description)
            )
        )
        add(
            OnBoardingModel(
                R.raw.lottie_onb_two_cee,
                stringResource(R.string.onBoarding_two_title),
                stringResource(R.string.onBoarding_two_description)
            )
        )
        add(
            OnBoardingModel(
                R.raw.lottie_onb_three_cee,
                stringResource(R.string.onBoarding_three_title),
                stringResource(R.string.onBoarding_three_description)
            )
        )
    }
    Surface(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // The pager state is remembered, so the current page survives recomposition, and it starts
        // at page 0.
        val pagerState = rememberPagerState()
        OnBoardingPager(
            items = items,
            pagerState = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            navController = navController
        )
    }
}

@ExperimentalPagerApi
@Composable
fun OnBoardingPager(
    items: List<OnBoardingModel>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    navController: NavController
) {
    val coroutineScope = rememberCoroutineScope()
    // rememberLottieComposition runs once per item in the same order on every composition, so the
    // item count must stay fixed. The resulting list is indexed by page number, so it has to stay
    // aligned with items.
    val compositionResult = items.map {
        rememberLottieComposition(LottieCompositionSpec.RawRes(it.image))
    }
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Only the page equal to pagerState.currentPage gets true. Neighbouring pages that the
        // pager composes during a swipe get false, so their animations stay paused.
        HorizontalPager(count = items.size, modifier = Modifier.weight(1f), state = pagerState) { page ->
            val currentPage = pagerState.currentPage == page
            OnBoardingPage(item = items[page], compositionResult = compositionResult[page], currentPage)
        }
        VerticalSpace(20)
        PagerIndicator(count = items.size, selectedIndex = pagerState.currentPage)
        Spacer(modifier = Modifier.height(24.dp))
        // BottomSection receives a one-based page number, so index 2 of 3 is shown as 3. On next
        // at index 2, 2 + 1 >= 3, so it navigates to the map. On next at index 0, it scrolls to
        // page 1 inside a coroutine, because animateScrollToPage suspends.
        BottomSection(
            pageCount = items.size,
            currentPage = pagerState.currentPage + 1,
            onNextClicked = {
                if (pagerState.currentPage + 1 >= items.size)
                    navController.navigateToMapScreen()
                else
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    } },
            onSkipClicked = { navController.navigateToMapScreen() }
        )
    }
}

@Composable
fun OnBoardingPage(item: OnBoardingModel,compositionResult: LottieCompositionResult,isCurrent: Boolean) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Because restartOnPlay is false, a page that becomes current again resumes from where its
        // animation paused instead of starting over. IterateForever keeps the animation looping
        // while its page stays current, and a null clipSpec plays the whole composition.
        val progressAnimation by animateLottieCompositionAsState(
            isPlaying = isCurrent,
            composition = compositionResult.value,
            clipSpec = null,
            restartOnPlay = false,
            iterations = LottieConstants.IterateForever,
        )
        // compositionResult.value stays null until the raw resource has loaded, so the animation
        // area is empty until then while still taking its weighted share of the height.
        LottieAnimation(progress = { progressAnimation },
            composition = compositionResult.value,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            renderMode = RenderMode.HARDWARE,
            contentScale = ContentScale.Fit)
        Column(modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = item.title,
                color = Resources.color.black,
                fontSize = 22.sp,
                fontWeight = FontWeight.W900,
                textAlign = TextAlign.Center
            )
            VerticalSpace(18)
            // The description is limited to 80% of the padded column's width, so long text wraps
            // into a narrower centred block.
            Text(
                text = item.desc,
                Modifier.fillMaxWidth(fraction = 0.80f),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
        }
    }
}
