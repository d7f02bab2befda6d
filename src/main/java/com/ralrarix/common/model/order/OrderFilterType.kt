/*
 * Lists the two filters that split orders into today's and past ones.
 */
package com.ralrarix.common.model.order

enum class OrderFilterType {
    TODAY,
    PAST,
}
