package androidx.room;

import java.util.ArrayList;

public final class q_2 implements Runnable {
    public final QueryInterceptorDatabase a;

    /**
     * Only the database is stored. The callback is read from it each time run executes.
     */
    public q_2(QueryInterceptorDatabase queryInterceptorDatabase, String sql) {
        this.a = queryInterceptorDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RoomDatabase.QueryCallback queryCallback = this.a.b;
        new ArrayList(0);
        queryCallback.a();
    }
}
