/*
 * Declares one method through which a container injects dependencies into the search fragment.
 */
package com.ralrarix.menu.menu.search;

public interface SearchMenuFragment_GeneratedInjector {
  void injectSearchMenuFragment(SearchMenuFragment searchMenuFragment);
}
