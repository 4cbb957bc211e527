/*
 * Wraps one thread's frame list. The reference is final, but the list is kept as given, without a
 * copy.
 */
package reports;

import java.util.List;

/** The frames of one thread. */
public final class FrameList {
    public final List<Object> frames;

    public FrameList(List<Object> frames) {
        this.frames = frames;
    }
}
