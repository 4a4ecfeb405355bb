/*
 * Builds BillboardViewModel objects from seven use-case providers: click and video-view recorders,
 * a reward-coin setter, and lookup, insert and date-update operations on billboard rewards. The
 * constructor and create only store the providers. Each get call resolves all seven and hands them
 * to newInstance, which calls the view model constructor. Nothing is cached between calls, so
 * every view model gets the values the providers return at that moment.
 */
package com.zensatec.ui.screen.map.components.billboard;

import com.zensatec.domain.usecase.billboards.SetCallClickUseCase;
import com.zensatec.domain.usecase.billboards.SetInfoClickUseCase;
import com.zensatec.domain.usecase.billboards.SetVideoViewUseCase;
import com.zensatec.domain.usecase.ceeStore.SetRewardCoinUseCase;
import com.zensatec.domain.usecase.database.billboardReward.GetBillboardRewardByIdUseCase;
import com.zensatec.domain.usecase.database.billboardReward.InsertBillboardRewardUseCase;
import com.zensatec.domain.usecase.database.billboardReward.UpdateBillboardRewardDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All seven fields are final and set once in the constructor, so the factory keeps no other state
 * and can be shared across get calls.
 */
public final class BillboardViewModel_Factory implements Factory<BillboardViewModel> {
  private final Provider<SetCallClickUseCase> setCallClickUseCaseProvider;

  private final Provider<SetInfoClickUseCase> setInfoClickUseCaseProvider;

  private final Provider<SetVideoViewUseCase> setVideoViewUseCaseProvider;

  private final Provider<SetRewardCoinUseCase> setRewardCoinUseCaseProvider;

  private final Provider<GetBillboardRewardByIdUseCase> getBillboardRewardUseCaseProvider;

  private final Provider<InsertBillboardRewardUseCase> insertBillboardRewardUseCaseProvider;

  private final Provider<UpdateBillboardRewardDateUseCase> updateBillboardRewardDateUseCaseProvider;

  /**
   * Assigns each provider to the field of the same type. No provider is called here, so building
   * the factory has no cost even when resolving the use cases is expensive.
   */
  public BillboardViewModel_Factory(Provider<SetCallClickUseCase> setCallClickUseCaseProvider,
      Provider<SetInfoClickUseCase> setInfoClickUseCaseProvider,
      Provider<SetVideoViewUseCase> setVideoViewUseCaseProvider,
      Provider<SetRewardCoinUseCase> setRewardCoinUseCaseProvider,
      Provider<GetBillboardRewardByIdUseCase> getBillboardRewardUseCaseProvider,
      Provider<InsertBillboardRewardUseCase> insertBillboardRewardUseCaseProvider,
      Provider<UpdateBillboardRewardDateUseCase> updateBillboardRewardDateUseCaseProvider) {
    this.setCallClickUseCaseProvider = setCallClickUseCaseProvider;
    this.setInfoClickUseCaseProvider = setInfoClickUseCaseProvider;
    this.setVideoViewUseCaseProvider = setVideoViewUseCaseProvider;
    this.setRewardCoinUseCaseProvider = setRewardCoinUseCaseProvider;
    this.getBillboardRewardUseCaseProvider = getBillboardRewardUseCaseProvider;
    this.insertBillboardRewardUseCaseProvider = insertBillboardRewardUseCaseProvider;
    this.updateBillboardRewardDateUseCaseProvider = updateBillboardRewardDateUseCaseProvider;
  }

  @Override
  public BillboardViewModel get() {
    // The seven values are requested in field order and passed by position. Each parameter type is
    // distinct, so a mismatched order would not compile. It would still need updating if
    // newInstance's parameter list changes.
    return newInstance(setCallClickUseCaseProvider.get(), setInfoClickUseCaseProvider.get(), setVideoViewUseCaseProvider.get(), setRewardCoinUseCaseProvider.get(), getBillboardRewardUseCaseProvider.get(), insertBillboardRewardUseCaseProvider.get(), updateBillboardRewardDateUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order. It does not validate the
   * providers, so a null provider surfaces only as a NullPointerException inside get.
   */
  public static BillboardViewModel_Factory create(
      Provider<SetCallClickUseCase> setCallClickUseCaseProvider,
      Provider<SetInfoClickUseCase> setInfoClickUseCaseProvider,
      Provider<SetVideoViewUseCase> setVideoViewUseCaseProvider,
      Provider<SetRewardCoinUseCase> setRewardCoinUseCaseProvider,
      Provider<GetBillboardRewardByIdUseCase> getBillboardRewardUseCaseProvider,
      Provider<InsertBillboardRewardUseCase> insertBillboardRewardUseCaseProvider,
      Provider<UpdateBillboardRewardDateUseCase> updateBillboardRewardDateUseCaseProvider) {
    return new BillboardViewModel_Factory(setCallClickUseCaseProvider, setInfoClickUseCaseProvider, setVideoViewUseCaseProvider, setRewardCoinUseCaseProvider, getBillboardRewardUseCaseProvider, insertBillboardRewardUseCaseProvider, updateBillboardRewardDateUseCaseProvider);
  }

  /**
   * Takes resolved use cases directly, so a caller that already holds them can build the view
   * model without any providers.
   */
  public static BillboardViewModel newInstance(SetCallClickUseCase setCallClickUseCase,
      SetInfoClickUseCase setInfoClickUseCase, SetVideoViewUseCase setVideoViewUseCase,
      SetRewardCoinUseCase setRewardCoinUseCase,
      GetBillboardRewardByIdUseCase getBillboardRewardUseCase,
      InsertBillboardRewardUseCase insertBillboardRewardUseCase,
      UpdateBillboardRewardDateUseCase updateBillboardRewardDateUseCase) {
    return new BillboardViewModel(setCallClickUseCase, setInfoClickUseCase, setVideoViewUseCase, setRewardCoinUseCase, getBillboardRewardUseCase, insertBillboardRewardUseCase, updateBillboardRewardDateUseCase);
  }
}
