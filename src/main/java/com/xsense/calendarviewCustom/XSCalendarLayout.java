/*
 * Vertical layout holding an XSCalendarView and, below it, a content view (e.g. a list). While the
 * calendar shows its year screen the content slides down out of sight; expand brings it back.
 */
package com.xsense.calendarviewCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import calendar.HideViewListener;

public class XSCalendarLayout extends LinearLayout {
    public XSCalendarView calendarView;
    public View contentView;

    public XSCalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof XSCalendarView) {
                calendarView = (XSCalendarView) child;
                calendarView.calendarLayout = this;
                if (i + 1 < getChildCount()) {
                    contentView = getChildAt(i + 1);
                }
            }
        }
    }

    /** Shows the content view again, sliding it back under the calendar. */
    public void expand() {
        if (contentView == null) {
            return;
        }
        contentView.setVisibility(VISIBLE);
        contentView.animate().translationY(0).setDuration(180).setListener(null).start();
    }

    /** Slides the content view down out of sight and then hides it. */
    public void hideContentView() {
        if (contentView == null) {
            return;
        }
        contentView.animate().translationY(getHeight() - contentView.getTop()).setDuration(180)
                .setListener(new HideViewListener(this)).start();
    }
}
