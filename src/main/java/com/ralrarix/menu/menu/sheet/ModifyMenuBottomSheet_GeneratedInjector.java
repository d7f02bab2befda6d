/*
 * Declares one method a Dagger component can implement to inject a ModifyMenuBottomSheet.
 */
package com.ralrarix.menu.menu.sheet;

public interface ModifyMenuBottomSheet_GeneratedInjector {
  void injectModifyMenuBottomSheet(ModifyMenuBottomSheet modifyMenuBottomSheet);
}
