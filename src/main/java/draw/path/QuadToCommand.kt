/*
 * Records a quadratic curve with control point x1,y1 and end point x2,y2, replayed through quadTo.
 */
package draw.path

import android.graphics.Path

internal class QuadToCommand(
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float
) : PathCommand {
    override fun applyTo(path: Path) {
        path.quadTo(x1, y1, x2, y2)
    }
}
