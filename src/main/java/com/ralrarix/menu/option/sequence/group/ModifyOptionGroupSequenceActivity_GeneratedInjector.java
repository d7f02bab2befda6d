/*
 * Declares the one method a dependency component implements to inject fields into a
 * ModifyOptionGroupSequenceActivity.
 */
package com.ralrarix.menu.option.sequence.group;

public interface ModifyOptionGroupSequenceActivity_GeneratedInjector {
  void injectModifyOptionGroupSequenceActivity(ModifyOptionGroupSequenceActivity modifyOptionGroupSequenceActivity);
}
