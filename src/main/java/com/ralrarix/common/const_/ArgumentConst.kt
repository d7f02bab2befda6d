/*
 * Shared string keys that name arguments, results and a dialog, so the sender and receiver of each
 * value use one spelling.
 */
package com.ralrarix.common.const_

object ArgumentConst {
    const val STORY_ARG = "story"
    const val STORY_COMMENT_COUNT = "story_comment_count"

    const val HOLIDAY_PICKER = "휴무일 설정"

    const val DAY_OF_WEEK_ARG = "dayOfWeek"
    const val BUSINESS_HOURS_ARG = "business_hours"
    const val HOLIDAY_ARG = "holidays"
    const val WARNING_DIALOG = "warning"
    const val RESULT_OK = "result_ok"

}
