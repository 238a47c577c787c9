/*
 * Shows a month calendar whose year and month labels follow the view, marks five fixed days of the
 * current month as scheme dates, and pages months with the qian and hou buttons. init runs once
 * the bound fields are set. It seeds the labels from the view's current date, registers this
 * activity as the select and year listener, and then supplies the scheme map. Later selections and
 * year changes rewrite the labels.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.calendarviewCustom.XSCalendar;
import com.xsense.calendarviewCustom.XSCalendarView;
import com.xsense.security.R;

import java.util.HashMap;

import app.mvp.Presenter;

import app.util.DateUtils2;

@SuppressLint("SetTextI18n, NonConstantResourceId")
public class CalendarActivity extends BaseActivity<Presenter> implements XSCalendarView.OnCalendarSelectListener,
        XSCalendarView.OnYearChangeListener {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.calendarView)
    public XSCalendarView mCalendarView;
    @BindView(R.id.year_tv)
    public TextView mYearTv;
    @BindView(R.id.month_tv)
    public TextView mMonthTv;

    @Override
    public final void init() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mYearTv.setText(String.valueOf(mCalendarView.getCurYear()));
        mMonthTv.setText(DateUtils2.convertMonth(mCalendarView.getCurMonth()));
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        //本地日历数据
        HashMap<String, XSCalendar> map = new HashMap<>();
        // Scheme days 3, 6, 9, 19 and 30 all go into the current month; createCalendar does not
        // check that a day exists, so 30 is passed even for a shorter month.
        int curYear = mCalendarView.getCurYear();
        int curMonth = mCalendarView.getCurMonth();
        // Each entry builds two calendars with the same fields, one only to produce the string
        // key. The five days differ, so no entry overwrites another.
        map.put(createCalendar(curYear, curMonth, 3).toString(), createCalendar(curYear, curMonth, 3));
        map.put(createCalendar(curYear, curMonth, 6).toString(), createCalendar(curYear, curMonth, 6));
        map.put(createCalendar(curYear, curMonth, 9).toString(), createCalendar(curYear, curMonth, 9));
        map.put(createCalendar(curYear, curMonth, 19).toString(), createCalendar(curYear, curMonth, 19));
        map.put(createCalendar(curYear, curMonth, 30).toString(), createCalendar(curYear, curMonth, 30));
        mCalendarView.setSchemeDate(map);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void onCalendarOutOfRange(XSCalendar calendar) {

    }

    @Override
    public void onCalendarSelect(XSCalendar calendar, boolean isClick) {
        // Both labels are rewritten because the selected day may lie in another month or year.
        mMonthTv.setText(DateUtils2.convertMonth(calendar.getMonth()));
        mYearTv.setText(String.valueOf(calendar.getYear()));
    }

    @Override
    public void onYearChange(int year) {
        mYearTv.setText(String.valueOf(year));
    }

    /**
     * These ids must match the three listeners set up by CalendarActivity_ViewBinding; any other
     * id falls through to the no-op default.
     */
    @OnClick({R.id.close_view, R.id.qian_tv, R.id.hou_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.qian_tv:
                mCalendarView.scrollToPre();
                break;
            case R.id.hou_tv:
                mCalendarView.scrollToNext();
                break;
            default:
                break;
        }
    }

    /**
     * Returns a new XSCalendar with only year, month and day set, stored as given with no range
     * checks.
     */
    public final XSCalendar createCalendar(int year, int month, int day) {
        XSCalendar calendar = new XSCalendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
