/*
 * When the animation ends, swaps the year selection layout for the month pager, jumps to the
 * stored month without smooth scrolling, and expands the calendar layout.
 */
package calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.xsense.calendarviewCustom.XSCalendarView;

public final class ShowYearListener  extends AnimatorListenerAdapter {
    public final XSCalendarView view;
    public final int month;
    public ShowYearListener(XSCalendarView view, int month) {
        this.view = view;
        this.month = month;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.selectLayout.setVisibility(View.GONE);
        view.monthPager.setVisibility(View.VISIBLE);
        view.monthPager.scrollToMonth(month, false);
        // Expansion is skipped when the view has no calendar layout or that layout has no content
        // view.
        if (view.calendarLayout != null && view.calendarLayout.contentView != null) {
            view.calendarLayout.expand();
        }
    }
}
