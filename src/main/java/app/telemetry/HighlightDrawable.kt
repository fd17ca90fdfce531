package app.telemetry

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/**
 * A Drawable that wraps another Drawable to provide additional functionality such as highlighting with a border.
 *
 * @property drawable The underlying Drawable that is being wrapped by this instance.
 * @constructor Initializes this DrawableWrapper with the specified drawable.
 */
class HighlightDrawable(drawable: Drawable?) : DrawableWrapper(drawable) {

    /**
     * Paint used for drawing the highlight border.
     */
    val paint = Paint()

    /** The drawable this one wraps (put back when the highlight is cleared). */
    val original: Drawable? get() = drawable

    init {
        paint.color = Color.YELLOW
        paint.strokeWidth = 8f
        paint.style = Paint.Style.STROKE
    }

    /**
     * Draws the wrapped drawable and then the highlight border onto the canvas.
     *
     * @param canvas The canvas on which to draw this drawable.
     */
    override fun draw(canvas: Canvas) {
        drawable?.draw(canvas)

        canvas.drawRect(Rect(0, 0, canvas.width, canvas.height), paint)
    }
}
