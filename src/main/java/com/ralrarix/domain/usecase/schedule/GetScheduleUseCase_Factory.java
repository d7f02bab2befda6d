/*
 * Creates GetScheduleUseCase objects for Dagger injection, holding the ScheduleRepository as a
 * Provider that is only read inside get.
 */
package com.ralrarix.domain.usecase.schedule;

import com.ralrarix.domain.repository.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScheduleUseCase_Factory implements Factory<GetScheduleUseCase> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public GetScheduleUseCase_Factory(Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public GetScheduleUseCase get() {
    // Nothing is cached, so each call builds a new use case around the repository resolved at that
    // moment.
    return newInstance(scheduleRepositoryProvider.get());
  }

  /**
   * Wraps the provider in a new factory instance.
   */
  public static GetScheduleUseCase_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new GetScheduleUseCase_Factory(scheduleRepositoryProvider);
  }

  public static GetScheduleUseCase newInstance(ScheduleRepository scheduleRepository) {
    return new GetScheduleUseCase(scheduleRepository);
  }
}
