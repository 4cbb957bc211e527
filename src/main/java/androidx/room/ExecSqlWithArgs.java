/*
 * Pairs a SQL statement with its bind values as a Function, so running it can wait until a
 * SupportSQLiteDatabase is supplied. Each apply runs the statement once more with whatever the
 * array holds at that moment.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlWithArgs implements Function {
    public final Object[] args;
    public final String sql;

    /**
     * The bind array is kept by reference, so any change made before apply is what gets run. apply
     * always returns null.
     */
    public ExecSqlWithArgs(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.args = bindArgs;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        String sql = this.sql;
        Object[] bindArgs = this.args;
        ((SupportSQLiteDatabase) obj).execSQL(sql, bindArgs);
        return null;
    }
}
