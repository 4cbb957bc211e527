/*
 * Passes a non-null value silently and returns nothing, so it only guards the caller's later
 * steps.
 */
package checks;

/** Throws NullPointerException naming the parameter when it is null. */
public final class NullChecks {
    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
