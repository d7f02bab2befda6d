/*
 * Dagger factory for EventViewModel. The view model's single dependency, a
 * GetEventHostStatusUseCase, is taken from a provider only when get is called.
 */
package com.ralrarix.event;

import com.ralrarix.domain.usecase.event.GetEventHostStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventViewModel_Factory implements Factory<EventViewModel> {
  /**
   * A provider lets the use case be resolved per request, and the component supplying it decides
   * whether it is shared.
   */
  private final Provider<GetEventHostStatusUseCase> getEventHostStatusUseCaseProvider;

  public EventViewModel_Factory(
      Provider<GetEventHostStatusUseCase> getEventHostStatusUseCaseProvider) {
    this.getEventHostStatusUseCaseProvider = getEventHostStatusUseCaseProvider;
  }

  @Override
  public EventViewModel get() {
    // Each call constructs a new view model, and this factory holds no instance.
    return newInstance(getEventHostStatusUseCaseProvider.get());
  }

  public static EventViewModel_Factory create(
      Provider<GetEventHostStatusUseCase> getEventHostStatusUseCaseProvider) {
    return new EventViewModel_Factory(getEventHostStatusUseCaseProvider);
  }

  /**
   * Static path for building the view model from a use case that has already been resolved, with
   * no provider involved.
   */
  public static EventViewModel newInstance(
      GetEventHostStatusUseCase getEventHostStatusUseCase) {
    return new EventViewModel(getEventHostStatusUseCase);
  }
}
