package com.wxiwei.office.fc.hssf.record;

/** Declaration a library leftover calls for: the Conceal crypto-config figures for config 1 (KEY_128) and 2 (KEY_256). */
public final class a_2 {
    public static String h(int config) {
        return config == 1 ? "KEY_128" : "KEY_256";
    }

    public static int d(int config) {
        return config == 1 ? 16 : 32;
    }

    public static int c(int config) {
        return 12;
    }
}
