/*
 * Declares one method a Dagger component can implement to inject an OptionGroupFragment.
 */
package com.ralrarix.menu.option.list;

public interface OptionGroupFragment_GeneratedInjector {
  void injectOptionGroupFragment(OptionGroupFragment optionGroupFragment);
}
