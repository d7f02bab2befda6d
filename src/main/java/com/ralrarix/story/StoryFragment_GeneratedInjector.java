/*
 * Declares the hook through which a Hilt component injects a StoryFragment's members.
 */
package com.ralrarix.story;

public interface StoryFragment_GeneratedInjector {
  void injectStoryFragment(StoryFragment storyFragment);
}
