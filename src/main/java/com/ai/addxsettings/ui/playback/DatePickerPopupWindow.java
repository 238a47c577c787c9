/*
 * A bottom popup that holds a single-selection month calendar, a date caption and a close icon.
 * The constructor inflates the layout, wires the views, and limits selectable dates to the range
 * from 2019-12-01 through today. Callers get the calendar through getCalendarView to react to
 * picks, and send the chosen text back with setSelectedDate. A tap outside the window or on the
 * close icon dismisses it, which fires any dismiss listener set on it.
 */
package com.ai.addxsettings.ui.playback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.addxbase.view.BasePopupWindow;
import com.ai.addxsettings.R;
import com.haibin.calendarview.CalendarView;

import java.util.Calendar;

public class DatePickerPopupWindow extends BasePopupWindow implements View.OnClickListener {

    public Context context;
    public TextView dateText;
    public ImageView closeButton;

    public CalendarView calendarView;

    public DatePickerPopupWindow(Context context) {
        super(context);
        setAnimationStyle(R.style.popup_window_ver);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.context = context;

        View contentView = View.inflate(context, R.layout.layout_popup_window_date_picker, null);
        setContentView(contentView);
        setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.bottom_round_white));

        dateText = contentView.findViewById(R.id.tv_date);
        closeButton = contentView.findViewById(R.id.iv_close);
        calendarView = contentView.findViewById(R.id.calendarView);
        calendarView.setSelectSingleMode();
        calendarView.setWeekStarWithSun();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, but setRange takes months 1 to 12, so March (2) becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The upper bound is today, so future days can never be selected. The lower bound is fixed
        // at 2019-12-01.
        calendarView.setRange(2019, 12, 1, year, month, day);
        calendarView.setSelectSingleMode();
        closeButton.setOnClickListener(this);
        // With a background drawable set, outside-touchable plus focusable lets a tap outside the
        // window close it.
        setOutsideTouchable(true);
        setFocusable(true);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public CalendarView getCalendarView() {
        return calendarView;
    }

    /**
     * Changes only the caption text; the calendar's own selection is not moved.
     */
    public void setSelectedDate(String date){
        dateText.setText(date);
    }
}
