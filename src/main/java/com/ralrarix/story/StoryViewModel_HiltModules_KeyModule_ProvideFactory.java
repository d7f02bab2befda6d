/*
 * Supplies the constant true from KeyModule.provide as a Dagger Factory. The factory has no state,
 * so create always returns one shared instance, built lazily through the InstanceHolder class.
 */
package com.ralrarix.story;

import dagger.internal.Factory;

public final class StoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
