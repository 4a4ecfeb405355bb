/*
 * Builds BaseStoreViewModel objects from seventeen providers, each supplying a different use-case
 * type. The constructor and create only store the providers, so building the factory resolves
 * nothing. get is the only method that resolves them: it calls each provider once, in field order,
 * and passes the seventeen values to newInstance, the single call site of the view model
 * constructor. Field order, constructor parameter order and newInstance parameter order are the
 * same throughout.
 */
package com.zensatec.ui.screen.ceeStore;

import com.zensatec.domain.usecase.ceeStore.GetCursorStylesUseCase;
import com.zensatec.domain.usecase.ceeStore.GetGiftSparksUseCase;
import com.zensatec.domain.usecase.ceeStore.GetGiveawaysUseCase;
import com.zensatec.domain.usecase.ceeStore.GetMapStylesUseCase;
import com.zensatec.domain.usecase.ceeStore.GetParticipatedGiveawaysUseCase;
import com.zensatec.domain.usecase.ceeStore.GetPurchasedStylesUseCase;
import com.zensatec.domain.usecase.ceeStore.GetSpeedometerStylesUseCase;
import com.zensatec.domain.usecase.ceeStore.ParticipateInGiveawayUseCase;
import com.zensatec.domain.usecase.ceeStore.SetPurchaseStyleUseCase;
import com.zensatec.domain.usecase.ceeStore.SetRewardCoinUseCase;
import com.zensatec.domain.usecase.ceeStore.UpdateGiftSparksUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserCursorUrlUseCase;
import com.zensatec.domain.usecase.dataStore.GetUserMapUrlUseCase;
import com.zensatec.domain.usecase.dataStore.SetUserCursorUrlUseCase;
import com.zensatec.domain.usecase.dataStore.SetUserMapUrlUseCase;
import com.zensatec.domain.usecase.remote.fines.UpdateUserCoinUseCase;
import com.zensatec.domain.usecase.userInfo.GetUserCoinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so the graph can hold it as a Provider and call get whenever a
 * BaseStoreViewModel is needed; the factory keeps no view model and caches nothing.
 */
public final class BaseStoreViewModel_Factory implements Factory<BaseStoreViewModel> {
  /**
   * First constructor argument. Like every field here it is a provider, not a resolved use case,
   * so each get call asks it again, and scoping decides whether the same instance comes back.
   */
  private final Provider<GetUserCoinUseCase> getUserCoinUseCaseProvider;

  private final Provider<UpdateUserCoinUseCase> updateUserCoinUseCaseProvider;

  private final Provider<GetMapStylesUseCase> getMapStylesUseCaseProvider;

  private final Provider<GetGiftSparksUseCase> getGiftSparksUseCaseProvider;

  private final Provider<SetRewardCoinUseCase> setRewardCoinUseCaseProvider;

  private final Provider<SetUserMapUrlUseCase> setUserMapUrlUseCaseProvider;

  private final Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider;

  private final Provider<GetCursorStylesUseCase> getCursorStylesUseCaseProvider;

  private final Provider<SetUserCursorUrlUseCase> setUserCursorUrlUseCaseProvider;

  /**
   * Tenth argument, while getGiftSparksUseCaseProvider is fourth. Related providers are not
   * grouped, so check a position against newInstance rather than inferring it from names.
   */
  private final Provider<UpdateGiftSparksUseCase> updateGiftSparksUseCaseProvider;

  private final Provider<SetPurchaseStyleUseCase> setPurchaseStyleUseCaseProvider;

  private final Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider;

  private final Provider<GetPurchasedStylesUseCase> getPurchasedStylesUseCaseProvider;

  private final Provider<GetSpeedometerStylesUseCase> getSpeedometerStylesUseCaseProvider;

  private final Provider<GetGiveawaysUseCase> getGiveawaysUseCaseProvider;

  private final Provider<ParticipateInGiveawayUseCase> participateInGiveawayUseCaseProvider;

  /**
   * Last field and last argument everywhere. A new dependency appended after it must also be
   * appended at the end of get's argument list and of newInstance.
   */
  private final Provider<GetParticipatedGiveawaysUseCase> getParticipatedGiveawaysUseCaseProvider;

  /**
   * Only assigns fields and calls no provider, so a provider that would fail only fails later, in
   * get. create forwards its parameters to this constructor positionally, in this same order.
   */
  public BaseStoreViewModel_Factory(Provider<GetUserCoinUseCase> getUserCoinUseCaseProvider,
      Provider<UpdateUserCoinUseCase> updateUserCoinUseCaseProvider,
      Provider<GetMapStylesUseCase> getMapStylesUseCaseProvider,
      Provider<GetGiftSparksUseCase> getGiftSparksUseCaseProvider,
      Provider<SetRewardCoinUseCase> setRewardCoinUseCaseProvider,
      Provider<SetUserMapUrlUseCase> setUserMapUrlUseCaseProvider,
      Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider,
      Provider<GetCursorStylesUseCase> getCursorStylesUseCaseProvider,
      Provider<SetUserCursorUrlUseCase> setUserCursorUrlUseCaseProvider,
      Provider<UpdateGiftSparksUseCase> updateGiftSparksUseCaseProvider,
      Provider<SetPurchaseStyleUseCase> setPurchaseStyleUseCaseProvider,
      Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider,
      Provider<GetPurchasedStylesUseCase> getPurchasedStylesUseCaseProvider,
      Provider<GetSpeedometerStylesUseCase> getSpeedometerStylesUseCaseProvider,
      Provider<GetGiveawaysUseCase> getGiveawaysUseCaseProvider,
      Provider<ParticipateInGiveawayUseCase> participateInGiveawayUseCaseProvider,
      Provider<GetParticipatedGiveawaysUseCase> getParticipatedGiveawaysUseCaseProvider) {
    // Assignments follow the parameter order one for one. Leaving one out would leave a final
    // field unset, which the compiler rejects.
    this.getUserCoinUseCaseProvider = getUserCoinUseCaseProvider;
    this.updateUserCoinUseCaseProvider = updateUserCoinUseCaseProvider;
    this.getMapStylesUseCaseProvider = getMapStylesUseCaseProvider;
    this.getGiftSparksUseCaseProvider = getGiftSparksUseCaseProvider;
    this.setRewardCoinUseCaseProvider = setRewardCoinUseCaseProvider;
    this.setUserMapUrlUseCaseProvider = setUserMapUrlUseCaseProvider;
    this.getUserMapUrlUseCaseProvider = getUserMapUrlUseCaseProvider;
    this.getCursorStylesUseCaseProvider = getCursorStylesUseCaseProvider;
    this.setUserCursorUrlUseCaseProvider = setUserCursorUrlUseCaseProvider;
    this.updateGiftSparksUseCaseProvider = updateGiftSparksUseCaseProvider;
    this.setPurchaseStyleUseCaseProvider = setPurchaseStyleUseCaseProvider;
    this.getUserCursorUrlUseCaseProvider = getUserCursorUrlUseCaseProvider;
    this.getPurchasedStylesUseCaseProvider = getPurchasedStylesUseCaseProvider;
    this.getSpeedometerStylesUseCaseProvider = getSpeedometerStylesUseCaseProvider;
    this.getGiveawaysUseCaseProvider = getGiveawaysUseCaseProvider;
    this.participateInGiveawayUseCaseProvider = participateInGiveawayUseCaseProvider;
    this.getParticipatedGiveawaysUseCaseProvider = getParticipatedGiveawaysUseCaseProvider;
  }

  @Override
  public BaseStoreViewModel get() {
    // Each view model takes seventeen provider calls, evaluated left to right from
    // getUserCoinUseCaseProvider to getParticipatedGiveawaysUseCaseProvider. If the fifth,
    // setRewardCoinUseCaseProvider, throws, the remaining twelve are never called and no view
    // model is built. Two get calls mean thirty-four provider calls and two separate view models.
    return newInstance(getUserCoinUseCaseProvider.get(), updateUserCoinUseCaseProvider.get(), getMapStylesUseCaseProvider.get(), getGiftSparksUseCaseProvider.get(), setRewardCoinUseCaseProvider.get(), setUserMapUrlUseCaseProvider.get(), getUserMapUrlUseCaseProvider.get(), getCursorStylesUseCaseProvider.get(), setUserCursorUrlUseCaseProvider.get(), updateGiftSparksUseCaseProvider.get(), setPurchaseStyleUseCaseProvider.get(), getUserCursorUrlUseCaseProvider.get(), getPurchasedStylesUseCaseProvider.get(), getSpeedometerStylesUseCaseProvider.get(), getGiveawaysUseCaseProvider.get(), participateInGiveawayUseCaseProvider.get(), getParticipatedGiveawaysUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any. Each call returns a new
   * factory, so two calls give two factories that share the same providers.
   */
  public static BaseStoreViewModel_Factory create(
      Provider<GetUserCoinUseCase> getUserCoinUseCaseProvider,
      Provider<UpdateUserCoinUseCase> updateUserCoinUseCaseProvider,
      Provider<GetMapStylesUseCase> getMapStylesUseCaseProvider,
      Provider<GetGiftSparksUseCase> getGiftSparksUseCaseProvider,
      Provider<SetRewardCoinUseCase> setRewardCoinUseCaseProvider,
      Provider<SetUserMapUrlUseCase> setUserMapUrlUseCaseProvider,
      Provider<GetUserMapUrlUseCase> getUserMapUrlUseCaseProvider,
      Provider<GetCursorStylesUseCase> getCursorStylesUseCaseProvider,
      Provider<SetUserCursorUrlUseCase> setUserCursorUrlUseCaseProvider,
      Provider<UpdateGiftSparksUseCase> updateGiftSparksUseCaseProvider,
      Provider<SetPurchaseStyleUseCase> setPurchaseStyleUseCaseProvider,
      Provider<GetUserCursorUrlUseCase> getUserCursorUrlUseCaseProvider,
      Provider<GetPurchasedStylesUseCase> getPurchasedStylesUseCaseProvider,
      Provider<GetSpeedometerStylesUseCase> getSpeedometerStylesUseCaseProvider,
      Provider<GetGiveawaysUseCase> getGiveawaysUseCaseProvider,
      Provider<ParticipateInGiveawayUseCase> participateInGiveawayUseCaseProvider,
      Provider<GetParticipatedGiveawaysUseCase> getParticipatedGiveawaysUseCaseProvider) {
    // Forwards the seventeen providers positionally. Every parameter type differs, so a swapped
    // pair fails to compile rather than wiring the wrong use case.
    return new BaseStoreViewModel_Factory(getUserCoinUseCaseProvider, updateUserCoinUseCaseProvider, getMapStylesUseCaseProvider, getGiftSparksUseCaseProvider, setRewardCoinUseCaseProvider, setUserMapUrlUseCaseProvider, getUserMapUrlUseCaseProvider, getCursorStylesUseCaseProvider, setUserCursorUrlUseCaseProvider, updateGiftSparksUseCaseProvider, setPurchaseStyleUseCaseProvider, getUserCursorUrlUseCaseProvider, getPurchasedStylesUseCaseProvider, getSpeedometerStylesUseCaseProvider, getGiveawaysUseCaseProvider, participateInGiveawayUseCaseProvider, getParticipatedGiveawaysUseCaseProvider);
  }

  /**
   * Lets code that already holds the seventeen use cases build the view model directly, skipping
   * providers. get routes through it, so the constructor call exists in one place only.
   */
  public static BaseStoreViewModel newInstance(GetUserCoinUseCase getUserCoinUseCase,
      UpdateUserCoinUseCase updateUserCoinUseCase, GetMapStylesUseCase getMapStylesUseCase,
      GetGiftSparksUseCase getGiftSparksUseCase, SetRewardCoinUseCase setRewardCoinUseCase,
      SetUserMapUrlUseCase setUserMapUrlUseCase, GetUserMapUrlUseCase getUserMapUrlUseCase,
      GetCursorStylesUseCase getCursorStylesUseCase,
      SetUserCursorUrlUseCase setUserCursorUrlUseCase,
      UpdateGiftSparksUseCase updateGiftSparksUseCase,
      SetPurchaseStyleUseCase setPurchaseStyleUseCase,
      GetUserCursorUrlUseCase getUserCursorUrlUseCase,
      GetPurchasedStylesUseCase getPurchasedStylesUseCase,
      GetSpeedometerStylesUseCase getSpeedometerStylesUseCase,
      GetGiveawaysUseCase getGiveawaysUseCase,
      ParticipateInGiveawayUseCase participateInGiveawayUseCase,
      GetParticipatedGiveawaysUseCase getParticipatedGiveawaysUseCase) {
    // Argument order must match BaseStoreViewModel's constructor. Adding a dependency means
    // extending the fields, the factory constructor, create, get and this call, each at the same
    // position.
    return new BaseStoreViewModel(getUserCoinUseCase, updateUserCoinUseCase, getMapStylesUseCase, getGiftSparksUseCase, setRewardCoinUseCase, setUserMapUrlUseCase, getUserMapUrlUseCase, getCursorStylesUseCase, setUserCursorUrlUseCase, updateGiftSparksUseCase, setPurchaseStyleUseCase, getUserCursorUrlUseCase, getPurchasedStylesUseCase, getSpeedometerStylesUseCase, getGiveawaysUseCase, participateInGiveawayUseCase, getParticipatedGiveawaysUseCase);
  }
}
