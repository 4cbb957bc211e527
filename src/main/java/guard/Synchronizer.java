/*
 * execute runs the section and returns its result as a plain Object.
 */
package guard;

/** A section that a synchronization guard runs; ActivityCallbacks, PdfLoadErrorHandler and PdfScreenshotAdListener implement it. */
public interface Synchronizer {
    interface Section {
        Object execute();
    }
}
