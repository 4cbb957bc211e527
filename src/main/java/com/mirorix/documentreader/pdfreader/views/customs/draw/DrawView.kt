/*
 * Lets the user draw strokes with a finger over the image and undo them. Touch events build the
 * current path, and when the finger lifts it is stored in an insertion-ordered map together with a
 * fresh copy of its style. onDraw replays every stored stroke and then the one in progress,
 * painting eraser strokes white. clearAll moves all strokes into a snapshot so that a later undo
 * on an empty list can bring them back. getBitmap renders everything onto a white background.
 */
package com.mirorix.documentreader.pdfreader.views.customs.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import draw.path.PaintOptions
import draw.path.RecordedPath

class DrawView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs, 0) {

    /**
     * Finished strokes in drawing order, each keyed by its path and mapped to the style it was
     * drawn with.
     */
    private var paths = LinkedHashMap<RecordedPath, PaintOptions>()
    /**
     * Snapshot taken by clearAll; undo restores it only when paths is empty.
     */
    private var clearedPaths = LinkedHashMap<RecordedPath, PaintOptions>()
    /**
     * Strokes removed by undo; the map is emptied whenever a new stroke starts.
     */
    private var undonePaths = LinkedHashMap<RecordedPath, PaintOptions>()

    private var currentPath = RecordedPath()
    private var currentStyle = PaintOptions()

    /** The finished strokes and the undone ones, for the redo button. */
    @JvmField
    val mPaths = paths

    /**
     * Both public fields refer to the same map objects as paths and undonePaths, so readers always
     * see the current contents.
     */
    @JvmField
    val mUndonePaths = undonePaths

    /** Whether the eraser tool is on, as its button shows it; the strokes follow [currentOptions]. */
    @JvmField
    var eraserEnabled = false

    /** The style the next stroke is drawn with. */
    val currentOptions: PaintOptions get() = currentStyle

    private var currentX = 0f
    private var currentY = 0f

    private var paint = Paint()

    private var hasPendingStroke = false

    /**
     * Where the current touch began; compared when the finger lifts to detect a tap.
     */
    private var startX = 0F
    private var startY = 0F

    /**
     * onDraw changes only colour and width per stroke, so the style, joins, caps and antialiasing
     * set here hold for every stroke.
     */
    init {
        with(paint) {
            color = currentStyle.color
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = currentStyle.strokeWidth
            isAntiAlias = true
        }
    }

    /**
     * Copies the strokes into clearedPaths before clearing, replacing any earlier snapshot, so one
     * undo can restore them.
     */
    fun clearAll() {
        (clearedPaths).run {
            clear()
            paths.toMap(this)
        }
        currentPath.reset()
        paths.clear()
        invalidate()
    }

    fun undo() {
        // Once every stroke is gone, undo brings back the set saved by the last clearAll and then
        // empties the snapshot, so this works once per clear.
        if (paths.isEmpty() && !clearedPaths.isNullOrEmpty()) {
            (paths).run {
                clear()
                clearedPaths.toMap(this)
            }
            clearedPaths.clear()
            invalidate()
            return
        }

        if (paths.isEmpty()) return

        // LinkedHashMap keeps insertion order, so last() is the newest stroke.
        val lastPaint = paths.values.last()
        val lastPath = paths.keys.last()

        paths.remove(lastPath)

        if (lastPaint != null && lastPath != null) {
            undonePaths[lastPath] = lastPaint
        }

        invalidate()
    }

    fun getBitmap(): Bitmap {
        // The view must already be laid out, because createBitmap throws for a zero width or
        // height. The white fill is drawn first so that white eraser strokes match the background.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each stroke uses its own saved style; because one Paint is reused, its colour and width
        // are set again for every stroke.
        paths.forEach { (key, value) ->
            paint.color = if (value.isEraserOn) Color.WHITE else value.color
            paint.strokeWidth = value.strokeWidth
            canvas.drawPath(key, paint)
        }
        paint.color = if (currentStyle.isEraserOn) Color.WHITE else currentStyle.color
        paint.strokeWidth = currentStyle.strokeWidth
        canvas.drawPath(currentPath, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = x
                startY = y
                currentPath.reset()
                currentPath.moveTo(x, y)
                currentX = x
                currentY = y
                // Starting a new stroke discards the strokes that were undone.
                undonePaths.clear()
            }

            MotionEvent.ACTION_MOVE -> {
                // Smooths the line: the previous point is the control point and the curve ends
                // halfway to the new point, so going from (0,0) to (10,4) ends the curve at (5,2).
                currentPath.quadTo(currentX, currentY, (x + currentX) / 2, (y + currentY) / 2)
                currentX = x
                currentY = y
            }

            MotionEvent.ACTION_UP -> {
                // Closes the gap from the last midpoint to the final touch point.
                currentPath.lineTo(currentX, currentY)

                // A tap without movement gets a tiny segment so that a dot is drawn
                if (startX == currentX && startY == currentY) {
                    currentPath.lineTo(currentX, currentY + 2f)
                    currentPath.lineTo(currentX + 1f, currentY + 2f)
                    currentPath.lineTo(currentX + 1f, currentY)
                }

                // The path object itself becomes the key. A new one is created next, so the
                // following ACTION_DOWN resets that new path rather than the stored one.
                paths[currentPath] = currentStyle

                currentPath = RecordedPath()

                // The setters change currentStyle in place, so a copy replaces it; otherwise
                // changing the colour or width would restyle the stroke just stored.
                currentStyle = PaintOptions(
                    currentStyle.color,
                    currentStyle.strokeWidth,
                    currentStyle.alpha,
                    currentStyle.isEraserOn
                )
            }
        }
        invalidate()
        // Returning true claims the gesture, so the MOVE and UP events keep arriving.
        return true
    }

    fun setStrokeWidth(strokeWidth: Float) {
        // Applies to the stroke in progress and to later strokes; stored strokes keep their own
        // style objects.
        currentStyle.strokeWidth = strokeWidth
    }

    fun setAlphaImage(alpha: Int) {
        // Converts a percent to 0–255, so 50 gives 127, then re-applies the colour so the new
        // alpha takes effect.
        currentStyle.alpha = 255 * alpha / 100
        setColor(currentStyle.color)
    }

    fun setColor(newColor: Int) {
        // The alpha chosen through setAlphaImage replaces any alpha in newColor.
        currentStyle.color = ColorUtils.setAlphaComponent(newColor, currentStyle.alpha)
    }
}
