/*
 * Shows a drawable fitted and centred in the view, then lets the user pinch to zoom and drag to
 * pan. One matrix holds the whole transform. onSizeChanged resets it to the fit, the scale
 * listener posts zoom steps around the pinch focus, and onTouchEvent posts translations measured
 * from the last touch point. Each change is assigned to imageMatrix, which the view uses because
 * its scale type is MATRIX.
 */
package com.dalsatia.games.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that shows its image fitted, zooms it with a pinch (1x to 4x) and pans it with a drag.
 */
class TouchImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    /**
     * Zoom relative to the fitted size. onScale keeps it between 1 and 4, and a resize resets it
     * to 1.
     */
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the total zoom the pinch asks for, then turns it back into one step. At scale
            // 3.5, a factor of 1.5 asks for 5.25, which clamps to 4, so the step is 4 / 3.5, about
            // 1.14.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = zoom
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val image = drawable ?: return
        zoom.setRectToRect(
            RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        scale = 1f
        imageMatrix = zoom
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress) {
            zoom.postTranslate(event.x - lastX, event.y - lastY)
            imageMatrix = zoom
        }
        // Updated on every event, DOWN included, so the first MOVE of a drag pans from where the
        // finger landed.
        lastX = event.x
        lastY = event.y
        return true
    }
}
