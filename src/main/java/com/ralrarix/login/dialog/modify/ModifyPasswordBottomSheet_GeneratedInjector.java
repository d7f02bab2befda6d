/*
 * Declares one method that injects dependencies into a ModifyPasswordBottomSheet instance.
 */
package com.ralrarix.login.dialog.modify;

public interface ModifyPasswordBottomSheet_GeneratedInjector {
  void injectModifyPasswordBottomSheet(ModifyPasswordBottomSheet modifyPasswordBottomSheet);
}
