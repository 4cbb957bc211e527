package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import holders.CountHolder;

import java.util.Collections;
import java.util.HashMap;

import transport.ErrorCallback;

public final class b_2 implements Function, ErrorCallback {
    /**
     * Joins five strings in order and returns the builder unfinished, so the caller can keep
     * appending.
     */
    public static StringBuilder b(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static CountHolder c(HashMap hashMap, int count) {
        // The unmodifiable copy is built and then dropped, so the passed map is left unchanged and
        // does not affect the result.
        Collections.unmodifiableMap(new HashMap(hashMap));
        return new CountHolder(count);
    }

    @Override
    public void a(Exception exception) {
    }

    @Override
    public Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).i();
    }

}
