package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;

import mapping.TypeEntry;

public final class a_2 implements Function {
    /**
     * Returns a new mutable map holding only the one entry.
     */
    public static HashMap a(Class type, TypeEntry entry) {
        HashMap hashMap = new HashMap();
        hashMap.put(type, entry);
        return hashMap;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).Z();
    }

    /**
     * Maps the names to 1..4 by exact, case-sensitive match. A null name throws
     * NullPointerException and any other name throws IllegalArgumentException.
     */
    public static int b(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("AUTO")) {
            return 1;
        }
        if (name.equals("TEXT")) {
            return 2;
        }
        if (name.equals("BYTE")) {
            return 3;
        }
        if (name.equals("NUMERIC")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction." + name);
    }
}
