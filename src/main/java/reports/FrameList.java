package reports;

import java.util.List;

/** Declaration a library leftover calls for: the frames of one thread. */
public final class FrameList {
    public final List<Object> frames;

    public FrameList(List<Object> frames) {
        this.frames = frames;
    }
}
