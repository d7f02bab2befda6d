/*
 * Declares one method that sets a ModifyOptionGroupBottomSheet's injected members.
 */
package com.ralrarix.menu.option.sheet;

public interface ModifyOptionGroupBottomSheet_GeneratedInjector {
  void injectModifyOptionGroupBottomSheet(ModifyOptionGroupBottomSheet modifyOptionGroupBottomSheet);
}
