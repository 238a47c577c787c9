/*
 * Month navigation for the calendar dialog: mode 0 scrolls the calendar view to the previous
 * month, and any other mode scrolls to the next. notifyMonthChange is called on every click,
 * always after the scroll has been requested.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.CalendarDialog;

public final class CalendarNavClickListener implements View.OnClickListener {
    public final int mode;
    public final CalendarDialog dialog;

    public CalendarNavClickListener(CalendarDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                CalendarDialog dialog = this.dialog;
                dialog.calendarView.scrollToPre();
                dialog.notifyMonthChange();
                break;
            }
            default: {
                CalendarDialog dialog = this.dialog;
                dialog.calendarView.scrollToNext();
                dialog.notifyMonthChange();
                break;
            }
        }
    }
}
