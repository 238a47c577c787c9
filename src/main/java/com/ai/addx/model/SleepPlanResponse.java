/*
 * Reply of the sleep plan list: one row per plan and day. DataBean is a plan with all its days,
 * as the settings screens show and edit it.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the reply as a flat list of PlanRow records, one day each, and offers DataBean as the
 * grouped form, where one period carries a list of days. For example, rows (period 2, day 1) and
 * (period 2, day 5) with equal times make one DataBean with period 2 and planDay [1, 5]. This
 * class only holds both forms and does no grouping itself.
 */
public class SleepPlanResponse extends BaseResponse {
    /**
     * Null until set; check it before iterating.
     */
    private List<PlanRow> data;

    public List<PlanRow> getData() {
        return data;
    }

    public void setData(List<PlanRow> data) {
        this.data = data;
    }

    /**
     * Every field is a boxed Integer, so a missing value reads as null, and assigning it to an int
     * throws NullPointerException.
     */
    public static class PlanRow implements JsonBean {
        private Integer period;
        /**
         * One day per row, whereas DataBean keeps a list of days.
         */
        private Integer planDay;
        private Integer startHour;
        private Integer startMinute;
        private Integer endHour;
        private Integer endMinute;

        public Integer getPeriod() {
            return period;
        }

        public void setPeriod(Integer period) {
            this.period = period;
        }

        public Integer getPlanDay() {
            return planDay;
        }

        public void setPlanDay(Integer planDay) {
            this.planDay = planDay;
        }

        public Integer getStartHour() {
            return startHour;
        }

        public void setStartHour(Integer startHour) {
            this.startHour = startHour;
        }

        public Integer getStartMinute() {
            return startMinute;
        }

        public void setStartMinute(Integer startMinute) {
            this.startMinute = startMinute;
        }

        public Integer getEndHour() {
            return endHour;
        }

        public void setEndHour(Integer endHour) {
            this.endHour = endHour;
        }

        public Integer getEndMinute() {
            return endMinute;
        }

        public void setEndMinute(Integer endMinute) {
            this.endMinute = endMinute;
        }
    }

    /**
     * Time fields are primitive ints that default to 0, and planDay starts as an empty list, so a
     * new bean's planDay is not null unless setPlanDay(null) is called.
     */
    public static class DataBean implements JsonBean {
        private Integer period;
        private ArrayList<Integer> planDay = new ArrayList<>();
        private int startHour;
        private int startMinute;
        private int endHour;
        private int endMinute;

        public Integer getPeriod() {
            return period;
        }

        public void setPeriod(Integer period) {
            this.period = period;
        }

        /**
         * Returns the live list, so adding a day to it changes this bean.
         */
        public ArrayList<Integer> getPlanDay() {
            return planDay;
        }

        public void setPlanDay(ArrayList<Integer> planDay) {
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
    }
}
