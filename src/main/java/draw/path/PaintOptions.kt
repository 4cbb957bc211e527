/*
 * Mutable brush settings, defaulting to opaque black, width 8, eraser off.
 */
package draw.path

import android.graphics.Color

data class PaintOptions(var color: Int = Color.BLACK, var strokeWidth:
Float = 8.0F,
var alpha: Int = 255, var isEraserOn: Boolean = false)
