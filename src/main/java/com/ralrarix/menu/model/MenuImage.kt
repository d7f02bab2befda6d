/*
 * Holds a menu image as a remote URL or local file, with build turning a backend path into one.
 */
package com.ralrarix.menu.model

import com.ralrarix.common.const_.NetworkConst
import java.io.File

data class MenuImage(
    val imageUrl: String? = null,
    val imageFile: File? = null,
    val isSquareImage: Boolean = true,
    val isOriginalImage: Boolean = false
) {
    // A local file takes precedence over the remote URL
    val image: Any? = imageFile ?: imageUrl

    companion object {
        fun build(imageUrl: String?) = imageUrl?.let {
            // Null input and the placeholder path both give an empty image; any other path becomes
            // a full URL marked as original.
            if (it == "default/empty_menu.image") MenuImage() else MenuImage(
                imageUrl = NetworkConst.toBackendUrl("https://menu-images.example/${imageUrl}"),
                isOriginalImage = true
            )
        } ?: MenuImage()
    }
}
