/*
 * Builds DefaultStoryRepository objects for Dagger from a SharedPrefHelper provider and a
 * StoryDataSource provider. The providers are stored at construction and resolved only in get(),
 * which hands both values to newInstance. The datasource type here is spelled StoryDataSource,
 * with a capital S, unlike the other datasource types in this package.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.story.StoryDataSource;
import com.ralrarix.datastore.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStoryRepository_Factory implements Factory<DefaultStoryRepository> {
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<StoryDataSource> storyDataSourceProvider;

  public DefaultStoryRepository_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<StoryDataSource> storyDataSourceProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.storyDataSourceProvider = storyDataSourceProvider;
  }

  @Override
  public DefaultStoryRepository get() {
    // SharedPrefHelper is resolved before StoryDataSource. Every call builds a new repository, and
    // this factory keeps no instance between calls.
    return newInstance(sharedPrefHelperProvider.get(), storyDataSourceProvider.get());
  }

  public static DefaultStoryRepository_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<StoryDataSource> storyDataSourceProvider) {
    return new DefaultStoryRepository_Factory(sharedPrefHelperProvider, storyDataSourceProvider);
  }

  /**
   * Builds the repository directly when the caller already holds both dependencies.
   */
  public static DefaultStoryRepository newInstance(SharedPrefHelper sharedPrefHelper,
      StoryDataSource storyDataSource) {
    return new DefaultStoryRepository(sharedPrefHelper, storyDataSource);
  }
}
