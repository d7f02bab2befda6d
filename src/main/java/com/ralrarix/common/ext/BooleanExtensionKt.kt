package com.ralrarix.common.ext

/**
 * Boolean 을 외부 텍스트로 표시하기 위해 변환 시 사용합니다.
 * @param upperCase: true -> True, false -> true 변환
 * @return True 또는 true, false 인 경우 빈 문자열을 반환합니다.
 */
fun Boolean.toText(upperCase: Boolean = true): String = if (this) {
    // false always gives an empty string, whatever upperCase is.
    if (upperCase) "True" else "true"
} else {
    ""
}
