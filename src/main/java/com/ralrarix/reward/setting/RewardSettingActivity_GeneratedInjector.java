/*
 * Interface through which a Dagger component injects the fields of a RewardSettingActivity.
 */
package com.ralrarix.reward.setting;

public interface RewardSettingActivity_GeneratedInjector {
  void injectRewardSettingActivity(RewardSettingActivity rewardSettingActivity);
}
