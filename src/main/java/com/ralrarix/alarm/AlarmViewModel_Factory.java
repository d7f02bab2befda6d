/*
 * Builds AlarmViewModel objects for Dagger from a stored Provider of
 * GetAlarmsAndReadByKindUseCase. get pulls a use case from that provider and passes it to
 * newInstance. create only wraps a provider, and newInstance builds straight from a use case
 * already in hand.
 */
package com.ralrarix.alarm;

import com.ralrarix.domain.usecase.alarm.GetAlarmsAndReadByKindUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<GetAlarmsAndReadByKindUseCase> getAlarmsAndReadByKindUseCaseProvider;

  public AlarmViewModel_Factory(
      Provider<GetAlarmsAndReadByKindUseCase> getAlarmsAndReadByKindUseCaseProvider) {
    this.getAlarmsAndReadByKindUseCaseProvider = getAlarmsAndReadByKindUseCaseProvider;
  }

  @Override
  public AlarmViewModel get() {
    // The provider is asked again on every call, so each new view model gets whatever instance
    // that provider hands out at that moment.
    return newInstance(getAlarmsAndReadByKindUseCaseProvider.get());
  }

  public static AlarmViewModel_Factory create(
      Provider<GetAlarmsAndReadByKindUseCase> getAlarmsAndReadByKindUseCaseProvider) {
    return new AlarmViewModel_Factory(getAlarmsAndReadByKindUseCaseProvider);
  }

  public static AlarmViewModel newInstance(GetAlarmsAndReadByKindUseCase getAlarmsAndReadByKindUseCase) {
    return new AlarmViewModel(getAlarmsAndReadByKindUseCase);
  }
}
