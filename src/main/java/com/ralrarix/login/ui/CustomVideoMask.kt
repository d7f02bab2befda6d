/*
 * Draws a white filled shape over this view, rebuilt from the current width, height and
 * orientation on every draw. In portrait it covers the lower half, with the right edge rounding
 * into the middle line. In landscape it covers the right third, with the bottom-left corner
 * rounded.
 */
package com.ralrarix.login.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrarix.common.ext.dpToPx
import com.ralrarix.common.ext.isPortrait
import com.ralrarix.designsystem.R

class CustomVideoMask(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    override fun onDraw(canvas: Canvas) {
        val paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.White)
        }
        val path = Path().apply {
            // Orientation is checked on each draw, so the shape follows rotation without extra
            // state.
            if (context.isPortrait()) {
                setPortraitPath(this)
            } else {
                setLandPath(this)
            }
            // Both path builders already end at their starting point, so close only marks the
            // contour as closed for filling.
            close()
        }
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }

    private fun setPortraitPath(path: Path) {
        val middleY = height / 2.0f
        // For example, with a height of 1000 and an offset of 180 px, the right edge rises to y
        // 320 and the curve ends at (width - 180, 500).
        val curveOffsetY = 90.dpToPx(context)

        path.moveTo(0f, middleY)
        path.lineTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(width.toFloat(), middleY - curveOffsetY)
        // Putting the first control point on the start point and the second on the corner (width,
        // middleY) makes a rounded corner.
        path.cubicTo(
            width.toFloat(), middleY - curveOffsetY, width.toFloat(), middleY,
            width - curveOffsetY * 1.0f, middleY
        )
        path.lineTo(0f, middleY)
    }

    private fun setLandPath(path: Path) {
        // For example, a width of 1200 gives startX 800, so the mask covers x from 800 to 1200.
        val startX = width * 2 / 3.0f
        val endX = width.toFloat()
        val curveOffSetX = 180.dpToPx(context)

        path.moveTo(startX, 0f)
        path.lineTo(endX, 0f)
        path.lineTo(endX, height.toFloat())
        path.lineTo(startX - curveOffSetX, height.toFloat())
        // The control points sit at the bottom edge and at the corner (startX, height), which
        // rounds the bottom-left corner of the band.
        path.cubicTo(
            startX - curveOffSetX, height.toFloat(),
            startX, height.toFloat(),
            startX, height.toFloat() - curveOffSetX
        )
        path.lineTo(startX, 0f)
    }
}
