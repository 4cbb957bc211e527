/** Stand-in for the wxiwei office engine's Presentation view: one text page per slide. */
package com.wxiwei.office.pg.control;

import android.content.Context;

import com.wxiwei.office.system.IMainFrame;
import com.wxiwei.office.system.PagesView;

import java.util.List;

public class Presentation extends PagesView {
    public Presentation(Context context, IMainFrame frame, List<String> titles, List<String> slides) {
        super(context, frame, titles, slides, false);
    }

    public int getSlideCount() {
        return countPages();
    }

    /** Shows slide index (0-based); find is accepted for the engine's signature and not used. */
    public void showSlide(int index, boolean find) {
        goToPage(index);
    }
}
