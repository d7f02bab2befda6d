/*
 * Builds ModifyFontSizeViewModel for Dagger from three use-case providers: getting and putting a
 * custom font size, and reading the store from local data. The constructor or create stores the
 * providers. get resolves each one and forwards the results to newInstance, which calls the
 * ViewModel constructor.
 */
package com.ralrarix.ui.viewModel;

import com.ralrarix.domain.usecase.setting.GetCustomFontSizeUseCase;
import com.ralrarix.domain.usecase.setting.PutCustomFontSizeUseCase;
import com.ralrarix.domain.usecase.store.GetStoreFromLocalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ModifyFontSizeViewModel_Factory implements Factory<ModifyFontSizeViewModel> {
  // The providers are kept unresolved, so each use case is obtained only when get runs.
  private final Provider<GetCustomFontSizeUseCase> getCustomFontSizeUseCaseProvider;

  private final Provider<PutCustomFontSizeUseCase> putCustomFontSizeUseCaseProvider;

  private final Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider;

  public ModifyFontSizeViewModel_Factory(
      Provider<GetCustomFontSizeUseCase> getCustomFontSizeUseCaseProvider,
      Provider<PutCustomFontSizeUseCase> putCustomFontSizeUseCaseProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider) {
    this.getCustomFontSizeUseCaseProvider = getCustomFontSizeUseCaseProvider;
    this.putCustomFontSizeUseCaseProvider = putCustomFontSizeUseCaseProvider;
    this.getStoreFromLocalUseCaseProvider = getStoreFromLocalUseCaseProvider;
  }

  @Override
  public ModifyFontSizeViewModel get() {
    // Calls the get, put and store providers in that order, once each. The order must match the
    // ViewModel's constructor parameters, because newInstance passes them by position and swapping
    // two would not compile only if their types differ.
    return newInstance(getCustomFontSizeUseCaseProvider.get(), putCustomFontSizeUseCaseProvider.get(), getStoreFromLocalUseCaseProvider.get());
  }

  public static ModifyFontSizeViewModel_Factory create(
      Provider<GetCustomFontSizeUseCase> getCustomFontSizeUseCaseProvider,
      Provider<PutCustomFontSizeUseCase> putCustomFontSizeUseCaseProvider,
      Provider<GetStoreFromLocalUseCase> getStoreFromLocalUseCaseProvider) {
    return new ModifyFontSizeViewModel_Factory(getCustomFontSizeUseCaseProvider, putCustomFontSizeUseCaseProvider, getStoreFromLocalUseCaseProvider);
  }

  // Static, so a ViewModel can be built from use cases already in hand with no providers involved.
  // A change to the ViewModel's constructor must be mirrored here, in get, in the fields and in
  // create.
  public static ModifyFontSizeViewModel newInstance(
      GetCustomFontSizeUseCase getCustomFontSizeUseCase,
      PutCustomFontSizeUseCase putCustomFontSizeUseCase,
      GetStoreFromLocalUseCase getStoreFromLocalUseCase) {
    return new ModifyFontSizeViewModel(getCustomFontSizeUseCase, putCustomFontSizeUseCase, getStoreFromLocalUseCase);
  }
}
