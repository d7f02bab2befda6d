/*
 * Produces PutScheduleUseCase objects for Dagger injection, pulling the ScheduleRepository from
 * its Provider only when get runs.
 */
package com.ralrarix.domain.usecase.schedule;

import com.ralrarix.domain.repository.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutScheduleUseCase_Factory implements Factory<PutScheduleUseCase> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public PutScheduleUseCase_Factory(Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public PutScheduleUseCase get() {
    // Every call constructs a new use case, and whether the repository object is shared depends on
    // the provider's binding.
    return newInstance(scheduleRepositoryProvider.get());
  }

  public static PutScheduleUseCase_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new PutScheduleUseCase_Factory(scheduleRepositoryProvider);
  }

  /**
   * Construction path for callers already holding a repository.
   */
  public static PutScheduleUseCase newInstance(ScheduleRepository scheduleRepository) {
    return new PutScheduleUseCase(scheduleRepository);
  }
}
