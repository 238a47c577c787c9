/*
 * Shows a month calendar in a top-anchored dialog and reports picks through two optional
 * callbacks. Callers set the range, the highlighted scheme map and the last selected date through
 * chained setters before showing it. bindView then routes the calendar view's selection and year
 * events to this object, and onViewCreated copies the stored state into the view. Every selection
 * refreshes the year and month labels and may fire the month-change callback; a tapped selection
 * also closes the dialog and reports the date.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvera.iot.base.BaseDialog;
import com.xsense.calendarviewCustom.XSCalendar;
import com.xsense.calendarviewCustom.XSCalendarView;
import com.xsense.security.R;

import java.util.Map;

import app.activation.CalendarNavClickListener;

import app.util.DateUtils2;

public class CalendarDialog extends BaseDialog<CalendarDialog> implements XSCalendarView.OnCalendarSelectListener, XSCalendarView.OnYearChangeListener {
    public XSCalendarView calendarView;
    public TextView yearTv,monthTv;
    public LinearLayout backLl,nextLl;
    public Map<String, XSCalendar> schemeMap;
    /**
     * These range bounds are read only by setRange in onViewCreated, so changing them after the
     * dialog is shown does not reach the calendar. The lastSelect fields stay 0 until
     * setLastSelectDate runs, and onViewCreated treats a 0 in any of them as nothing to restore.
     */
    public int minYear,minMonth,minDay,
            maxYear,maxMonth,maxDay,
            lastSelectYear,lastSelectMonth,lastSelectDay;
    public OnCalendarSelectListener onCalendarSelectListener;
    public OnMonthChangeListener onMonthChangeListener;

    public CalendarDialog(Context context) {
        super(context);
        dimAmount(0.6f);
        setOffY(96);
        setWidthMargin(16F);
        setAnimations(R.style.AnimationHouseDialog);
        // The lower bound is fixed at 1 January 2021. The upper bound is the current year and
        // month, with the day taken from DateUtils2.getMonthMaxDay().
        minYear = 2021;
        minMonth = 1;
        minDay = 1;
        maxYear = DateUtils2.getCurrYear();
        maxMonth = DateUtils2.getCurrMonth();
        maxDay = DateUtils2.getMonthMaxDay();
    }

    @Override
    public final void bindView(View view) {
        TextView titleTv = view.findViewById(R.id.title_tv);
        calendarView = view.findViewById(R.id.calendarView);
        yearTv = view.findViewById(R.id.year_tv);
        monthTv = view.findViewById(R.id.month_tv);
        backLl = view.findViewById(R.id.back_ll);
        nextLl = view.findViewById(R.id.next_ll);

        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
    }

    @Override
    public final void onViewCreated() {
        calendarView.setRange(minYear,minMonth,minDay,maxYear,maxMonth,maxDay);
        calendarView.setSchemeDate(schemeMap);
        yearTv.setText(String.valueOf(calendarView.getCurYear()));
        monthTv.setText(DateUtils2.convertMonth(calendarView.getCurMonth()));
        //指定日期刷新
        if(lastSelectYear>0&& lastSelectMonth >0&& lastSelectDay >0){
            // Runs only when year, month and day are all positive. setLastSelectDate fills a 0
            // year or month from today but leaves a 0 day as it is, so a date without a day skips
            // both scrolling and highlighting.
            calendarView.scrollToCalendar(lastSelectYear,lastSelectMonth, lastSelectDay);
            calendarView.setUserSelectCalendar(lastSelectYear,lastSelectMonth, lastSelectDay);
        }
        // The integer tells the shared click listener which control it serves: 0 for back_ll and 1
        // for next_ll.
        backLl.setOnClickListener(new CalendarNavClickListener(this,0));
        nextLl.setOnClickListener(new CalendarNavClickListener(this,1));
    }

    /**
     * 月份变化的时候回调
     */
    public final void notifyMonthChange(){
        if(onMonthChangeListener!=null){
            XSCalendar calendar = calendarView.getSelectedCalendar();
            // Builds a yyyyMM key with a zero-padded month. For example, year 2024 and month 3
            // give "202403", and month 11 gives "202411".
            String month = calendar.getMonth() <10? "0"+calendar.getMonth() :String.valueOf(calendar.getMonth());
            String date = calendar.getYear() + month;
            // The callback is skipped when the key equals the string from
            // DateUtils2.getCurrentMonth().
            if(!date.equals(DateUtils2.getCurrentMonth())){ onMonthChangeListener.onChange(date); }
        }
    }

    @Override
    public void onYearChange(int year) {
        yearTv.setText(String.valueOf(year));
    }

    @Override
    public void onCalendarSelect(XSCalendar calendar, boolean isClick) {
        // The labels and the month check run for every selection event. Only events with isClick
        // true close the dialog and report the date.
        monthTv.setText(DateUtils2.convertMonth(calendar.getMonth()));
        yearTv.setText(String.valueOf(calendar.getYear()));
        notifyMonthChange();
        if(isClick){
            dismiss();
            if(onCalendarSelectListener!=null){
                onCalendarSelectListener.onSelect(calendar.toString(),
                        calendar.getYear(), calendar.getMonth(),calendar.getDay());
                // The picked date is also marked on the view as the user selection, but only when
                // a select listener is set.
                calendarView.setUserSelectCalendar(calendar.getYear(), calendar.getMonth(),calendar.getDay());
            }
        }
    }

    @Override
    public void onCalendarOutOfRange(XSCalendar calendar) {

    }

    public CalendarDialog setOnCalendarSelectListener(OnCalendarSelectListener listener){
        this.onCalendarSelectListener = listener;
        return CalendarDialog.this;
    }

    public CalendarDialog setOnMonthChangeListener(OnMonthChangeListener listener){
        this.onMonthChangeListener = listener;
        return CalendarDialog.this;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_calendar;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final int getGravity() {
        return Gravity.TOP;
    }

    public CalendarDialog setLastSelectDate(XSCalendar calendar){
        // A null argument is replaced with a fresh XSCalendar, whose fields are then read like any
        // other.
        if(calendar==null){
            calendar = new XSCalendar();
        }
        this.lastSelectYear = calendar.getYear();
        this.lastSelectMonth = calendar.getMonth();
        this.lastSelectDay = calendar.getDay();
        if(this.lastSelectYear ==0){
            this.lastSelectYear = DateUtils2.getCurrYear();
        }
        if(this.lastSelectMonth ==0){
            this.lastSelectMonth = DateUtils2.getCurrMonth();
        }
        return CalendarDialog.this;
    }

    public CalendarDialog setCalendarMap(Map<String, XSCalendar> schemeMap){
        this.schemeMap = schemeMap;
        // Before the view is bound, or while the dialog is hidden, the map is only stored and
        // onViewCreated applies it later. While the dialog is showing, the map is pushed to the
        // view at once.
        if(calendarView!=null){
            if(isShowing()){ calendarView.setSchemeDate(this.schemeMap); }
        }
        return CalendarDialog.this;
    }

    public interface OnCalendarSelectListener{
        void onSelect(String tamp,int year,int month,int day);
    }

    public interface OnMonthChangeListener{
        void onChange(String date);
    }
}
