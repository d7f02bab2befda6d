/*
 * Builds MainViewModel objects from twenty-one use-case providers. The constructor, or the static
 * create that wraps it, stores one provider per use case. Each get call then asks every provider
 * for an instance and passes the results, in a fixed order, to newInstance, which calls the
 * MainViewModel constructor. The factory holds no other state, so it can serve any number of get
 * calls, each producing a new view model. The provider order in the constructor, create, get and
 * newInstance must match the MainViewModel constructor parameter list position by position.
 */
package com.syledex.passorder_boss.main;

import com.ralrarix.domain.usecase.alarm.CheckIsDefaultAlarmUseCase;
import com.ralrarix.domain.usecase.notification.GetAllStoreNoticeUseCase;
import com.ralrarix.domain.usecase.notification.GetStoreNoticeUseCase;
import com.ralrarix.domain.usecase.notification.ReadStoreNoticeUseCase;
import com.ralrarix.domain.usecase.reward.CheckIsShownRewardSystemUpdatedInfoUseCase;
import com.ralrarix.domain.usecase.reward.SetIsShowRewardSystemUpdatedInfoUseCase;
import com.ralrarix.domain.usecase.schedule.CheckIsInBusinessHourUseCase;
import com.ralrarix.domain.usecase.schedule.GetTomorrowHolidayStateUseCase;
import com.ralrarix.domain.usecase.socket.ConnectSocketUseCase;
import com.ralrarix.domain.usecase.socket.DisconnectSocketUseCase;
import com.ralrarix.domain.usecase.socket.GetSocketAlarmMessageFlowUseCase;
import com.ralrarix.domain.usecase.socket.GetSocketCustomArrivalFlowUseCase;
import com.ralrarix.domain.usecase.socket.GetSocketStateFlowUseCase;
import com.ralrarix.domain.usecase.socket.GetSocketStoreStateFlowUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromServerUseCase;
import com.ralrarix.domain.usecase.store.PostSlackNotificationUseCase;
import com.ralrarix.domain.usecase.store.PutMinPickupTimeUseCase;
import com.ralrarix.domain.usecase.store.PutStoreOpenOrCloseUseCase;
import com.ralrarix.domain.usecase.store.PutStorePauseUseCase;
import com.ralrarix.domain.usecase.user.GetUserTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class-wide suppression covers unchecked and raw-type warnings only. Removing it changes what
 * the build reports, not how the factory behaves.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Each field is final and set once in the constructor. None is null-checked, so a null provider
  // fails only later, when get calls it.
  private final Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider;

  private final Provider<GetStoreFromServerUseCase> getStoreFromServerUseCaseProvider;

  private final Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider;

  private final Provider<CheckIsDefaultAlarmUseCase> checkIsDefaultAlarmUseCaseProvider;

  private final Provider<GetAllStoreNoticeUseCase> getAllStoreNoticeUseCaseProvider;

  private final Provider<GetStoreNoticeUseCase> getStoreNoticeUseCaseProvider;

  private final Provider<ReadStoreNoticeUseCase> readStoreNoticeUseCaseProvider;

  private final Provider<PutStoreOpenOrCloseUseCase> putStoreOpenOrCloseUseCaseProvider;

  private final Provider<PutStorePauseUseCase> putStorePauseUseCaseProvider;

  private final Provider<PutMinPickupTimeUseCase> putMinPickupTimeUseCaseProvider;

  private final Provider<ConnectSocketUseCase> connectSocketUseCaseProvider;

  private final Provider<DisconnectSocketUseCase> disconnectSocketUseCaseProvider;

  private final Provider<PostSlackNotificationUseCase> postSlackNotificationUseCaseProvider;

  private final Provider<CheckIsInBusinessHourUseCase> checkIsInBusinessHourUseCaseProvider;

  private final Provider<GetTomorrowHolidayStateUseCase> getTomorrowHolidayStateUseCaseProvider;

  // The four socket flow providers (state, store state, alarm message and custom arrival) sit at
  // positions sixteen to nineteen in every argument list.
  private final Provider<GetSocketStateFlowUseCase> getSocketStateFlowUseCaseProvider;

  // This field holds the GetSocketStoreStateFlowUseCase provider although its name lacks Socket,
  // so match it by type, not by name, when editing the argument lists.
  private final Provider<GetSocketStoreStateFlowUseCase> getStoreStateFlowUseCaseProvider;

  private final Provider<GetSocketAlarmMessageFlowUseCase> getSocketAlarmMessageFlowUseCaseProvider;

  private final Provider<GetSocketCustomArrivalFlowUseCase> getSocketCustomArrivalFlowUseCaseProvider;

  // The field name begins with get while the use case type begins with Check, and newInstance
  // names the matching parameter checkIsShownRewardSystemUpdatedInfoUseCase.
  private final Provider<CheckIsShownRewardSystemUpdatedInfoUseCase> getCheckIsShownRewardSystemUpdatedInfoUseCaseProvider;

  // This is the last of the twenty-one. A dependency appended after it must also be appended in
  // the constructor, create, get and newInstance.
  private final Provider<SetIsShowRewardSystemUpdatedInfoUseCase> setIsShowRewardSystemUpdatedInfoUseCaseProvider;

  // Takes one provider per use case and only stores them. No provider is called here, so building
  // the factory cannot fail on a provider error.
  public MainViewModel_Factory(
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<GetStoreFromServerUseCase> getStoreFromServerUseCaseProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      Provider<CheckIsDefaultAlarmUseCase> checkIsDefaultAlarmUseCaseProvider,
      Provider<GetAllStoreNoticeUseCase> getAllStoreNoticeUseCaseProvider,
      Provider<GetStoreNoticeUseCase> getStoreNoticeUseCaseProvider,
      Provider<ReadStoreNoticeUseCase> readStoreNoticeUseCaseProvider,
      Provider<PutStoreOpenOrCloseUseCase> putStoreOpenOrCloseUseCaseProvider,
      Provider<PutStorePauseUseCase> putStorePauseUseCaseProvider,
      Provider<PutMinPickupTimeUseCase> putMinPickupTimeUseCaseProvider,
      Provider<ConnectSocketUseCase> connectSocketUseCaseProvider,
      Provider<DisconnectSocketUseCase> disconnectSocketUseCaseProvider,
      Provider<PostSlackNotificationUseCase> postSlackNotificationUseCaseProvider,
      Provider<CheckIsInBusinessHourUseCase> checkIsInBusinessHourUseCaseProvider,
      Provider<GetTomorrowHolidayStateUseCase> getTomorrowHolidayStateUseCaseProvider,
      Provider<GetSocketStateFlowUseCase> getSocketStateFlowUseCaseProvider,
      Provider<GetSocketStoreStateFlowUseCase> getStoreStateFlowUseCaseProvider,
      Provider<GetSocketAlarmMessageFlowUseCase> getSocketAlarmMessageFlowUseCaseProvider,
      Provider<GetSocketCustomArrivalFlowUseCase> getSocketCustomArrivalFlowUseCaseProvider,
      Provider<CheckIsShownRewardSystemUpdatedInfoUseCase> getCheckIsShownRewardSystemUpdatedInfoUseCaseProvider,
      Provider<SetIsShowRewardSystemUpdatedInfoUseCase> setIsShowRewardSystemUpdatedInfoUseCaseProvider) {
    // Every field has a distinct Provider type, so assigning a parameter to the wrong field is a
    // compile error rather than a silent swap.
    this.getStoreFromLocalUseCaseProvider = getStoreFromLocalUseCaseProvider;
    this.getStoreFromServerUseCaseProvider = getStoreFromServerUseCaseProvider;
    this.getUserTypeUseCaseProvider = getUserTypeUseCaseProvider;
    this.checkIsDefaultAlarmUseCaseProvider = checkIsDefaultAlarmUseCaseProvider;
    this.getAllStoreNoticeUseCaseProvider = getAllStoreNoticeUseCaseProvider;
    this.getStoreNoticeUseCaseProvider = getStoreNoticeUseCaseProvider;
    this.readStoreNoticeUseCaseProvider = readStoreNoticeUseCaseProvider;
    this.putStoreOpenOrCloseUseCaseProvider = putStoreOpenOrCloseUseCaseProvider;
    this.putStorePauseUseCaseProvider = putStorePauseUseCaseProvider;
    this.putMinPickupTimeUseCaseProvider = putMinPickupTimeUseCaseProvider;
    this.connectSocketUseCaseProvider = connectSocketUseCaseProvider;
    this.disconnectSocketUseCaseProvider = disconnectSocketUseCaseProvider;
    this.postSlackNotificationUseCaseProvider = postSlackNotificationUseCaseProvider;
    this.checkIsInBusinessHourUseCaseProvider = checkIsInBusinessHourUseCaseProvider;
    this.getTomorrowHolidayStateUseCaseProvider = getTomorrowHolidayStateUseCaseProvider;
    this.getSocketStateFlowUseCaseProvider = getSocketStateFlowUseCaseProvider;
    this.getStoreStateFlowUseCaseProvider = getStoreStateFlowUseCaseProvider;
    this.getSocketAlarmMessageFlowUseCaseProvider = getSocketAlarmMessageFlowUseCaseProvider;
    this.getSocketCustomArrivalFlowUseCaseProvider = getSocketCustomArrivalFlowUseCaseProvider;
    // This field keeps the get-prefixed name while the matching newInstance parameter does not, so
    // the two are linked only by position.
    this.getCheckIsShownRewardSystemUpdatedInfoUseCaseProvider = getCheckIsShownRewardSystemUpdatedInfoUseCaseProvider;
    this.setIsShowRewardSystemUpdatedInfoUseCaseProvider = setIsShowRewardSystemUpdatedInfoUseCaseProvider;
  }

  // Resolves all dependencies afresh on each call. Java evaluates the arguments left to right, so
  // the providers are called in field order. If one throws, the later ones are never asked, no
  // view model is built, and the exception leaves get unchanged.
  @Override
  public MainViewModel get() {
    // For example, calling get twice calls each of the twenty-one providers twice and runs the
    // MainViewModel constructor twice, giving two distinct view models. Whether the use cases
    // inside them are shared depends on each provider.
    return newInstance(getStoreFromLocalUseCaseProvider.get(), getStoreFromServerUseCaseProvider.get(), getUserTypeUseCaseProvider.get(), checkIsDefaultAlarmUseCaseProvider.get(), getAllStoreNoticeUseCaseProvider.get(), getStoreNoticeUseCaseProvider.get(), readStoreNoticeUseCaseProvider.get(), putStoreOpenOrCloseUseCaseProvider.get(), putStorePauseUseCaseProvider.get(), putMinPickupTimeUseCaseProvider.get(), connectSocketUseCaseProvider.get(), disconnectSocketUseCaseProvider.get(), postSlackNotificationUseCaseProvider.get(), checkIsInBusinessHourUseCaseProvider.get(), getTomorrowHolidayStateUseCaseProvider.get(), getSocketStateFlowUseCaseProvider.get(), getStoreStateFlowUseCaseProvider.get(), getSocketAlarmMessageFlowUseCaseProvider.get(), getSocketCustomArrivalFlowUseCaseProvider.get(), getCheckIsShownRewardSystemUpdatedInfoUseCaseProvider.get(), setIsShowRewardSystemUpdatedInfoUseCaseProvider.get());
  }

  // Mirrors the constructor parameter for parameter, so a new dependency must be added to both
  // lists at the same position.
  public static MainViewModel_Factory create(
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider,
      Provider<GetStoreFromServerUseCase> getStoreFromServerUseCaseProvider,
      Provider<GetUserTypeUseCase> getUserTypeUseCaseProvider,
      Provider<CheckIsDefaultAlarmUseCase> checkIsDefaultAlarmUseCaseProvider,
      Provider<GetAllStoreNoticeUseCase> getAllStoreNoticeUseCaseProvider,
      Provider<GetStoreNoticeUseCase> getStoreNoticeUseCaseProvider,
      Provider<ReadStoreNoticeUseCase> readStoreNoticeUseCaseProvider,
      Provider<PutStoreOpenOrCloseUseCase> putStoreOpenOrCloseUseCaseProvider,
      Provider<PutStorePauseUseCase> putStorePauseUseCaseProvider,
      Provider<PutMinPickupTimeUseCase> putMinPickupTimeUseCaseProvider,
      Provider<ConnectSocketUseCase> connectSocketUseCaseProvider,
      Provider<DisconnectSocketUseCase> disconnectSocketUseCaseProvider,
      Provider<PostSlackNotificationUseCase> postSlackNotificationUseCaseProvider,
      Provider<CheckIsInBusinessHourUseCase> checkIsInBusinessHourUseCaseProvider,
      Provider<GetTomorrowHolidayStateUseCase> getTomorrowHolidayStateUseCaseProvider,
      Provider<GetSocketStateFlowUseCase> getSocketStateFlowUseCaseProvider,
      Provider<GetSocketStoreStateFlowUseCase> getStoreStateFlowUseCaseProvider,
      Provider<GetSocketAlarmMessageFlowUseCase> getSocketAlarmMessageFlowUseCaseProvider,
      Provider<GetSocketCustomArrivalFlowUseCase> getSocketCustomArrivalFlowUseCaseProvider,
      Provider<CheckIsShownRewardSystemUpdatedInfoUseCase> getCheckIsShownRewardSystemUpdatedInfoUseCaseProvider,
      Provider<SetIsShowRewardSystemUpdatedInfoUseCase> setIsShowRewardSystemUpdatedInfoUseCaseProvider) {
    // Passes the providers through unchanged, with no calls and no checks.
    return new MainViewModel_Factory(getStoreFromLocalUseCaseProvider, getStoreFromServerUseCaseProvider, getUserTypeUseCaseProvider, checkIsDefaultAlarmUseCaseProvider, getAllStoreNoticeUseCaseProvider, getStoreNoticeUseCaseProvider, readStoreNoticeUseCaseProvider, putStoreOpenOrCloseUseCaseProvider, putStorePauseUseCaseProvider, putMinPickupTimeUseCaseProvider, connectSocketUseCaseProvider, disconnectSocketUseCaseProvider, postSlackNotificationUseCaseProvider, checkIsInBusinessHourUseCaseProvider, getTomorrowHolidayStateUseCaseProvider, getSocketStateFlowUseCaseProvider, getStoreStateFlowUseCaseProvider, getSocketAlarmMessageFlowUseCaseProvider, getSocketCustomArrivalFlowUseCaseProvider, getCheckIsShownRewardSystemUpdatedInfoUseCaseProvider, setIsShowRewardSystemUpdatedInfoUseCaseProvider);
  }

  // Builds a view model from ready instances rather than providers, so a caller can supply use
  // cases directly. It reads no fields and needs no factory instance, and get funnels through it
  // so construction happens in one place.
  public static MainViewModel newInstance(GetStoreFromLocalUseCase getStoreFromLocalUseCase,
      GetStoreFromServerUseCase getStoreFromServerUseCase, GetUserTypeUseCase getUserTypeUseCase,
      CheckIsDefaultAlarmUseCase checkIsDefaultAlarmUseCase,
      GetAllStoreNoticeUseCase getAllStoreNoticeUseCase,
      GetStoreNoticeUseCase getStoreNoticeUseCase, ReadStoreNoticeUseCase readStoreNoticeUseCase,
      PutStoreOpenOrCloseUseCase putStoreOpenOrCloseUseCase,
      PutStorePauseUseCase putStorePauseUseCase, PutMinPickupTimeUseCase putMinPickupTimeUseCase,
      ConnectSocketUseCase connectSocketUseCase, DisconnectSocketUseCase disconnectSocketUseCase,
      PostSlackNotificationUseCase postSlackNotificationUseCase,
      CheckIsInBusinessHourUseCase checkIsInBusinessHourUseCase,
      GetTomorrowHolidayStateUseCase getTomorrowHolidayStateUseCase,
      GetSocketStateFlowUseCase getSocketStateFlowUseCase,
      GetSocketStoreStateFlowUseCase getStoreStateFlowUseCase,
      GetSocketAlarmMessageFlowUseCase getSocketAlarmMessageFlowUseCase,
      GetSocketCustomArrivalFlowUseCase getSocketCustomArrivalFlowUseCase,
      CheckIsShownRewardSystemUpdatedInfoUseCase checkIsShownRewardSystemUpdatedInfoUseCase,
      SetIsShowRewardSystemUpdatedInfoUseCase setIsShowRewardSystemUpdatedInfoUseCase) {
    // Positions must match the MainViewModel constructor. For example, the eleventh argument is
    // the connect-socket use case and the twelfth the disconnect one. Reordering parameters there
    // requires the same reordering here, in get and in the field list.
    return new MainViewModel(getStoreFromLocalUseCase, getStoreFromServerUseCase, getUserTypeUseCase, checkIsDefaultAlarmUseCase, getAllStoreNoticeUseCase, getStoreNoticeUseCase, readStoreNoticeUseCase, putStoreOpenOrCloseUseCase, putStorePauseUseCase, putMinPickupTimeUseCase, connectSocketUseCase, disconnectSocketUseCase, postSlackNotificationUseCase, checkIsInBusinessHourUseCase, getTomorrowHolidayStateUseCase, getSocketStateFlowUseCase, getStoreStateFlowUseCase, getSocketAlarmMessageFlowUseCase, getSocketCustomArrivalFlowUseCase, checkIsShownRewardSystemUpdatedInfoUseCase, setIsShowRewardSystemUpdatedInfoUseCase);
  }
}
