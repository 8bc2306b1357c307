package com.app.storyteller.utils.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots where one dot at a time is drawn larger, moving left to right while the view is
 * attached to a window. Used as the splash screen's loading indicator.
 */
class DotProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotCount = 3
    private val stepDelay = 300L
    private var activeDot = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private val step = object : Runnable {
        override fun run() {
            activeDot = (activeDot + 1) % dotCount
            invalidate()
            postDelayed(this, stepDelay)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = width / dotCount.toFloat()
        val radius = minOf(slot, height.toFloat()) / 4
        for (i in 0 until dotCount) {
            val r = if (i == activeDot) radius * 1.5f else radius
            canvas.drawCircle(slot * i + slot / 2, height / 2f, r, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(step)
        postDelayed(step, stepDelay)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }
}
