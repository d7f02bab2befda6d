/*
 * Interface through which a Dagger component injects the fields of a RewardSystemBottomSheet.
 */
package com.ralrarix.reward.dialog.system;

public interface RewardSystemBottomSheet_GeneratedInjector {
  void injectRewardSystemBottomSheet(RewardSystemBottomSheet rewardSystemBottomSheet);
}
