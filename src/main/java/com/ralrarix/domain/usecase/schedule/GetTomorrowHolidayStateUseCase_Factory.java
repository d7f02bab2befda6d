/*
 * Supplies GetTomorrowHolidayStateUseCase instances to Dagger, obtaining the ScheduleRepository
 * from a Provider at request time rather than when the factory is created.
 */
package com.ralrarix.domain.usecase.schedule;

import com.ralrarix.domain.repository.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTomorrowHolidayStateUseCase_Factory implements Factory<GetTomorrowHolidayStateUseCase> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public GetTomorrowHolidayStateUseCase_Factory(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public GetTomorrowHolidayStateUseCase get() {
    // Resolves the repository, then hands it to newInstance, so each call returns a separate use
    // case.
    return newInstance(scheduleRepositoryProvider.get());
  }

  public static GetTomorrowHolidayStateUseCase_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new GetTomorrowHolidayStateUseCase_Factory(scheduleRepositoryProvider);
  }

  /**
   * Builds the use case directly from a resolved repository.
   */
  public static GetTomorrowHolidayStateUseCase newInstance(ScheduleRepository scheduleRepository) {
    return new GetTomorrowHolidayStateUseCase(scheduleRepository);
  }
}
