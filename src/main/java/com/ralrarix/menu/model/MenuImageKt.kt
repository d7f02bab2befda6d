/*
 * Returns a copy with both image sources cleared and the square flag reset, while isOriginalImage
 * keeps its value.
 */
package com.ralrarix.menu.model

fun MenuImage.removeAllImage() = this.copy(imageUrl = null, imageFile = null, isSquareImage = true)
