/*
 * Builds GetLogEventFlowUseCase objects for Dagger by taking an InboundRepository from a stored
 * Provider at each get() call and passing it to newInstance, so every get() yields a new use case
 * object.
 */
package com.ralrarix.domain.usecase.inbound;

import com.ralrarix.domain.repository.InboundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLogEventFlowUseCase_Factory implements Factory<GetLogEventFlowUseCase> {
  private final Provider<InboundRepository> inboundRepositoryProvider;

  public GetLogEventFlowUseCase_Factory(Provider<InboundRepository> inboundRepositoryProvider) {
    this.inboundRepositoryProvider = inboundRepositoryProvider;
  }

  @Override
  public GetLogEventFlowUseCase get() {
    // The provider is read here on each call, not in the constructor, so the repository is fetched
    // only when an instance is asked for.
    return newInstance(inboundRepositoryProvider.get());
  }

  public static GetLogEventFlowUseCase_Factory create(
      Provider<InboundRepository> inboundRepositoryProvider) {
    return new GetLogEventFlowUseCase_Factory(inboundRepositoryProvider);
  }

  public static GetLogEventFlowUseCase newInstance(InboundRepository inboundRepository) {
    return new GetLogEventFlowUseCase(inboundRepository);
  }
}
