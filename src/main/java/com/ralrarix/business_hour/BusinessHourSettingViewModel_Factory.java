/*
 * Dagger factory that builds a BusinessHourSettingViewModel from three schedule use cases. The
 * instance form holds one provider per constructor argument, and each get() asks every provider
 * for a value and passes the three to newInstance. Whether those values are shared or fresh
 * depends on how the providers are scoped, not on this class. create() only wraps the providers,
 * while newInstance is the plain constructor call for callers that already hold the use cases.
 */
package com.ralrarix.business_hour;

import com.ralrarix.domain.usecase.schedule.CheckTodayIsHolidayUseCase;
import com.ralrarix.domain.usecase.schedule.GetScheduleUseCase;
import com.ralrarix.domain.usecase.schedule.PutScheduleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessHourSettingViewModel_Factory implements Factory<BusinessHourSettingViewModel> {
  private final Provider<GetScheduleUseCase> getScheduleUseCaseProvider;

  private final Provider<PutScheduleUseCase> putScheduleUseCaseProvider;

  private final Provider<CheckTodayIsHolidayUseCase> checkTodayIsHolidayUseCaseProvider;

  public BusinessHourSettingViewModel_Factory(
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider,
      Provider<PutScheduleUseCase> putScheduleUseCaseProvider,
      Provider<CheckTodayIsHolidayUseCase> checkTodayIsHolidayUseCaseProvider) {
    this.getScheduleUseCaseProvider = getScheduleUseCaseProvider;
    this.putScheduleUseCaseProvider = putScheduleUseCaseProvider;
    this.checkTodayIsHolidayUseCaseProvider = checkTodayIsHolidayUseCaseProvider;
  }

  @Override
  public BusinessHourSettingViewModel get() {
    // Providers are queried in constructor-argument order: get, put, then the holiday check. An
    // exception from any of them aborts the build before the constructor runs.
    return newInstance(getScheduleUseCaseProvider.get(), putScheduleUseCaseProvider.get(), checkTodayIsHolidayUseCaseProvider.get());
  }

  public static BusinessHourSettingViewModel_Factory create(
      Provider<GetScheduleUseCase> getScheduleUseCaseProvider,
      Provider<PutScheduleUseCase> putScheduleUseCaseProvider,
      Provider<CheckTodayIsHolidayUseCase> checkTodayIsHolidayUseCaseProvider) {
    return new BusinessHourSettingViewModel_Factory(getScheduleUseCaseProvider, putScheduleUseCaseProvider, checkTodayIsHolidayUseCaseProvider);
  }

  // Static so injection code can build the view model directly from ready instances without
  // creating a factory object first.
  public static BusinessHourSettingViewModel newInstance(GetScheduleUseCase getScheduleUseCase,
      PutScheduleUseCase putScheduleUseCase,
      CheckTodayIsHolidayUseCase checkTodayIsHolidayUseCase) {
    return new BusinessHourSettingViewModel(getScheduleUseCase, putScheduleUseCase, checkTodayIsHolidayUseCase);
  }
}
