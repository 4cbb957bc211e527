package androidx.room;

public final class t_2 implements Runnable {
    public final QueryInterceptorStatement a;

    public t_2(QueryInterceptorStatement queryInterceptorStatement) {
        this.a = queryInterceptorStatement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Calls a() on the statement's b field every time run executes.
        this.a.b.a();
    }
}
