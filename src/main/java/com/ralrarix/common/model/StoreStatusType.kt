/*
 * Store status codes; SERVICE_FINISH, with code -10, is the only entry.
 */
package com.ralrarix.common.model

enum class StoreStatusType(val code: Int) {
    SERVICE_FINISH(-10),
}
