/*
 * Declares the one member-injection entry point, which fills the dependencies into a
 * ModifyMenuInfoActivity.
 */
package com.ralrarix.menu.menu.modify.info;

public interface ModifyMenuInfoActivity_GeneratedInjector {
  void injectModifyMenuInfoActivity(ModifyMenuInfoActivity modifyMenuInfoActivity);
}
