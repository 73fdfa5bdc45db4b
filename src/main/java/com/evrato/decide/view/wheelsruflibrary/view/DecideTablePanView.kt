/*
 * Draws a round decision wheel: a filled background circle, then one colored wedge per option with
 * a white outline and the option text laid along a radius. onMeasure fixes a square size and
 * rebuilds the wedge bounds and a text path that runs from the right edge toward the center.
 * onDraw rotates the canvas to each wedge in turn and reuses that single path for every label.
 * Setting options redraws the wheel.
 */
package com.evrato.decide.view.wheelsruflibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class DecideTablePanView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var viewSize = 0F

    private var centerX = 0F

    private var radius = 0F

    var arcPadding = 15f

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    private var textPath = Path()

    /**
     * Built while viewSize is still 0, so right and bottom start at -15. onMeasure resets them,
     * but left and top keep the padding value from construction.
     */
    val arcRect = RectF(
        arcPadding, arcPadding,
        viewSize - arcPadding, viewSize - arcPadding
    )

    var options: List<String> = listOf()
        set(value) {
            field = value
            invalidate()
        }

    private val colors = listOf(
        0xFFBA48FF, 0xFF639EFF, 0xFFF157D2, 0xFFFE9051, 0xFFFFB435,
        0xFF7AE6D1, 0xFFCC99FF, 0xFF777BCE, 0xFFEDDD9E, 0xFF7ECDB6, 0xFF9FA0D7
    ).map { it.toInt() }

    val fanPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = 0xFFFF9069.toInt()
        canvas.drawCircle(centerX, centerX, radius, paint)

        if (options.isEmpty())
            return

        // Each option's share of the circumference. For example, radius 250 with 5 options gives
        // about 314.
        val textSize = (Math.PI * 2 * radius / options.size).toFloat()
        val singleAngle = 360F / options.size
        // Each wedge spans singleAngle centered on the x axis, and the rotation by (i + 0.5) ×
        // singleAngle places it. With 4 options, wedge 0 covers -45..45 and is rotated by 45, so
        // it lands on 0..90.
        val startAngle = -singleAngle * 0.5F
        val save = canvas.save()
        for (i in options.indices) {
            val deltaAngle = (i + 0.5F) * singleAngle
            canvas.rotate(deltaAngle, centerX, centerX)
            paint.style = Paint.Style.FILL
            // The colors cycle, so the twelfth option reuses the first color.
            paint.color = colors[i % colors.size]
            canvas.drawArc(arcRect, startAngle, singleAngle, true, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f
            paint.color = 0xFFFFFFFF.toInt()
            canvas.drawArc(arcRect, startAngle, singleAngle, true, paint)
            // Normal font
            paint.strokeWidth = 1f
            paint.color = 0xFFFFFFFF.toInt()
            paint.style = Paint.Style.FILL
            val rawText = options.getOrNull(i) ?: ""
            // Text longer than 10 chars keeps its first 8 plus an ellipsis, so 12 chars become 11.
            val text = if (rawText.length > 10) rawText.substring(0, 8) + "..." else rawText
            // Half the share is capped at 32 for text over 7 chars and at 40 otherwise. With a
            // share of 314, the cap wins.
            val textHeight = min(textSize * 0.5f, if (text.length > 7) 32f else 40f)
            paint.textSize = textHeight
            canvas.drawTextOnPath(text, textPath, 20f, 0.47f * textHeight, paint)
            // Undoing each rotation keeps the next deltaAngle measured from the unrotated canvas.
            canvas.rotate(-deltaAngle, centerX, centerX)
        }
        canvas.restoreToCount(save)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // AT_MOST takes the smaller of the two given sizes, and any other mode falls back to 500
        // px.
        val w = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> width
            MeasureSpec.AT_MOST -> min(height, width)
            else -> 500
        }

        viewSize = w.toFloat()
        centerX = w / 2F
        radius = w / 2F

        arcRect.right = viewSize - arcPadding
        arcRect.bottom = viewSize - arcPadding

        setMeasuredDimension(w, w)
        // The path is rebuilt here because its endpoints depend on the measured size.
        textPath.reset()
        textPath.moveTo(viewSize - arcPadding, centerX)
        textPath.lineTo(centerX, centerX)
    }
}
