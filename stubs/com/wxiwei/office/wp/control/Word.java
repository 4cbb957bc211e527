/** Stand-in for the wxiwei office engine's Word view (Word documents and plain text), shown as text pages. */
package com.wxiwei.office.wp.control;

import android.content.Context;

import com.wxiwei.office.system.IMainFrame;
import com.wxiwei.office.system.PagesView;

import java.util.List;

public class Word extends PagesView {
    public Word(Context context, IMainFrame frame, List<String> pages) {
        super(context, frame, java.util.Collections.nCopies(pages.size(), (String) null), pages, false);
    }

    public int getPageCount() {
        return countPages();
    }

    /** Shows page index (0-based); direction is accepted for the engine's signature and not used. */
    public void showPage(int index, int direction) {
        goToPage(index);
    }
}
