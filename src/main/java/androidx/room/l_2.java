package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;

public final class l_2 implements Runnable {
    public final QueryInterceptorDatabase a;
    public final SupportSQLiteQuery b;
    public final QueryInterceptorProgram c;

    public l_2(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram) {
        this.a = queryInterceptorDatabase;
        this.b = supportSQLiteQuery;
        this.c = queryInterceptorProgram;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The query, program and callback are read when run executes, not when this runnable is
        // created.
        QueryInterceptorDatabase database = this.a;
        SupportSQLiteQuery query = this.b;
        QueryInterceptorProgram program = this.c;
        RoomDatabase.QueryCallback queryCallback = database.b;
        // query.a() is called before the callback is notified.
        query.a();
        ArrayList bindArgs = program.a;
        queryCallback.a();
    }
}
