/*
 * Declares one method a Dagger component can implement to inject a ModifyOptionGroupActivity.
 */
package com.ralrarix.menu.option.modify;

public interface ModifyOptionGroupActivity_GeneratedInjector {
  void injectModifyOptionGroupActivity(ModifyOptionGroupActivity modifyOptionGroupActivity);
}
