/*
 * Supplies CheckIsInBusinessHourUseCase instances to Dagger, taking the ScheduleRepository from a
 * Provider at request time rather than when the factory is built.
 */
package com.ralrarix.domain.usecase.schedule;

import com.ralrarix.domain.repository.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIsInBusinessHourUseCase_Factory implements Factory<CheckIsInBusinessHourUseCase> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public CheckIsInBusinessHourUseCase_Factory(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public CheckIsInBusinessHourUseCase get() {
    // Every call resolves the repository and builds a new use case around it.
    return newInstance(scheduleRepositoryProvider.get());
  }

  /**
   * Static helper that wraps the given provider in a new factory.
   */
  public static CheckIsInBusinessHourUseCase_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new CheckIsInBusinessHourUseCase_Factory(scheduleRepositoryProvider);
  }

  public static CheckIsInBusinessHourUseCase newInstance(ScheduleRepository scheduleRepository) {
    return new CheckIsInBusinessHourUseCase(scheduleRepository);
  }
}
