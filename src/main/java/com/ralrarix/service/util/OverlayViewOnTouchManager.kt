/*
 * Turns touches on a window-manager overlay into drags and debounced taps. Each event goes to a
 * GestureDetector first; presses record the raw screen position and moves pass the delta to
 * moveTo. Accepted single taps reach onClickListener with the last touched view.
 */
package com.ralrarix.service.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

abstract class OverlayViewOnTouchManager(context: Context) : View.OnTouchListener {
    protected val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var currentX = 0f
    private var currentY = 0f
    private var previousClickTime = 0L
    private var touchedView: View? = null
    /**
     * Uses overlayLayoutParams, so a subclass must have it ready before this is called.
     */
    fun addView(view: View) {
        windowManager.addView(view, overlayLayoutParams)
    }

    // Receives the offset moved since the previous touch event.
    abstract fun moveTo(posX: Float, posY: Float)

    abstract var overlayLayoutParams: WindowManager.LayoutParams

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val x = event.rawX
        val y = event.rawY
        touchedView = view
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentX = x
                currentY = y
            }

            MotionEvent.ACTION_MOVE -> {
                // A press at (100, 200) then a move to (110, 195) gives moveTo(10, -5); the stored
                // point then advances, so each delta covers only one event.
                val dx = x - currentX
                val dy = y - currentY
                moveTo(dx, dy)
                currentX = x
                currentY = y
            }

            else -> Unit
        }
        // Consuming every event keeps the rest of the gesture's move events coming to this
        // listener.
        return true
    }

    private val gestureDetector =
        GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    // Taps less than 500 ms after the last accepted one are dropped.
                    if (System.currentTimeMillis() - previousClickTime >= CLICK_DELAY) {
                        previousClickTime = System.currentTimeMillis()
                        onClickListener(touchedView)
                    }
                    return super.onSingleTapUp(event)
                }
            },
        )

    open fun onClickListener(view: View?) {
    }

    companion object {
        private const val CLICK_DELAY = 500
    }
}
