/*
 * Declares the hook through which Hilt injects dependencies into MenuCategoryFragment.
 */
package com.ralrarix.menu.category.list;

public interface MenuCategoryFragment_GeneratedInjector {
  void injectMenuCategoryFragment(MenuCategoryFragment menuCategoryFragment);
}
