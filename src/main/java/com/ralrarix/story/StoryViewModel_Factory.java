/*
 * Builds StoryViewModel instances for Dagger from three use-case providers. On each call, get()
 * draws a value from every provider and passes them to newInstance. newInstance calls the
 * constructor with the arguments in this order: stories, like, undo-like. create only wraps the
 * constructor. Callers that already hold the three use cases can call newInstance directly and
 * skip the providers.
 */
package com.ralrarix.story;

import com.ralrarix.domain.usecase.story.GetStoriesUseCase;
import com.ralrarix.domain.usecase.story.LikeStoryUseCase;
import com.ralrarix.domain.usecase.story.UndoLikeStoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<GetStoriesUseCase> getStoriesUseCaseProvider;

  private final Provider<LikeStoryUseCase> likeStoryUseCaseProvider;

  private final Provider<UndoLikeStoryUseCase> undoLikeStoryUseCaseProvider;

  public StoryViewModel_Factory(Provider<GetStoriesUseCase> getStoriesUseCaseProvider,
      Provider<LikeStoryUseCase> likeStoryUseCaseProvider,
      Provider<UndoLikeStoryUseCase> undoLikeStoryUseCaseProvider) {
    this.getStoriesUseCaseProvider = getStoriesUseCaseProvider;
    this.likeStoryUseCaseProvider = likeStoryUseCaseProvider;
    this.undoLikeStoryUseCaseProvider = undoLikeStoryUseCaseProvider;
  }

  @Override
  public StoryViewModel get() {
    // Each call builds a new StoryViewModel. Nothing is cached here, so any sharing of use cases
    // depends on how the providers are scoped.
    return newInstance(getStoriesUseCaseProvider.get(), likeStoryUseCaseProvider.get(), undoLikeStoryUseCaseProvider.get());
  }

  public static StoryViewModel_Factory create(
      Provider<GetStoriesUseCase> getStoriesUseCaseProvider,
      Provider<LikeStoryUseCase> likeStoryUseCaseProvider,
      Provider<UndoLikeStoryUseCase> undoLikeStoryUseCaseProvider) {
    return new StoryViewModel_Factory(getStoriesUseCaseProvider, likeStoryUseCaseProvider, undoLikeStoryUseCaseProvider);
  }

  public static StoryViewModel newInstance(GetStoriesUseCase getStoriesUseCase,
      LikeStoryUseCase likeStoryUseCase, UndoLikeStoryUseCase undoLikeStoryUseCase) {
    return new StoryViewModel(getStoriesUseCase, likeStoryUseCase, undoLikeStoryUseCase);
  }
}
