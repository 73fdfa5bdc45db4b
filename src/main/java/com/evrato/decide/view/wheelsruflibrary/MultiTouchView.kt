/*
 * Each touch event updates a map from pointer id to last position, reports the map's size to the
 * listener, and invalidates so onDraw paints one 60-pixel circle per entry.
 */
package com.evrato.decide.view.wheelsruflibrary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Draws a dot under every finger on it and tells its listener how many fingers there are.
 */
class MultiTouchView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val points = LinkedHashMap<Int, PointF>()
    private val paint = Paint().apply { color = Color.RED }
    private var listener: MultiTouchListener? = null

    fun setOnMultiTouchListener(listener: MultiTouchListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // When the last finger lifts, or on a cancel, the map empties, so the count reported
            // becomes 0.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> points.clear()
            MotionEvent.ACTION_POINTER_UP -> points.remove(event.getPointerId(event.actionIndex))
            else -> for (i in 0 until event.pointerCount) {
                // Down, pointer-down and move rewrite every active pointer by id, so each finger
                // keeps one entry.
                points[event.getPointerId(i)] = PointF(event.getX(i), event.getY(i))
            }
        }
        listener?.onTouchCount(points.size)
        invalidate()
        // Returning true claims the gesture, so later moves and lifts arrive here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        points.values.forEach { canvas.drawCircle(it.x, it.y, 60f, paint) }
    }

    /** Keeps the number of fingers on the view. */
    open class MultiTouchListener {
        var count = 0

        open fun onTouchCount(count: Int) {
            this.count = count
        }
    }
}
