package draw.path

import android.graphics.Path
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedList

/**
 * Records each move, line and quad call so that the native Path geometry can be rebuilt after
 * deserialization.
 */
class RecordedPath: Path(), Serializable {
    private val commands = LinkedList<PathCommand>()

    // Replays the recorded commands on a copy to rebuild the native path.
    @Suppress("unused")
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(inputStream: ObjectInputStream) {
        inputStream.defaultReadObject()

        // Iterates a copy and clears the records, because applyTo calls the overrides below,
        // which record each command again.
        ArrayList<PathCommand>(commands.size).apply {
            addAll(commands)
            commands.clear()
        }.forEach { it.applyTo(this) }
    }

    override fun lineTo(x: Float, y: Float) {
        commands.add(LineToCommand(x, y))
        super.lineTo(x, y)
    }

    override fun moveTo(x: Float, y: Float) {
        commands.add(MoveToCommand(x, y))
        super.moveTo(x, y)
    }

    override fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        commands.add(QuadToCommand(x1, y1, x2, y2))
        super.quadTo(x1, y1, x2, y2)
    }

    /**
     * Clears the records too, keeping them in step with the native path.
     */
    override fun reset() {
        commands.clear()
        super.reset()
    }
}
