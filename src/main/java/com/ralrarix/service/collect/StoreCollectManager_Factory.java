/*
 * Builds StoreCollectManager objects for Dagger by holding 23 javax.inject Provider instances, one
 * for each constructor dependency, and resolving them only when an instance is requested. Callers
 * obtain the factory through create, and each later get call pulls a fresh value from every
 * provider in a fixed order and passes them all to newInstance, which invokes the
 * StoreCollectManager constructor directly. The factory keeps no cache and no mutable state, so
 * whether two managers share a dependency depends entirely on how each supplied provider is
 * scoped. The same position-by-position order of the 23 dependencies runs through the fields, the
 * constructor, get, create and newInstance, so a new dependency must be added at the same position
 * in all five.
 */
package com.ralrarix.service.collect;

import android.content.Context;

import com.ralrarix.domain.usecase.reward.AddRewardAmountHistoryUseCase;
import com.ralrarix.domain.usecase.reward.CancelRewardUseCase;
import com.ralrarix.domain.usecase.reward.CheckRewardIsCancellableUseCase;
import com.ralrarix.domain.usecase.reward.CreateOfflineRewardUseCase;
import com.ralrarix.domain.usecase.reward.GetIsCollectRateUseCase;
import com.ralrarix.domain.usecase.reward.GetOfflineRewardCompleteMessageUseCase;
import com.ralrarix.domain.usecase.reward.GetOfflineRewardPrintTypeUseCase;
import com.ralrarix.domain.usecase.reward.GetRewardAmountHistoryByTypeUseCase;
import com.ralrarix.domain.usecase.reward.GetRewardsByPhoneUseCase;
import com.ralrarix.domain.usecase.reward.GetRewardsUseCase;
import com.ralrarix.domain.usecase.reward.GetStoreCollectAnalysisUseCase;
import com.ralrarix.domain.usecase.reward.GetUserCollectDetailUseCase;
import com.ralrarix.domain.usecase.reward.GetUserCollectHistoryUseCase;
import com.ralrarix.domain.usecase.reward.PutOfflineRewardUseCase;
import com.ralrarix.domain.usecase.reward.SetIsCollectRateUseCase;
import com.ralrarix.domain.usecase.schedule.GetPublicHolidaysUseCase;
import com.ralrarix.domain.usecase.setting.GetSecondDisplaySettingUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase;
import com.ralrarix.domain.usecase.system.GetRecentRewardPositionUseCase;
import com.ralrarix.domain.usecase.system.SetRecentRewardPositionUseCase;
import com.ralrarix.domain.usecase.user.GetCustomersByPhoneUseCase;
import com.ralrarix.ui.manager.PassOrderPrintManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph can treat this class as a Provider of
 * StoreCollectManager. It keeps no reference to any manager it has built, and every call to get
 * returns a newly constructed one.
 */
public final class StoreCollectManager_Factory implements Factory<StoreCollectManager> {
  /**
   * Every provider field is final and is assigned once in the constructor. None is checked for
   * null. A null provider is therefore accepted at construction and only fails with a
   * NullPointerException when get dereferences it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetRewardsUseCase> getRewardsUseCaseProvider;

  /**
   * Supplies the print manager. It is the only dependency here that comes from the ui.manager
   * package rather than a domain use case or the Android Context.
   */
  private final Provider<PassOrderPrintManager> printManagerProvider;

  private final Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider;

  private final Provider<GetCustomersByPhoneUseCase> getCustomersByPhoneUseCaseProvider;

  private final Provider<CancelRewardUseCase> cancelRewardUseCaseProvider;

  private final Provider<GetRewardsByPhoneUseCase> getRewardsByPhoneUseCaseProvider;

  private final Provider<CreateOfflineRewardUseCase> createOfflineRewardUseCaseProvider;

  private final Provider<PutOfflineRewardUseCase> putOfflineRewardUseCaseProvider;

  private final Provider<CheckRewardIsCancellableUseCase> checkRewardIsCancellableUseCaseProvider;

  private final Provider<GetUserCollectHistoryUseCase> getUserCollectHistoryUseCaseProvider;

  private final Provider<GetUserCollectDetailUseCase> getUserCollectDetailUseCaseProvider;

  private final Provider<GetPublicHolidaysUseCase> getPublicHolidaysUseCaseProvider;

  private final Provider<GetStoreCollectAnalysisUseCase> getStoreCollectAnalysisUseCaseProvider;

  private final Provider<GetSecondDisplaySettingUseCase> getSecondDisplaySettingUseCaseProvider;

  private final Provider<GetOfflineRewardCompleteMessageUseCase> getOfflineRewardCompleteMessageUseCaseProvider;

  private final Provider<AddRewardAmountHistoryUseCase> addRewardAmountHistoryUseCaseProvider;

  private final Provider<GetRewardAmountHistoryByTypeUseCase> getRewardAmountHistoryByTypeUseCaseProvider;

  private final Provider<SetIsCollectRateUseCase> setIsCollectRateUseCaseProvider;

  private final Provider<GetIsCollectRateUseCase> getIsCollectRateUseCaseProvider;

  private final Provider<SetRecentRewardPositionUseCase> setRecentRewardPositionUseCaseProvider;

  private final Provider<GetRecentRewardPositionUseCase> getRecentRewardPositionUseCaseProvider;

  /**
   * The last provider in the sequence. Its position must match the final parameter of the
   * StoreCollectManager constructor, because get and newInstance pass the arguments purely by
   * position.
   */
  private final Provider<GetOfflineRewardPrintTypeUseCase> getOfflineRewardPrintTypeUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never constructs a
   * dependency. Construction work is deferred until get.
   */
  public StoreCollectManager_Factory(Provider<Context> contextProvider,
      Provider<GetRewardsUseCase> getRewardsUseCaseProvider,
      Provider<PassOrderPrintManager> printManagerProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<GetCustomersByPhoneUseCase> getCustomersByPhoneUseCaseProvider,
      Provider<CancelRewardUseCase> cancelRewardUseCaseProvider,
      Provider<GetRewardsByPhoneUseCase> getRewardsByPhoneUseCaseProvider,
      Provider<CreateOfflineRewardUseCase> createOfflineRewardUseCaseProvider,
      Provider<PutOfflineRewardUseCase> putOfflineRewardUseCaseProvider,
      Provider<CheckRewardIsCancellableUseCase> checkRewardIsCancellableUseCaseProvider,
      Provider<GetUserCollectHistoryUseCase> getUserCollectHistoryUseCaseProvider,
      Provider<GetUserCollectDetailUseCase> getUserCollectDetailUseCaseProvider,
      Provider<GetPublicHolidaysUseCase> getPublicHolidaysUseCaseProvider,
      Provider<GetStoreCollectAnalysisUseCase> getStoreCollectAnalysisUseCaseProvider,
      Provider<GetSecondDisplaySettingUseCase> getSecondDisplaySettingUseCaseProvider,
      Provider<GetOfflineRewardCompleteMessageUseCase> getOfflineRewardCompleteMessageUseCaseProvider,
      Provider<AddRewardAmountHistoryUseCase> addRewardAmountHistoryUseCaseProvider,
      Provider<GetRewardAmountHistoryByTypeUseCase> getRewardAmountHistoryByTypeUseCaseProvider,
      Provider<SetIsCollectRateUseCase> setIsCollectRateUseCaseProvider,
      Provider<GetIsCollectRateUseCase> getIsCollectRateUseCaseProvider,
      Provider<SetRecentRewardPositionUseCase> setRecentRewardPositionUseCaseProvider,
      Provider<GetRecentRewardPositionUseCase> getRecentRewardPositionUseCaseProvider,
      Provider<GetOfflineRewardPrintTypeUseCase> getOfflineRewardPrintTypeUseCaseProvider) {
    // Each assignment copies the provider reference as given. Any provider object passed in here
    // is the same one consulted on every later get call.
    this.contextProvider = contextProvider;
    this.getRewardsUseCaseProvider = getRewardsUseCaseProvider;
    this.printManagerProvider = printManagerProvider;
    this.getStoreFromLocalUseCaseProvider = getStoreFromLocalUseCaseProvider;
    this.getCustomersByPhoneUseCaseProvider = getCustomersByPhoneUseCaseProvider;
    this.cancelRewardUseCaseProvider = cancelRewardUseCaseProvider;
    this.getRewardsByPhoneUseCaseProvider = getRewardsByPhoneUseCaseProvider;
    this.createOfflineRewardUseCaseProvider = createOfflineRewardUseCaseProvider;
    this.putOfflineRewardUseCaseProvider = putOfflineRewardUseCaseProvider;
    this.checkRewardIsCancellableUseCaseProvider = checkRewardIsCancellableUseCaseProvider;
    this.getUserCollectHistoryUseCaseProvider = getUserCollectHistoryUseCaseProvider;
    this.getUserCollectDetailUseCaseProvider = getUserCollectDetailUseCaseProvider;
    this.getPublicHolidaysUseCaseProvider = getPublicHolidaysUseCaseProvider;
    this.getStoreCollectAnalysisUseCaseProvider = getStoreCollectAnalysisUseCaseProvider;
    this.getSecondDisplaySettingUseCaseProvider = getSecondDisplaySettingUseCaseProvider;
    this.getOfflineRewardCompleteMessageUseCaseProvider = getOfflineRewardCompleteMessageUseCaseProvider;
    this.addRewardAmountHistoryUseCaseProvider = addRewardAmountHistoryUseCaseProvider;
    this.getRewardAmountHistoryByTypeUseCaseProvider = getRewardAmountHistoryByTypeUseCaseProvider;
    this.setIsCollectRateUseCaseProvider = setIsCollectRateUseCaseProvider;
    this.getIsCollectRateUseCaseProvider = getIsCollectRateUseCaseProvider;
    this.setRecentRewardPositionUseCaseProvider = setRecentRewardPositionUseCaseProvider;
    this.getRecentRewardPositionUseCaseProvider = getRecentRewardPositionUseCaseProvider;
    this.getOfflineRewardPrintTypeUseCaseProvider = getOfflineRewardPrintTypeUseCaseProvider;
  }

  /**
   * Returns a new StoreCollectManager on every invocation. Any reuse must come from the scope of
   * the binding that wraps this factory, not from the factory.
   */
  @Override
  public StoreCollectManager get() {
    // Java evaluates arguments left to right, so contextProvider.get() runs first and
    // getOfflineRewardPrintTypeUseCaseProvider.get() runs last. If the tenth provider throws,
    // providers eleven through twenty-three are never called and no manager is created. Because
    // each provider is asked again on every get, an unscoped use case binding yields a different
    // use case object for each manager. A singleton-scoped binding hands every manager the same
    // object.
    return newInstance(contextProvider.get(), getRewardsUseCaseProvider.get(), printManagerProvider.get(), getStoreFromLocalUseCaseProvider.get(), getCustomersByPhoneUseCaseProvider.get(), cancelRewardUseCaseProvider.get(), getRewardsByPhoneUseCaseProvider.get(), createOfflineRewardUseCaseProvider.get(), putOfflineRewardUseCaseProvider.get(), checkRewardIsCancellableUseCaseProvider.get(), getUserCollectHistoryUseCaseProvider.get(), getUserCollectDetailUseCaseProvider.get(), getPublicHolidaysUseCaseProvider.get(), getStoreCollectAnalysisUseCaseProvider.get(), getSecondDisplaySettingUseCaseProvider.get(), getOfflineRewardCompleteMessageUseCaseProvider.get(), addRewardAmountHistoryUseCaseProvider.get(), getRewardAmountHistoryByTypeUseCaseProvider.get(), setIsCollectRateUseCaseProvider.get(), getIsCollectRateUseCaseProvider.get(), setRecentRewardPositionUseCaseProvider.get(), getRecentRewardPositionUseCaseProvider.get(), getOfflineRewardPrintTypeUseCaseProvider.get());
  }

  /**
   * Static entry point that the object graph uses in place of the constructor. It only forwards
   * its arguments to the constructor and adds no checks or caching. Two calls with the same
   * providers produce two independent factories that behave identically.
   */
  public static StoreCollectManager_Factory create(Provider<Context> contextProvider,
      Provider<GetRewardsUseCase> getRewardsUseCaseProvider,
      Provider<PassOrderPrintManager> printManagerProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<GetCustomersByPhoneUseCase> getCustomersByPhoneUseCaseProvider,
      Provider<CancelRewardUseCase> cancelRewardUseCaseProvider,
      Provider<GetRewardsByPhoneUseCase> getRewardsByPhoneUseCaseProvider,
      Provider<CreateOfflineRewardUseCase> createOfflineRewardUseCaseProvider,
      Provider<PutOfflineRewardUseCase> putOfflineRewardUseCaseProvider,
      Provider<CheckRewardIsCancellableUseCase> checkRewardIsCancellableUseCaseProvider,
      Provider<GetUserCollectHistoryUseCase> getUserCollectHistoryUseCaseProvider,
      Provider<GetUserCollectDetailUseCase> getUserCollectDetailUseCaseProvider,
      Provider<GetPublicHolidaysUseCase> getPublicHolidaysUseCaseProvider,
      Provider<GetStoreCollectAnalysisUseCase> getStoreCollectAnalysisUseCaseProvider,
      Provider<GetSecondDisplaySettingUseCase> getSecondDisplaySettingUseCaseProvider,
      Provider<GetOfflineRewardCompleteMessageUseCase> getOfflineRewardCompleteMessageUseCaseProvider,
      Provider<AddRewardAmountHistoryUseCase> addRewardAmountHistoryUseCaseProvider,
      Provider<GetRewardAmountHistoryByTypeUseCase> getRewardAmountHistoryByTypeUseCaseProvider,
      Provider<SetIsCollectRateUseCase> setIsCollectRateUseCaseProvider,
      Provider<GetIsCollectRateUseCase> getIsCollectRateUseCaseProvider,
      Provider<SetRecentRewardPositionUseCase> setRecentRewardPositionUseCaseProvider,
      Provider<GetRecentRewardPositionUseCase> getRecentRewardPositionUseCaseProvider,
      Provider<GetOfflineRewardPrintTypeUseCase> getOfflineRewardPrintTypeUseCaseProvider) {
    // Arguments are forwarded in declaration order. All 23 dependency types are distinct, so
    // accidentally swapping two of them here or in the constructor is caught at compile time
    // instead of silently miswiring the manager.
    return new StoreCollectManager_Factory(contextProvider, getRewardsUseCaseProvider, printManagerProvider, getStoreFromLocalUseCaseProvider, getCustomersByPhoneUseCaseProvider, cancelRewardUseCaseProvider, getRewardsByPhoneUseCaseProvider, createOfflineRewardUseCaseProvider, putOfflineRewardUseCaseProvider, checkRewardIsCancellableUseCaseProvider, getUserCollectHistoryUseCaseProvider, getUserCollectDetailUseCaseProvider, getPublicHolidaysUseCaseProvider, getStoreCollectAnalysisUseCaseProvider, getSecondDisplaySettingUseCaseProvider, getOfflineRewardCompleteMessageUseCaseProvider, addRewardAmountHistoryUseCaseProvider, getRewardAmountHistoryByTypeUseCaseProvider, setIsCollectRateUseCaseProvider, getIsCollectRateUseCaseProvider, setRecentRewardPositionUseCaseProvider, getRecentRewardPositionUseCaseProvider, getOfflineRewardPrintTypeUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies rather than providers, so callers that hold concrete
   * objects, such as tests, can build a manager without wrapping each value in a Provider. It is
   * also the single point get uses, so changing how the manager is constructed only needs a change
   * here and in get's argument list.
   */
  public static StoreCollectManager newInstance(Context context,
      GetRewardsUseCase getRewardsUseCase, PassOrderPrintManager printManager,
      GetStoreFromLocalUseCase getStoreFromLocalUseCase,
      GetCustomersByPhoneUseCase getCustomersByPhoneUseCase,
      CancelRewardUseCase cancelRewardUseCase,
      GetRewardsByPhoneUseCase getRewardsByPhoneUseCase,
      CreateOfflineRewardUseCase createOfflineRewardUseCase,
      PutOfflineRewardUseCase putOfflineRewardUseCase,
      CheckRewardIsCancellableUseCase checkRewardIsCancellableUseCase,
      GetUserCollectHistoryUseCase getUserCollectHistoryUseCase,
      GetUserCollectDetailUseCase getUserCollectDetailUseCase,
      GetPublicHolidaysUseCase getPublicHolidaysUseCase,
      GetStoreCollectAnalysisUseCase getStoreCollectAnalysisUseCase,
      GetSecondDisplaySettingUseCase getSecondDisplaySettingUseCase,
      GetOfflineRewardCompleteMessageUseCase getOfflineRewardCompleteMessageUseCase,
      AddRewardAmountHistoryUseCase addRewardAmountHistoryUseCase,
      GetRewardAmountHistoryByTypeUseCase getRewardAmountHistoryByTypeUseCase,
      SetIsCollectRateUseCase setIsCollectRateUseCase,
      GetIsCollectRateUseCase getIsCollectRateUseCase,
      SetRecentRewardPositionUseCase setRecentRewardPositionUseCase,
      GetRecentRewardPositionUseCase getRecentRewardPositionUseCase,
      GetOfflineRewardPrintTypeUseCase getOfflineRewardPrintTypeUseCase) {
    // Calls the StoreCollectManager constructor with the values exactly as received. Nothing is
    // validated or copied here, so any null argument reaches the constructor unchanged and is
    // handled, or not, by StoreCollectManager itself.
    return new StoreCollectManager(context, getRewardsUseCase, printManager, getStoreFromLocalUseCase, getCustomersByPhoneUseCase, cancelRewardUseCase, getRewardsByPhoneUseCase, createOfflineRewardUseCase, putOfflineRewardUseCase, checkRewardIsCancellableUseCase, getUserCollectHistoryUseCase, getUserCollectDetailUseCase, getPublicHolidaysUseCase, getStoreCollectAnalysisUseCase, getSecondDisplaySettingUseCase, getOfflineRewardCompleteMessageUseCase, addRewardAmountHistoryUseCase, getRewardAmountHistoryByTypeUseCase, setIsCollectRateUseCase, getIsCollectRateUseCase, setRecentRewardPositionUseCase, getRecentRewardPositionUseCase, getOfflineRewardPrintTypeUseCase);
  }
}
