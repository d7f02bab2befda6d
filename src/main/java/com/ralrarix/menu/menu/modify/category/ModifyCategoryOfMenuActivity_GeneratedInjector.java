/*
 * Declares the method Hilt calls to inject dependencies into ModifyCategoryOfMenuActivity.
 */
package com.ralrarix.menu.menu.modify.category;

public interface ModifyCategoryOfMenuActivity_GeneratedInjector {
  void injectModifyCategoryOfMenuActivity(
      ModifyCategoryOfMenuActivity modifyCategoryOfMenuActivity);
}
