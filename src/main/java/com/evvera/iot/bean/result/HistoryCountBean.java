/*
 * Record of an event count for a house on a given day and month, with an optional Long ID; the
 * full constructor fills every field at once, and the no-arg one leaves them all null.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class HistoryCountBean implements Serializable {
    private static final long serialVersionUID = -284790509861290230L;

    private Long ID;

    private String houseId;
    private Integer countNum;
    private String eventDay;
    private String month;

    public HistoryCountBean(Long ID, String houseId, Integer countNum, String eventDay, String month) {
        this.ID = ID;
        this.houseId = houseId;
        this.countNum = countNum;
        this.eventDay = eventDay;
        this.month = month;
    }

    public HistoryCountBean() {
    }

    /**
     * Unboxes the stored Integer, so countNum must be set before this is called.
     */
    public int getCountNum() {
        return countNum;
    }

    public String getEventDay() {
        return eventDay;
    }

    public String getHouseId() {
        return houseId;
    }

    public Long getID() {
        return ID;
    }

    public String getMonth() {
        return month;
    }

    public void setCountNum(Integer countNum) {
        this.countNum = countNum;
    }

    public void setEventDay(String eventDay) {
        this.eventDay = eventDay;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Overload that takes a primitive: a call with an int argument resolves here and is boxed,
     * while an Integer argument goes to the setter above, and both store into the same field.
     */
    public void setCountNum(int countNum) {
        this.countNum = Integer.valueOf(countNum);
    }

    @Override
    public String toString() {
        return "HistoryCountBean{" +
                "ID=" + ID +
                ", houseId='" + houseId + '\'' +
                ", countNum=" + countNum +
                ", eventDay='" + eventDay + '\'' +
                ", month='" + month + '\'' +
                '}';
    }
}
