/*
 * Declares the method Hilt calls to inject dependencies into AddMenuActivity.
 */
package com.ralrarix.menu.menu.add;

public interface AddMenuActivity_GeneratedInjector {
  void injectAddMenuActivity(AddMenuActivity addMenuActivity);
}
