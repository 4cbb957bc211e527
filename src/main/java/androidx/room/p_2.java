package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class p_2 implements Runnable {
    public final QueryInterceptorDatabase a;
    public final List b;

    /**
     * The list is stored by reference. run notifies the database's callback, which is read at that
     * moment.
     */
    public p_2(QueryInterceptorDatabase queryInterceptorDatabase, String sql, ArrayList arrayList) {
        this.a = queryInterceptorDatabase;
        this.b = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.a.b.a();
    }
}
