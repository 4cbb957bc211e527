/*
 * A minimal source contract: load returns the stored value as an untyped Object.
 */
package store;

/** A store that loads a value. */
public interface Store {
    Object load();
}
