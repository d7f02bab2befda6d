/*
 * Turns a stored profile media key into a full URL by adding the media host in front of it and
 * passing the result to NetworkConst.toBackendUrl.
 */
package com.ralrarix.ui.utils

import com.ralrarix.common.const_.NetworkConst

/**
 * Null media yields null, so callers can tell "no image" apart from a broken URL.
 */
fun profileMediaToUrl(profileMedia: String?): String? {
    return profileMedia?.let {
        NetworkConst.toBackendUrl("https://media-cdn.example/$it")
    }
}
