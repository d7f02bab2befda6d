package com.ralrarix.ui.dialog.date;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DatePickerViewModel_HiltModules {
  private DatePickerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds DatePickerViewModel to the multibound ViewModel map, keyed by its class so it can be
     * looked up lazily.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DatePickerViewModel.class)
    public abstract ViewModel binds(DatePickerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks DatePickerViewModel as present in the key map; the value true carries no other
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DatePickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
