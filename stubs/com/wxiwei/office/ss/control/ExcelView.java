/** Stand-in for the wxiwei office engine's spreadsheet view: one page per sheet, cells in aligned columns. */
package com.wxiwei.office.ss.control;

import android.content.Context;

import com.wxiwei.office.system.IMainFrame;
import com.wxiwei.office.system.PagesView;

import java.util.List;

public class ExcelView extends PagesView {
    public ExcelView(Context context, IMainFrame frame, List<String> sheetNames, List<String> sheets) {
        super(context, frame, sheetNames, sheets, true);
    }
}
