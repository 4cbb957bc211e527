/**
 * Stand-in for the wxiwei office engine's sheet tab bar. The app names it but never creates one (this
 * stand-in's ExcelView shows every sheet as its own page), so it has no tabs.
 */
package com.wxiwei.office.ss.sheetbar;

import android.content.Context;
import android.widget.LinearLayout;

public class SheetBar extends LinearLayout {
    public SheetBar(Context context) {
        super(context);
    }

    public int getSheetbarHeight() {
        return getHeight();
    }

    public void setFocusSheetButton(int index) {
        // no tabs to focus
    }
}
