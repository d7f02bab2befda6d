/*
 * Holds a reward id, points and phone, and when invoked has the manager record the collection by
 * phone.
 */
package com.ralrarix.service.collect

internal class PutCollectByPhoneAction(
    private val manager: StoreCollectManager,
    private val offlineRewardId: String,
    private val point: Int,
    private val phone: String
) {
    suspend operator fun invoke() {
        manager.putCollectByPhone(offlineRewardId,point, phone)
    }
}
