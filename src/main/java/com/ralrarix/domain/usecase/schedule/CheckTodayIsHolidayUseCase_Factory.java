/*
 * Produces CheckTodayIsHolidayUseCase objects for Dagger, with the ScheduleRepository dependency
 * kept behind a Provider until get asks for it.
 */
package com.ralrarix.domain.usecase.schedule;

import com.ralrarix.domain.repository.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTodayIsHolidayUseCase_Factory implements Factory<CheckTodayIsHolidayUseCase> {
  /**
   * Stored as given and resolved afresh inside each get.
   */
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public CheckTodayIsHolidayUseCase_Factory(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public CheckTodayIsHolidayUseCase get() {
    // Results are not cached, so repeated calls give distinct use case instances.
    return newInstance(scheduleRepositoryProvider.get());
  }

  public static CheckTodayIsHolidayUseCase_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new CheckTodayIsHolidayUseCase_Factory(scheduleRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static CheckTodayIsHolidayUseCase newInstance(ScheduleRepository scheduleRepository) {
    return new CheckTodayIsHolidayUseCase(scheduleRepository);
  }
}
