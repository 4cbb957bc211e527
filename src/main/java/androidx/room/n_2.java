package androidx.room;

import java.util.Collections;

public final class n_2 implements Runnable {
    public final QueryInterceptorDatabase a;

    /**
     * Only the database is stored. The callback is read from it each time run executes.
     */
    public n_2(QueryInterceptorDatabase queryInterceptorDatabase, String sql) {
        this.a = queryInterceptorDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RoomDatabase.QueryCallback queryCallback = this.a.b;
        Collections.emptyList();
        queryCallback.a();
    }
}
