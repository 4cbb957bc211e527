package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class d_2 implements Function {
    public final String a;

    /**
     * Holds one SQL statement, run on whichever database apply receives; apply always returns
     * null.
     */
    public d_2(String sql) {
        this.a = sql;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        String sql = this.a;
        ((SupportSQLiteDatabase) obj).execSQL(sql);
        return null;
    }
}
