/*
 * Exposes the manager's order-detail navigation as a plain function of one String.
 */
package com.ralrarix.service.collect

internal class MoveToOrderDetailReference(
    ref : StoreCollectManager
) : (String) -> Unit by ref::moveToOrderDetailScreen
