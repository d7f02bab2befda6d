/*
 * Supplies DefaultStoryDataSource objects built from a StoryApi. get() asks the stored provider
 * for the API on each call and passes it to newInstance, which returns a new datasource, so no
 * instance is cached here.
 */
package com.ralrarix.data.datasource.story;

import com.ralrarix.network.api.StoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStoryDataSource_Factory implements Factory<DefaultStoryDataSource> {
  private final Provider<StoryApi> storyApiProvider;

  public DefaultStoryDataSource_Factory(Provider<StoryApi> storyApiProvider) {
    this.storyApiProvider = storyApiProvider;
  }

  @Override
  public DefaultStoryDataSource get() {
    return newInstance(storyApiProvider.get());
  }

  public static DefaultStoryDataSource_Factory create(Provider<StoryApi> storyApiProvider) {
    return new DefaultStoryDataSource_Factory(storyApiProvider);
  }

  public static DefaultStoryDataSource newInstance(StoryApi storyApi) {
    return new DefaultStoryDataSource(storyApi);
  }
}
