package work;

/** What the R8-merged leftover androidx.room.u_2.d() still names (a library's unit of work); nothing runs it. */
public class WorkUnit {
    public Delegate delegate;

    public interface Delegate {
        void perform();
    }
}
