/*
 * Orders DeferrableSurface objects by the class of the use case that owns each one. Sorting with
 * it puts preview surfaces first, general surfaces in the middle, and encoder or video surfaces
 * last. It is a raw Comparator, so any argument that is not a DeferrableSurface throws
 * ClassCastException during compare.
 */
package androidx.camera.core.internal.compat.workaround;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.Comparator;

public final class SurfacePriorityComparator implements Comparator {
    public final SurfaceSorter surfaceSorter;

    public SurfacePriorityComparator(SurfaceSorter surfaceSorter) {
        this.surfaceSorter = surfaceSorter;
    }

    /**
     * Sorts Preview first (0), any other class next (1), and MediaCodec or VideoCapture last (2).
     * For example, Preview against VideoCapture gives 0 - 2 = -2, so Preview comes earlier.
     */
    @Override
    public final int compare(Object first, Object second) {
        int firstPriority;
        SurfaceSorter surfaceSorter = this.surfaceSorter;
        DeferrableSurface deferrableSurface = (DeferrableSurface) first;
        DeferrableSurface deferrableSurface2 = (DeferrableSurface) second;
        // Two surfaces with the same priority compare as 0, so a stable sort keeps their original
        // relative order.
        Class firstClass = deferrableSurface.getContainerClass();
        // secondPriority starts at the highest value, 2, and is lowered only when the second class
        // is neither MediaCodec nor VideoCapture.
        int secondPriority = 2;
        if (firstClass == MediaCodec.class || firstClass == VideoCapture.class) {
            firstPriority = 2;
        } else {
            firstPriority = firstClass == Preview.class ? 0 : 1;
        }
        Class secondClass = deferrableSurface2.getContainerClass();
        if (secondClass != MediaCodec.class && secondClass != VideoCapture.class) {
            secondPriority = secondClass == Preview.class ? 0 : 1;
        }
        // The subtraction cannot overflow because both priorities lie in 0..2.
        return firstPriority - secondPriority;
    }
}
