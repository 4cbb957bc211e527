package store;

/** What the R8-merged leftover part of app.reader.actions.ActivityCallbacks still names (a store); nothing calls it. */
public interface Store {
    Object load();
}
