/*
 * Dagger factory for the Retrofit Converter.Factory made by ConverterFactoryModule.INSTANCE. It
 * has no dependencies, so create always returns the single instance that InstanceHolder builds
 * when first loaded.
 */
package com.ralrarix.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class ConverterFactoryModule_ProvideGsonConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return provideGsonConverterFactory();
  }

  public static ConverterFactoryModule_ProvideGsonConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory provideGsonConverterFactory() {
    // checkNotNullFromProvides throws if the module returns null, so the failure surfaces at
    // injection time.
    return Preconditions.checkNotNullFromProvides(ConverterFactoryModule.INSTANCE.provideGsonConverterFactory());
  }

  private static final class InstanceHolder {
    private static final ConverterFactoryModule_ProvideGsonConverterFactoryFactory INSTANCE = new ConverterFactoryModule_ProvideGsonConverterFactoryFactory();
  }
}
