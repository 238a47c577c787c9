/*
 * Holds a schedule's selected days plus start and end hour and minute, all as strings. create
 * builds one from a LightScheduleItem and equalsTo compares two of them field by field.
 */
package com.evvera.iot.bean.item;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;

public class LightSetTimeInfo implements Serializable {

    private static final long serialVersionUID = -6780593441107852628L;

    /**
     * Starts as an empty list so a new instance has no null days, though setDaysNumberList can
     * still store null.
     */
    private List<String> daysNumberList = new ArrayList<>();

    private String startHour;

    private String startMinute;

    private String endHour;

    private String endMinute;

    /**
     * A null item gives an info with no days and null times. Times go through getTimeHour and
     * getTimeMinute, so a malformed time becomes "00". weekDays is copied into a new list and must
     * not be null, because the ArrayList copy constructor throws NullPointerException on null.
     */
    public static LightSetTimeInfo create(LightScheduleItem item) {
        LightSetTimeInfo info = new LightSetTimeInfo();

        if (item != null) {
            info.setStartHour(item.getTimeHour(item.getStartTime()));
            info.setStartMinute(item.getTimeMinute(item.getStartTime()));
            info.setEndHour(item.getTimeHour(item.getEndTime()));
            info.setEndMinute(item.getTimeMinute(item.getEndTime()));
            info.setDaysNumberList(new ArrayList<String>(item.getWeekDays()));
        }

        return info;
    }

    /**
     * Compares the days in order, then the four time strings with null-safe TextUtils.equals. When
     * both day lists are empty it returns true before looking at the times, so two infos with no
     * days are equal whatever their hours. Order matters: ["1","3"] and ["3","1"] differ, as do
     * "9" and "09".
     */
    public boolean equalsTo(LightSetTimeInfo info) {
        if (info == null) {
            return false;
        }

        if (CheckUtils.isEmpty(daysNumberList) && CheckUtils.isEmpty(info.getDaysNumberList())) {
            return true;
        } else if (CheckUtils.isEmpty(daysNumberList) && CheckUtils.isNotEmpty(info.getDaysNumberList())) {
            return false;
        } else if (daysNumberList.size() != info.getDaysNumberList().size()) {
            return false;
        }

        for (int i = 0; i < daysNumberList.size(); i++) {
            if (!TextUtils.equals(daysNumberList.get(i), info.getDaysNumberList().get(i))) {
                return false;
            }
        }

        if (!TextUtils.equals(startHour, info.getStartHour())) {
            return false;
        }

        if (!TextUtils.equals(startMinute, info.getStartMinute())) {
            return false;
        }

        if (!TextUtils.equals(endHour, info.getEndHour())) {
            return false;
        }

        if (!TextUtils.equals(endMinute, info.getEndMinute())) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "LightSetTimeInfo{" +
                "daysNumberList=" + daysNumberList +
                ", startHour='" + startHour + '\'' +
                ", startMinute='" + startMinute + '\'' +
                ", endHour='" + endHour + '\'' +
                ", endMinute='" + endMinute + '\'' +
                '}';
    }

    public List<String> getDaysNumberList() {
        return daysNumberList;
    }

    public String getEndHour() {
        return endHour;
    }

    public String getEndMinute() {
        return endMinute;
    }

    public String getStartHour() {
        return startHour;
    }

    public String getStartMinute() {
        return startMinute;
    }

    public void setDaysNumberList(List<String> daysNumberList) {
        this.daysNumberList = daysNumberList;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(String endMinute) {
        this.endMinute = endMinute;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(String startMinute) {
        this.startMinute = startMinute;
    }
}
