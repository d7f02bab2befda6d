/*
 * Declares the hook through which Hilt injects dependencies into ModifyMenuCategoryActivity.
 */
package com.ralrarix.menu.category.modify;

public interface ModifyMenuCategoryActivity_GeneratedInjector {
  void injectModifyMenuCategoryActivity(ModifyMenuCategoryActivity modifyMenuCategoryActivity);
}
