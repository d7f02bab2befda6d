/*
 * Declares the one method a dependency component implements to inject fields into a
 * ModifyOptionGroupInfoActivity.
 */
package com.ralrarix.menu.option.modify.info;

public interface ModifyOptionGroupInfoActivity_GeneratedInjector {
  void injectModifyOptionGroupInfoActivity(ModifyOptionGroupInfoActivity modifyOptionGroupInfoActivity);
}
