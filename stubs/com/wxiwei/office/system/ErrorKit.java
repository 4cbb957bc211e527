/** Stand-in for the wxiwei office engine's error helper: writes engine errors to the log. */
package com.wxiwei.office.system;

import android.util.Log;

public class ErrorKit {
    public void writerLog(Throwable e) {
        Log.e("OfficeEngine", "engine error", e);
    }
}
