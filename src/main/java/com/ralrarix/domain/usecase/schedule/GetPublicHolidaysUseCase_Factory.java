/*
 * Supplies GetPublicHolidaysUseCase instances to Dagger, resolving the ScheduleRepository from its
 * Provider each time one is requested.
 */
package com.ralrarix.domain.usecase.schedule;

import com.ralrarix.domain.repository.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPublicHolidaysUseCase_Factory implements Factory<GetPublicHolidaysUseCase> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public GetPublicHolidaysUseCase_Factory(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public GetPublicHolidaysUseCase get() {
    // Delegates to newInstance after resolving the repository, producing a fresh use case per
    // call.
    return newInstance(scheduleRepositoryProvider.get());
  }

  public static GetPublicHolidaysUseCase_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new GetPublicHolidaysUseCase_Factory(scheduleRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand.
   */
  public static GetPublicHolidaysUseCase newInstance(ScheduleRepository scheduleRepository) {
    return new GetPublicHolidaysUseCase(scheduleRepository);
  }
}
