package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class e_2 implements Function {
    public final Object[] b;
    public final String a;

    /**
     * The bind array is kept by reference, so any change made before apply is what gets run. apply
     * always returns null.
     */
    public e_2(String sql, Object[] bindArgs) {
        this.a = sql;
        this.b = bindArgs;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        String sql = this.a;
        Object[] bindArgs = this.b;
        ((SupportSQLiteDatabase) obj).execSQL(sql, bindArgs);
        return null;
    }
}
