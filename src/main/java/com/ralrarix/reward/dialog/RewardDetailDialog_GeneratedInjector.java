/*
 * Interface through which a Dagger component injects the fields of a RewardDetailDialog.
 */
package com.ralrarix.reward.dialog;

public interface RewardDetailDialog_GeneratedInjector {
  void injectRewardDetailDialog(RewardDetailDialog rewardDetailDialog);
}
