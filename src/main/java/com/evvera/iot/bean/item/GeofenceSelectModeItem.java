/*
 * One security mode choice of the geofence task dialog: the mode type ("0", "1" or "2") and
 * whether it is selected.
 */
package com.evvera.iot.bean.item;

public class GeofenceSelectModeItem {
    private String modeType;
    private boolean select;

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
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
}
