/*
 * Sealed, serializable drawing step that can replay itself onto a Path.
 */
package draw.path

import android.graphics.Path
import java.io.Serializable

internal sealed interface PathCommand: Serializable {
    fun applyTo(path: Path)
}
