package com.ralrarix.common.ext

import android.graphics.Bitmap
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * IO Thread 에서 실행하는 것이 좋습니다.
 *
 * 비율 맞춰서 사이즈하기
 * @param percent: 원하는 비율
 */
suspend fun Bitmap.resize(percent: Float) = resize(
    nWidth = (this.width * percent).roundToInt(),
    nHeight = (this.height * percent).roundToInt()
)

/**
 * IO Thread 에서 실행하는 것이 좋습니다.
 *
 * 설정한 사이즈에 맞춰서 사이즈하기
 * @param size: 만들고 싶은 bitmap 의 긴 변의 길이, 짧은 변은 알아서 비율 계산해서 잡힘
 * 너무 큰 경우 오류 발생 가능
 */
suspend fun Bitmap.resizeWithStandSize(
    size: Int
) = withContext(Dispatchers.Default) {
    val ratio = this@resizeWithStandSize.width.toFloat() / this@resizeWithStandSize.height
    // For 400x200 and size 100, ratio is 2 and the result is 100x50: the longer side becomes
    // size and the shorter side scales down by ratio. A square image takes the else branches.
    val newWidth = if (this@resizeWithStandSize.width > this@resizeWithStandSize.height) size.toFloat() else size * ratio
    val newHeight = if (this@resizeWithStandSize.width > this@resizeWithStandSize.height) size / ratio else size.toFloat()

    resize(newWidth.roundToInt(), newHeight.roundToInt())
}

/**
 * IO Thread 에서 실행하는 것이 좋습니다.
 *
 * 가로, 세로 into 맞춰서 하기
 *
 * @param nWidth: 원하는 가로 길이
 * @param nHeight: 원하는 세로 길이
 */
suspend fun Bitmap.resize(
    nWidth: Int,
    nHeight: Int
): Bitmap = withContext(Dispatchers.Default) {
    // Both target sizes must be above 0. A percent small enough to round a side to 0 makes
    // createScaledBitmap throw. The true flag turns on bilinear filtering.
    Bitmap.createScaledBitmap(
        this@resize,
        nWidth,
        nHeight,
        true
    )
}
