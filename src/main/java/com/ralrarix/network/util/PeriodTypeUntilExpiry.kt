/*
 * The three expiry windows for a JWT, ordered from longest to shortest.
 */
package com.ralrarix.network.util

enum class PeriodTypeUntilExpiry {
    OVER_SEVEN_DAYS,
    UNDER_SEVEN_DAYS,
    UNDER_SEVENTY_TWO_HOURS
}
