/*
 * Creates or edits a sleep plan of device serialNumber: the days it runs on and its start and end
 * time; period names the plan being edited.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;
import java.util.List;

/**
 * Request body holding one device, a day list, and a start and end time split into hour and minute
 * ints. Its two constructors differ only in period: the six-argument one leaves it null and the
 * seven-argument one sets it, so callers pick a constructor by whether the plan already has a
 * period.
 */
public class SleepPlanCreateData extends BaseEntry {
    private String serialNumber;
    /**
     * Stored by reference in the constructors and the setter, so later changes the caller makes to
     * the list show up here.
     */
    private List<Integer> planDay;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * Boxed, unlike the time fields, so it can stay null; the hour and minute ints default to 0,
     * which reads as 00:00 when not given.
     */
    private Integer period;

    public SleepPlanCreateData() {
    }

    /**
     * Leaves period null, for a plan that has no period yet.
     */
    public SleepPlanCreateData(String serialNumber, List<Integer> planDay, int startHour, int startMinute, int endHour, int endMinute) {
        this.serialNumber = serialNumber;
        this.planDay = planDay;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public SleepPlanCreateData(String serialNumber, List<Integer> planDay, int startHour, int startMinute, int endHour, int endMinute, Integer period) {
        this.serialNumber = serialNumber;
        this.planDay = planDay;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.period = period;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public List<Integer> getPlanDay() {
        return planDay;
    }

    public void setPlanDay(List<Integer> planDay) {
        this.planDay = planDay;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }
}
