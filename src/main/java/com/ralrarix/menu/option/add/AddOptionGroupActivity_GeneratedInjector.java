/*
 * Declares one method a Dagger component can implement to inject an AddOptionGroupActivity.
 */
package com.ralrarix.menu.option.add;

public interface AddOptionGroupActivity_GeneratedInjector {
  void injectAddOptionGroupActivity(AddOptionGroupActivity addOptionGroupActivity);
}
