/*
 * Declares one method through which a container injects dependencies into this activity.
 */
package com.ralrarix.menu.menu.modify.reward;

public interface ModifyMenuRewardAndDiscountActivity_GeneratedInjector {
  void injectModifyMenuRewardAndDiscountActivity(
      ModifyMenuRewardAndDiscountActivity modifyMenuRewardAndDiscountActivity);
}
