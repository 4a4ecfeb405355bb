/*
 * Shows the store's sparks as a two-column grid of cards and routes each tap by the spark's type.
 * A watch-ads tap marks loading, requests a rewarded ad through a remembered AdMobHelper, and then
 * opens an alert from that request's callback. An invite tap opens a share chooser, and a scan tap
 * opens an alert directly. Every state change goes through the interaction listener.
 */
package com.zensatec.ui.screen.ceeStore.screens

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zensatec.domain.enums.SparkType
import com.zensatec.ui.screen.ceeStore.BaseStoreInteractionListener
import com.zensatec.ui.screen.ceeStore.BaseStoreUiState
import com.zensatec.ui.screen.ceeStore.components.cards.SparksCard
import com.zensatec.ui.screen.components.admob.AdMobHelper

@Composable
fun SparksScreen(
    state: BaseStoreUiState,
    interaction: BaseStoreInteractionListener,
) {
    val context = LocalContext.current
    // remember keeps one helper instance across recompositions, so an ad request started by a tap
    // is not lost when the grid redraws.
    val helper = remember { AdMobHelper(context) }
    // Rebuilt on each composition; only the InviteFriend branch uses it, as a plain-text share of
    // a fixed link.
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(
            Intent.EXTRA_TEXT,
            "https://invite-link.example/share"
        )
        type = "text/plain"
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues( 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // The grid has exactly one cell per entry in state.sparks, so an empty list gives an empty
        // grid.
        items(state.sparks.size) { i ->
            val sparks = state.sparks[i]
            SparksCard(
                image = sparks.styleThumbnail,
                title = stringResource(sparks.name),
                subtitle = stringResource(sparks.btnText),
                value = sparks.priceResId?.let { stringResource(it) } ?: sparks.price,
            ) {
                when(sparks.type) {
                    SparkType.WatchAds -> {
                        interaction.isAdLoading(true)
                        // Everything in this lambda runs only once the ad helper calls back. It
                        // clears the loading flag first, then picks the alert, shows it and sets
                        // the reward, in that order.
                        helper.loadRewardedAd {
                            interaction.isAdLoading(false)
                            interaction.alertIndex(3)
                            interaction.isShowAlert(true)
                            interaction.setRewardCoin(13)
                        }
                    }
                    SparkType.InviteFriend -> {
                        // createChooser lets the user pick any app that accepts text/plain.
                        context.startActivity(Intent.createChooser(intent, "Invite Friend"))
                    }
                    SparkType.ScanCode -> {
                        // Unlike WatchAds, this opens its alert at once, with no loading step and
                        // no reward.
                        interaction.alertIndex(2)
                        interaction.isShowAlert(true)
                    }
                }
            }
        }
    }
}
