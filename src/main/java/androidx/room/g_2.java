package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

public final class g_2 implements Function {
    public final Function b;
    public final AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement a;

    public g_2(AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement autoClosingSupportSqliteStatement, Function function) {
        this.a = autoClosingSupportSqliteStatement;
        this.b = function;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SupportSQLiteProgram program;
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement autoClosingSupportSqliteStatement = this.a;
        Function function = this.b;
        // Compiles the statement's SQL on the supplied database and binds the captured arguments
        // before passing the program to the wrapped function.
        program = ((SupportSQLiteDatabase) obj).s(autoClosingSupportSqliteStatement.a);
        // Bind arguments use 1-based positions
        for (int index = 0; index < autoClosingSupportSqliteStatement.b.size(); index++) {
            int position = index + 1;
            Object arg = autoClosingSupportSqliteStatement.b.get(index);
            // Only null, Long, Double, String and byte[] are bound. An argument of any other type
            // leaves its position unbound.
            if (arg == null) {
                program.R(position);
            } else if (arg instanceof Long) {
                program.A(position, (Long) arg);
            } else if (arg instanceof Double) {
                // This binder takes the value before the position, unlike the others. For example,
                // the argument at index 0 goes to position 1.
                program.O((Double) arg, position);
            } else if (arg instanceof String) {
                program.o(position, (String) arg);
            } else if (arg instanceof byte[]) {
                program.G(position, (byte[]) arg);
            }
        }
        return function.apply(program);
    }
}
