/*
 * Declares the one method a dependency component implements to inject fields into a
 * ModifyOptionSequenceActivity.
 */
package com.ralrarix.menu.option.sequence.option;

public interface ModifyOptionSequenceActivity_GeneratedInjector {
  void injectModifyOptionSequenceActivity(ModifyOptionSequenceActivity modifyOptionSequenceActivity);
}
