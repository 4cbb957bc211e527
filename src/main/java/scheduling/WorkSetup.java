/*
 * Pairs a TargetStore, which returns the active targets, with a Scheduler, which schedules each
 * target with an attempt number. Both fields start null.
 */
package scheduling;

import java.util.List;

import model.Target;

/** A work scheduler's setup: where its targets are stored and what schedules them. */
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
