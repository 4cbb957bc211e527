/*
 * Records a pen move to a point, replayed through Path.moveTo.
 */
package draw.path

import android.graphics.Path

internal class MoveToCommand (val x: Float, val y: Float) : PathCommand {
    override fun applyTo(path: Path) {
        path.moveTo(x, y)
    }
}
