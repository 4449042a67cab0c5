/*
 * Reads the corner radii from XML once, at construction, and clips every draw of the image to a
 * rounded rectangle of the view's current size. The init block turns the four corner values into
 * the eight-value x/y array that Path.addRoundRect takes. onDraw rebuilds the path from width and
 * height on each draw, so a resize needs no extra step.
 */
package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that clips its drawing to rounded corners. `radius` sets all four corners; each of
 * topLeftRadius, topRightRadius, bottomRightRadius and bottomLeftRadius overrides its own corner.
 */
class RoundedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    // Corner pairs (x, y) in Path.addRoundRect order: top-left, top-right, bottom-right, bottom-left.
    private val radii = FloatArray(8)
    private val clipPath = Path()
    private val clipRect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        // Defaults to 0 when absent, so a corner with neither its own attribute nor radius stays
        // square.
        val radius = a.getDimension(R.styleable.RoundedImageView_radius, 0f)
        val corners = floatArrayOf(
            a.getDimension(R.styleable.RoundedImageView_topLeftRadius, radius),
            a.getDimension(R.styleable.RoundedImageView_topRightRadius, radius),
            a.getDimension(R.styleable.RoundedImageView_bottomRightRadius, radius),
            a.getDimension(R.styleable.RoundedImageView_bottomLeftRadius, radius)
        )
        adjustViewBounds = a.getBoolean(R.styleable.RoundedImageView_android_adjustViewBounds, false)
        // Recycled only after every attribute, including adjustViewBounds, has been read.
        a.recycle()
        // Each corner gets equal x and y radii, so corners are circular: topLeftRadius 8px fills
        // radii[0] and radii[1] with 8.
        for (i in corners.indices) {
            radii[i * 2] = corners[i]
            radii[i * 2 + 1] = corners[i]
        }
    }

    override fun onDraw(canvas: Canvas) {
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(clipRect, radii, Path.Direction.CW)
        // The saved count lets restoreToCount remove the clip after the image is drawn, so the
        // clip does not carry over into later drawing on the same canvas.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
