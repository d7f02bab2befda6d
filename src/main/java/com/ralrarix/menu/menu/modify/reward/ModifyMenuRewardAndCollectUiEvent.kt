/*
 * A sealed hierarchy of UI events, so a when over it can be exhaustive; GetStore and
 * ModifyRewardAndCollect each appear once under Success and once under Fail.
 */
package com.ralrarix.menu.menu.modify.reward

sealed interface ModifyMenuRewardAndCollectUiEvent {
    object Loading : ModifyMenuRewardAndCollectUiEvent
    sealed interface Success : ModifyMenuRewardAndCollectUiEvent {
        object GetStore : Success
        object ModifyRewardAndCollect : Success
    }

    sealed interface Fail : ModifyMenuRewardAndCollectUiEvent {
        /**
         * Only the failure variants carry a message string; the success variants are objects with
         * no data.
         */
        data class GetStore(val message: String) : Fail
        data class ModifyRewardAndCollect(val message: String) : Fail

    }

    object NothingIsChanged : ModifyMenuRewardAndCollectUiEvent

    object DisableNotUseCollect : ModifyMenuRewardAndCollectUiEvent
}
