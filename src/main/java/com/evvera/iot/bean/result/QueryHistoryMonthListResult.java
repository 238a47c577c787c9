/*
 * Extends BaseListResult with HistoryCountBean items and adds a map of XSCalendar values keyed by
 * String, set and read through plain accessors.
 */
package com.evvera.iot.bean.result;

import com.xsense.calendarviewCustom.XSCalendar;

import java.util.Map;

public class QueryHistoryMonthListResult extends BaseListResult<HistoryCountBean> {

    private Map<String, XSCalendar> calendarMap;

    public Map<String, XSCalendar> getCalendarMap() {
        return calendarMap;
    }

    public void setCalendarMap(Map<String, XSCalendar> calendarMap) {
        this.calendarMap = calendarMap;
    }
}
