/*
 * Declares the method through which a RewardHistoryFragment receives its dependencies.
 */
package com.ralrarix.reward;

public interface RewardHistoryFragment_GeneratedInjector {
    void injectRewardHistoryFragment(RewardHistoryFragment fragment);
}
