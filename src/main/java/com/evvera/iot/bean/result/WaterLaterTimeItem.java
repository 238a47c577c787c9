/*
 * One delay choice of a list dialog (mute or light-off times): the shown text, whether it is
 * selected and its value.
 */
package com.evvera.iot.bean.result;

public class WaterLaterTimeItem {
    private String text;
    private boolean select;
    private String time;

    public WaterLaterTimeItem(String text, boolean select, String time) {
        this.text = text;
        this.select = select;
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
