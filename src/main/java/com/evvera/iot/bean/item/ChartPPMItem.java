/*
 * Bundles what one PPM chart needs: maximum, minimum, unit and start time kept as text, an
 * LineData record, and two lists of time strings. Every accessor stores or returns the given
 * reference unchanged, so a list that the caller changes later changes this item too.
 */
package com.evvera.iot.bean.item;

import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class ChartPPMItem {
    /**
     * Kept as strings, and this class does no numeric parsing and no check that max is at least
     * min.
     */
    private String max,min,unit,startTime;
    private LineData eventData;
    private List<String> timeList;
    private List<String> dotTimeList;


    /**
     * Includes eventData and both lists, so the output depends on their own toString and grows
     * with list length.
     */
    @Override
    public String toString() {
        return "ChartPPMItem{" +
                "max='" + max + '\'' +
                ", min='" + min + '\'' +
                ", unit='" + unit + '\'' +
                ", startTime='" + startTime + '\'' +
                ", eventData=" + eventData +
                ", timeList=" + timeList +
                ", dotTimeList=" + dotTimeList +
                '}';
    }

    public List<String> getDotTimeList() {
        return dotTimeList;
    }

    public LineData getEventData() {
        return eventData;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public String getUnit() {
        return unit;
    }

    public void setDotTimeList(List<String> dotTimeList) {
        this.dotTimeList = dotTimeList;
    }

    public void setEventData(LineData eventData) {
        this.eventData = eventData;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
