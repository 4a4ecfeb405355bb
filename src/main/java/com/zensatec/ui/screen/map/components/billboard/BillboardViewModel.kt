/*
 * Forwards billboard interactions (call, info, video, reward coins) to use cases, and keeps a
 * per-billboard reward timestamp that decides whether a reward is offered. insertBillboardReward
 * stores or refreshes the current time for an id. checkReward later reads that record to set
 * isRewardShowing in BillboardUiState. Each public method runs its work inside the base class's
 * launch and catches any Exception, logging it instead of rethrowing, so a failure leaves state
 * unchanged.
 */
package com.zensatec.ui.screen.map.components.billboard

import android.util.Log
import com.zensatec.domain.model.database.BillboardReward
import com.zensatec.domain.usecase.billboards.SetCallClickUseCase
import com.zensatec.domain.usecase.billboards.SetInfoClickUseCase
import com.zensatec.domain.usecase.billboards.SetVideoViewUseCase
import com.zensatec.domain.usecase.ceeStore.SetRewardCoinUseCase
import com.zensatec.domain.usecase.database.billboardReward.GetBillboardRewardByIdUseCase
import com.zensatec.domain.usecase.database.billboardReward.InsertBillboardRewardUseCase
import com.zensatec.domain.usecase.database.billboardReward.UpdateBillboardRewardDateUseCase
import com.zensatec.ui.utils.DateTimeUtil
import com.zensatec.ui.utils.base.BaseViewModel
import java.util.Date
import javax.inject.Inject

private const val TAG = "BillboardViewModel"

class BillboardViewModel @Inject constructor(
    private val setCallClickUseCase: SetCallClickUseCase,
    private val setInfoClickUseCase: SetInfoClickUseCase,
    private val setVideoViewUseCase: SetVideoViewUseCase,
    private val setRewardCoinUseCase: SetRewardCoinUseCase,
    private val getBillboardRewardUseCase: GetBillboardRewardByIdUseCase,
    private val insertBillboardRewardUseCase: InsertBillboardRewardUseCase,
    private val updateBillboardRewardDateUseCase: UpdateBillboardRewardDateUseCase
) : BaseViewModel<BillboardUiState, Any>(BillboardUiState()) {


    fun insertBillboardReward(id: String) {
        launch {
            try {
                // A null timestamp from DateTimeUtil skips the write entirely, so no record is
                // created or updated.
                val timeStamp = DateTimeUtil.dateToTimestamp(Date())
                if (timeStamp != null) {
                    // Looking up first keeps a single record per id: an existing one gets only its
                    // date replaced, otherwise a new row is inserted.
                    val exitingBillboardReward = getBillboardRewardUseCase(id)
                    if (exitingBillboardReward != null) {
                        updateBillboardRewardDateUseCase(id, timeStamp)
                    } else {
                        val billboardReward = BillboardReward(id = id, date = timeStamp)
                        insertBillboardRewardUseCase(billboardReward)
                    }
                }
            }catch (e:Exception){
                Log.e(TAG, "getBillboardReward: ", e)
            }
        }
    }

    fun checkReward(id: String) {
        launch {
            try {
                // With no stored record the flag is not touched, so a billboard never rewarded
                // keeps the initial true from BillboardUiState.
                val exitingBillboardReward = getBillboardRewardUseCase(id)
                if (exitingBillboardReward != null) {
                    // The stored date is the timestamp written by insertBillboardReward, and the
                    // reward shows again only when has24HoursPassed returns true for it.
                    val isRewardShowing = DateTimeUtil.has24HoursPassed(exitingBillboardReward.date)
                    updateState {
                        it.copy(isRewardShowing = isRewardShowing)
                    }
                }
            }catch (e:Exception){
                Log.e(TAG, "checkReward: ", e)
            }
        }
    }

    /**
     * Passes the billboard string straight to its use case; this method and the next two differ
     * only in which use case they call.
     */
    fun setCallClick(billboard: String) {
         launch {
             try {
                 setCallClickUseCase(billboard)
             }catch (e:Exception){
                 Log.e(TAG, "setCallClick: ", e)
             }

        }
    }
    fun setInfoClick(billboard: String) {
        launch {
            try {
                setInfoClickUseCase(billboard)
            }catch (e:Exception){
                Log.e(TAG, "setCallClick: ", e)
            }
        }
    }

    fun setVideoView(billboard: String) {
        launch {
            try {
                setVideoViewUseCase(billboard)
            }catch (e:Exception){
                Log.e(TAG, "setCallClick: ", e)
            }
        }
    }
    /**
     * Hands the coin amount to SetRewardCoinUseCase with no check on its sign or size.
     */
    fun setReward(reward:Int) {
        launch {
            try {
                setRewardCoinUseCase(reward)
            }catch (e:Exception){
                Log.e(TAG, "setCallClick: ", e)
            }
        }
    }
}
