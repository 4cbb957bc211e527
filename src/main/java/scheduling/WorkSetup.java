package scheduling;

import java.util.List;

import model.Target;

/** What the R8-merged leftover part of app.reader.actions.PdfLoadErrorHandler still names (a work scheduler setup); nothing calls it. */
public class WorkSetup {
    public TargetStore store;
    public Scheduler scheduler;

    public interface TargetStore {
        List<Target> loadActiveTargets();
    }

    public interface Scheduler {
        void schedule(Target target, int attempt);
    }
}
