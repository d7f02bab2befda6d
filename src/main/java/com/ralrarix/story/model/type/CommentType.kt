/*
 * Lists kinds of comment authors, each with a numeric code and an optional display name; UNKNOWN
 * has neither.
 */
package com.ralrarix.story.model.type

enum class CommentType(val value: Int?, val shownName: String?) {
    USER(0, null),
    PASSORDER(100, "고객지원팀"),
    MANAGER(200, "사장님"),
    UNKNOWN(null, null)
}
