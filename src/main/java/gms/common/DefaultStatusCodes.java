/*
 * Holds one status-code constant, DEFAULT_CODE, set to 0.
 */
package gms.common;

public final class DefaultStatusCodes extends StatusCodesBase {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
