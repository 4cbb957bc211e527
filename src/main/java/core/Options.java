/*
 * Values are keyed by Option identity, since Option defines no equals; get casts unchecked and
 * returns null for an option never stored.
 */
package core;

import java.util.HashMap;
import java.util.Map;

/** Decode options, read by key. */
public final class Options {
    /** A key for one option's value. */
    public static final class Option<T> {
    }

    private final Map<Option<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        return (T) values.get(option);
    }
}
