/*
 * Models one day-of-week choice with a display name, a number string and a selection flag.
 * isSelectNumber tests the number against a list of chosen numbers rather than reading the flag.
 */
package com.evvera.iot.bean.item;

import java.util.List;

import app.util.ResourceUtils;

public class DaysWeekLabelItem {

    private String name;
    private String number;
    private boolean isSelect;

    public DaysWeekLabelItem(String name, String number) {
        this.name = name;
        this.number = number;
    }

    /**
     * Leaves number null, so isSelectNumber on such an item depends on how ResourceUtils.parseInt
     * handles null.
     */
    public DaysWeekLabelItem(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    public DaysWeekLabelItem() {

    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Both sides go through ResourceUtils.parseInt, so texts that parse to the same int match even
     * when the strings differ. An empty list returns false, and a null list throws
     * NullPointerException in the loop.
     */
    public boolean isSelectNumber(List<String> selectNumbers) {
        int currNumber = ResourceUtils.parseInt(number);
        for (String selectNumber : selectNumbers) {
            if (currNumber == ResourceUtils.parseInt(selectNumber)) {
                return true;
            }
        }
        return false;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public String toString() {
        return "DaysWeekLabelItem{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
