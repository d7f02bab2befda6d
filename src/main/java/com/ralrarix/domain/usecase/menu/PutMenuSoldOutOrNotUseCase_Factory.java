/*
 * Supplies PutMenuSoldOutOrNotUseCase objects to Dagger from a MenuRepository provider and an
 * AlarmRepository provider, both set once by the constructor. Each get() resolves the two and
 * passes them to newInstance, which builds a new use case.
 */
package com.ralrarix.domain.usecase.menu;

import com.ralrarix.domain.repository.AlarmRepository;
import com.ralrarix.domain.repository.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutMenuSoldOutOrNotUseCase_Factory implements Factory<PutMenuSoldOutOrNotUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<AlarmRepository> alarmRepositoryProvider;

  public PutMenuSoldOutOrNotUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
  }

  @Override
  public PutMenuSoldOutOrNotUseCase get() {
    // The menu provider is resolved before the alarm provider; if either throws, no use case is
    // built.
    return newInstance(menuRepositoryProvider.get(), alarmRepositoryProvider.get());
  }

  public static PutMenuSoldOutOrNotUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<AlarmRepository> alarmRepositoryProvider) {
    return new PutMenuSoldOutOrNotUseCase_Factory(menuRepositoryProvider, alarmRepositoryProvider);
  }

  /**
   * The parameter order, menu then alarm, must match the use case constructor.
   */
  public static PutMenuSoldOutOrNotUseCase newInstance(MenuRepository menuRepository,
      AlarmRepository alarmRepository) {
    return new PutMenuSoldOutOrNotUseCase(menuRepository, alarmRepository);
  }
}
