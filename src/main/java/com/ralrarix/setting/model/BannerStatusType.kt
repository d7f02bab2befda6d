/*
 * Maps numeric banner status codes 0 to 4 onto named states.
 */
package com.ralrarix.setting.model

enum class BannerStatusType(val code: Int) {
    PREPARE(0),
    POSTING(1),
    EARLY_CLOSING(2),
    CLOSING(3),
    PRIVATE(4);

    companion object {
        /**
         * Any unknown code, such as 7 or -1, falls back to PREPARE.
         */
        fun getBannerStatusByCode(code: Int): BannerStatusType {
            return entries.firstOrNull { it.code == code } ?: PREPARE
        }
    }
}
