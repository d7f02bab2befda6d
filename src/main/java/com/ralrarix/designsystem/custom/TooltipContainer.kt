/*
 * Draws a tooltip bubble by hand. onDraw recomputes every measurement from the current width and
 * height, builds one closed Path of lines and cubic curves, then strokes it orange with a drop
 * shadow and fills it white.
 */
package com.ralrarix.designsystem.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrarix.common.ext.dpToPx
import com.ralrarix.designsystem.R

class TooltipContainer(context: Context, attributeSet: AttributeSet): View(context, attributeSet) {

    override fun onDraw(canvas: Canvas) {
        val colorHex = ContextCompat.getColor(context, R.color.Orange600)
        val shadowColorHex = ContextCompat.getColor(context, R.color.Grey800)

        val strokePaint = Paint().apply {
            color = colorHex
            setShadowLayer(8f, 0f, 5f, shadowColorHex)
            strokeWidth = 1.dpToPx(context).toFloat()
            style = Paint.Style.STROKE
        }

        val filledPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.White)
            style = Paint.Style.FILL
        }

        val borderWidth = 1.dpToPx(context).toFloat()
        val startOffset = 4.dpToPx(context).toFloat()
        val endOffset = 5.dpToPx(context).toFloat()
        val bottomHeight = 4.dpToPx(context).toFloat()

        // The body is inset startOffset from both sides. Its bottom edge sits bottomHeight plus
        // endOffset above the view's bottom, which leaves room for the pointer and shadow.
        val left = startOffset
        val right = width.toFloat() - startOffset
        val top = height.toFloat() - bottomHeight - endOffset

        // delta sets how far each corner curve reaches inward horizontally. The side curves meet
        // at top / 2, so each side is a single rounded bulge.
        val delta = 14.dpToPx(context).toFloat()
        val radius = 2.dpToPx(context)
        val x = 6.dpToPx(context)

        Path().apply {
            moveTo(left + delta, borderWidth)   // A
            lineTo(right - delta, borderWidth)  // B

            cubicTo(
                right - delta, borderWidth,
                right, borderWidth,
                right, top / 2
            ) // BC

            cubicTo(
                right, top / 2,
                right, top,
                right - delta, top
            ) // CD

            // The pointer is anchored at right / 3, which is a third of the right-edge coordinate
            // rather than of the body width. With right at 300 px, it starts at x = 100.
            lineTo ( right / 3, top ) // DE

            cubicTo(
                (right / 3F), top,
                right / 3F, top + bottomHeight,
                (right / 3 + radius).toFloat(), top + bottomHeight
            ) // EF

            // This curve climbs from the pointer's lowest point, bottomHeight below the body, back
            // to the bottom edge x pixels left of the anchor.
            cubicTo(
                (right / 3 + radius).toFloat(), top + bottomHeight,
                (right / 3 - x).toFloat(), top + bottomHeight,
                (right / 3 - x).toFloat(), top
            ) // FG

            lineTo( left + delta, top ) // GH

            cubicTo(
                left + delta, top,
                left, top,
                left, top / 2
            ) //HI

            cubicTo(
                left, top / 2,
                left, borderWidth,
                left + delta, borderWidth
            ) //IA

            // Fecha o polígono
            close()

            // Desenha o conteúdo no Canvas
            canvas.drawPath(this, strokePaint)
            // The fill is drawn after the stroke, so it covers the stroke's inner half and the
            // shadow inside the outline.
            canvas.drawPath(this, filledPaint)
        }

        super.onDraw(canvas)
    }
}
