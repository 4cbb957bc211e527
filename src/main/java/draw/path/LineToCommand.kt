/*
 * Records a line segment endpoint that replays through Path.lineTo.
 */
package draw.path

import android.graphics.Path

internal class LineToCommand (val x: Float, val y: Float) : PathCommand {
    override fun applyTo(path: Path) {
        path.lineTo(x, y)
    }
}
