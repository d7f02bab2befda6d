package com.ralrarix.printer.modify.font;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holder for the two modules that register ModifyPrinterFontViewModel with Hilt; it is never
 * instantiated.
 */
public final class ModifyPrinterFontViewModel_HiltModules {
  private ModifyPrinterFontViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class key, so the Hilt factory can find
     * it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ModifyPrinterFontViewModel.class)
    public abstract ViewModel binds(ModifyPrinterFontViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key map entry marks the class as a Hilt view model; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ModifyPrinterFontViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
