/*
 * Declares the one member-injection entry point, which fills the dependencies into a
 * ModifyMenuActivity.
 */
package com.ralrarix.menu.menu.modify.main;

public interface ModifyMenuActivity_GeneratedInjector {
  void injectModifyMenuActivity(ModifyMenuActivity modifyMenuActivity);
}
