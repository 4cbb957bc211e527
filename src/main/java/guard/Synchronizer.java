package guard;

/** What the R8-merged leftover parts of ActivityCallbacks and PdfLoadErrorHandler still name (a library's synchronized section); nothing runs it. */
public interface Synchronizer {
    interface Section {
        Object execute();
    }
}
