/*
 * Declares the one member-injection entry point, which fills the dependencies into a
 * ModifyOptionsOfMenuActivity.
 */
package com.ralrarix.menu.menu.modify.options;

public interface ModifyOptionsOfMenuActivity_GeneratedInjector {
  void injectModifyOptionsOfMenuActivity(ModifyOptionsOfMenuActivity modifyOptionsOfMenuActivity);
}
