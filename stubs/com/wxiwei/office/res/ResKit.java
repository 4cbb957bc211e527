/** Stand-in for the wxiwei office engine's ResKit: the engine's own UI strings, looked up by key. */
package com.wxiwei.office.res;

import java.util.HashMap;
import java.util.Map;

public class ResKit {
    private static final ResKit INSTANCE = new ResKit();
    private final Map<String, String> strings = new HashMap<>();

    private ResKit() {
        strings.put("DIALOG_LOADING", "Loading...");
        strings.put("DIALOG_PARSE_ERROR", "The file could not be opened. It may be damaged or in an unsupported format.");
        strings.put("DIALOG_ENCRYPTED", "This file is protected by a password and cannot be opened.");
        strings.put("DIALOG_OLD_DOCUMENT", "This file format is too old to be opened.");
        strings.put("DIALOG_SYSTEM_CRASH", "The file could not be opened.");
        strings.put("BUTTON_OK", "OK");
        strings.put("SS_SHEET", "Sheet");
        strings.put("PG_SLIDE", "Slide");
    }

    public static ResKit instance() {
        return INSTANCE;
    }

    /** The text for key; an unknown key comes back unchanged. */
    public String getLocalString(String key) {
        String value = strings.get(key);
        return value != null ? value : key;
    }
}
