/** Stand-in for the wxiwei office engine's SysKit: gives the error helper. */
package com.wxiwei.office.system;

public class SysKit {
    private final ErrorKit errorKit = new ErrorKit();

    public ErrorKit getErrorKit() {
        return errorKit;
    }
}
