/*
 * Routes the screen's QR submission into the manager's collect-by-phone call.
 */
package com.ralrarix.service.collect

internal suspend fun StoreCollectManager.submitQrToSecondDisplay(
    offlineRewardId: String,
    amount: Int,
    phone: String,
) {
    putCollectByPhone(offlineRewardId, amount, phone)
}
