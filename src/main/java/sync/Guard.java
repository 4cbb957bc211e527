package sync;

/** What the R8-merged leftover androidx.room.u_2.d() still names (a library's guarded section); nothing runs it. */
public interface Guard {
    interface Section {
        Object d();
    }
}
