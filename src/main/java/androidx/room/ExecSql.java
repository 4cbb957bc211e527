/*
 * Turns a fixed SQL statement into a Function, so it can be run later on any database passed in,
 * without bind arguments.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSql implements Function {
    public final String sql;

    /**
     * Holds one SQL statement, run on whichever database apply receives; apply always returns
     * null.
     */
    public ExecSql(String sql) {
        this.sql = sql;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        String sql = this.sql;
        ((SupportSQLiteDatabase) obj).execSQL(sql);
        return null;
    }
}
