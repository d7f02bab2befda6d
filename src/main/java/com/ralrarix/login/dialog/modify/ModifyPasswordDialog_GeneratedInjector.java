/*
 * Declares one method that injects dependencies into a ModifyPasswordDialog instance.
 */
package com.ralrarix.login.dialog.modify;

public interface ModifyPasswordDialog_GeneratedInjector {
  void injectModifyPasswordDialog(ModifyPasswordDialog modifyPasswordDialog);
}
