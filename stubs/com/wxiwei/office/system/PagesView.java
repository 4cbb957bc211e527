/**
 * Part of the stand-in for the wxiwei office engine: the engine's document views (Word, Presentation,
 * ExcelView) are shown here as a vertical list of pages, each page a white card with an optional heading,
 * its text and, if the frame asks for it, an "n / N" page number. A single tap is reported to the frame as
 * ON_SINGLE_TAP_UP.
 */
package com.wxiwei.office.system;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PagesView extends ScrollView {
    private static final float BODY_SP = 15f;
    private static final float HEADING_SP = 18f;
    private static final float FOOTER_SP = 12f;

    private final IMainFrame frame;
    private final LinearLayout column;
    private final List<LinearLayout> pages = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private final GestureDetector gestures;
    private float zoom = 1f;
    private boolean printLayout;
    private int currentPage;

    /**
     * titles and bodies have one entry per page (a null or empty title means no heading). With wide, page
     * text keeps its lines unbroken in a monospace font and scrolls sideways (tables).
     */
    protected PagesView(Context context, IMainFrame frame, List<String> titles, List<String> bodies, boolean wide) {
        super(context);
        this.frame = frame;
        setFillViewport(true);
        Object background = frame.getViewBackground();
        setBackgroundColor(background instanceof Integer ? (Integer) background : Color.LTGRAY);

        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int gap = dp(8);
        int count = bodies.size();
        for (int i = 0; i < count; i++) {
            LinearLayout page = new LinearLayout(context);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setBackgroundColor(Color.WHITE);
            page.setPadding(dp(16), dp(16), dp(16), dp(12));
            String title = titles.get(i);
            if (title != null && !title.isEmpty()) {
                TextView heading = text(context, title, HEADING_SP);
                heading.setTypeface(Typeface.DEFAULT_BOLD);
                heading.setPadding(0, 0, 0, dp(8));
                page.addView(heading);
            }
            TextView body = text(context, bodies.get(i), BODY_SP);
            body.setTextIsSelectable(false);
            if (wide) {
                body.setTypeface(Typeface.MONOSPACE);
                HorizontalScrollView sideways = new HorizontalScrollView(context);
                sideways.addView(body);
                page.addView(sideways);
            } else {
                page.addView(body);
            }
            if (frame.isDrawPageNumber()) {
                TextView number = text(context, (i + 1) + " / " + count, FOOTER_SP);
                number.setGravity(Gravity.CENTER_HORIZONTAL);
                number.setTextColor(Color.GRAY);
                number.setPadding(0, dp(12), 0, 0);
                page.addView(number, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(gap, gap, gap, i == count - 1 ? gap : 0);
            column.addView(page, params);
            pages.add(page);
        }

        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return PagesView.this.frame.onEventMethod(PagesView.this, e, null, -1f, -1f,
                        IMainFrame.ON_SINGLE_TAP_UP);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    protected int countPages() {
        return pages.size();
    }

    /** Scrolls so that page index (0-based) starts at the top; an index outside the document is ignored. */
    protected void goToPage(int index) {
        if (index < 0 || index >= pages.size()) {
            return;
        }
        currentPage = index;
        final View target = pages.get(index);
        if (isLaidOut() && !isLayoutRequested()) {
            scrollTo(0, target.getTop() - dp(8));
        } else {
            post(() -> scrollTo(0, target.getTop() - dp(8)));
        }
        frame.changePage();
    }

    /** Scales all text by zoom (1 = normal size; text wraps to the width, so 1 is also the fit zoom). */
    void setZoom(float value) {
        zoom = Math.max(0.25f, Math.min(4f, value));
        for (TextView tv : texts) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) tv.getTag() * zoom);
        }
        frame.changeZoom();
    }

    float getZoom() {
        return zoom;
    }

    /** In print layout every page is at least as tall as an A4 sheet of its width; otherwise it fits its text. */
    void setPrintLayout(boolean print) {
        printLayout = print;
        applyPageShape();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (printLayout) {
            post(this::applyPageShape);
        }
    }

    private void applyPageShape() {
        int width = getWidth() - 2 * dp(8);
        int minHeight = printLayout && width > 0 ? Math.round(width * 297f / 210f) : 0;
        for (LinearLayout page : pages) {
            page.setMinimumHeight(minHeight);
        }
        column.requestLayout();
    }

    private TextView text(Context context, String value, float sp) {
        TextView tv = new TextView(context);
        tv.setText(value);
        tv.setTextColor(Color.BLACK);
        tv.setTag(sp);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp * zoom);
        texts.add(tv);
        return tv;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
