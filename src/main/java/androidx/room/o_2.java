package androidx.room;

import java.util.Collections;

public final class o_2 implements Runnable {
    public final QueryInterceptorDatabase a;

    public o_2(QueryInterceptorDatabase queryInterceptorDatabase) {
        this.a = queryInterceptorDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback is read from the database each time run executes. The empty list is created
        // and then dropped.
        RoomDatabase.QueryCallback queryCallback = this.a.b;
        Collections.emptyList();
        queryCallback.a();
    }
}
