/*
 * Supplies the PassorderDatabase to the Dagger graph using a Context from the injected provider
 * and the DatabaseModule's providePassorderDatabase method. get() fetches the Context when it is
 * called, not when the factory is built. It goes through the static providePassorderDatabase, so
 * direct callers get the same null check.
 */
package com.ralrarix.database.di;

import android.content.Context;

import com.ralrarix.database.PassorderDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePassorderDatabaseFactory implements Factory<PassorderDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidePassorderDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PassorderDatabase get() {
    return providePassorderDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidePassorderDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidePassorderDatabaseFactory(module, contextProvider);
  }

  public static PassorderDatabase providePassorderDatabase(DatabaseModule instance,
      Context context) {
    // A null database from the module method ends here as a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePassorderDatabase(context));
  }
}
