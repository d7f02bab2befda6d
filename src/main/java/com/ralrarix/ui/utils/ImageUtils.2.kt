package com.ralrarix.ui.utils

/**
 * Null media yields null, so callers can tell "no image" apart from a broken URL.
 */
fun profileMediaToUrl(profileMedia: String?): String? {
    return profileMedia?.let {
        "https://media-cdn.example/$it"
    }
}
