/*
 * An immutable record of a thread's name, importance and frames, filled field by field through the
 * mutable Builder.
 */
package reports;

/** One thread of a crash report. */
public final class ThreadRecord {
    public final String name;
    public final int importance;
    public final FrameList frames;

    public ThreadRecord(String name, int importance, FrameList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    /** Collects the fields in any order. */
    public static final class Builder {
        public String name;
        public int importance;
        public FrameList frames;

        /**
         * Fields never set reach the record as Java defaults: a null name, null frames and
         * importance 0. build validates nothing.
         */
        public ThreadRecord build() {
            return new ThreadRecord(name, importance, frames);
        }
    }
}
