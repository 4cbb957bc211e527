/*
 * Holds a mutable Delegate whose perform does the work. The delegate is null until it is set.
 */
package work;

/** A unit of work whose delegate performs it; PdfScreenshotAdListener runs it. */
public class WorkUnit {
    public Delegate delegate;

    public interface Delegate {
        void perform();
    }
}
