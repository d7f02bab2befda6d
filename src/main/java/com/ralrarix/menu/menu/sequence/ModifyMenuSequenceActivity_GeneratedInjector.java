/*
 * Declares one method through which a container injects dependencies into this activity.
 */
package com.ralrarix.menu.menu.sequence;

public interface ModifyMenuSequenceActivity_GeneratedInjector {
  void injectModifyMenuSequenceActivity(ModifyMenuSequenceActivity modifyMenuSequenceActivity);
}
