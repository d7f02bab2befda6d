/*
 * Supplies UploadLogEventFileUseCase objects to Dagger: the constructor or create stores an
 * InboundRepository provider, and each get() resolves it and hands the repository to newInstance.
 */
package com.ralrarix.domain.usecase.inbound;

import com.ralrarix.domain.repository.InboundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadLogEventFileUseCase_Factory implements Factory<UploadLogEventFileUseCase> {
  private final Provider<InboundRepository> inboundRepositoryProvider;

  public UploadLogEventFileUseCase_Factory(Provider<InboundRepository> inboundRepositoryProvider) {
    this.inboundRepositoryProvider = inboundRepositoryProvider;
  }

  @Override
  public UploadLogEventFileUseCase get() {
    // A new use case object is built on every call; whether the repository itself is shared
    // depends on the provider passed in.
    return newInstance(inboundRepositoryProvider.get());
  }

  public static UploadLogEventFileUseCase_Factory create(
      Provider<InboundRepository> inboundRepositoryProvider) {
    return new UploadLogEventFileUseCase_Factory(inboundRepositoryProvider);
  }

  public static UploadLogEventFileUseCase newInstance(InboundRepository inboundRepository) {
    return new UploadLogEventFileUseCase(inboundRepository);
  }
}
