/*
 * Describes one entry in a device-adding list: a display name, a type string, an optional drawable
 * icon, a plain or styled label, and a selection flag. getAddDeviceItem builds entries from a
 * two-digit code and takes the name from the application context's string resources. The other
 * constructors let callers set as many fields as they need, and the rest keep their defaults.
 */
package com.evvera.iot.bean.item;

import android.text.SpannableString;

import androidx.annotation.DrawableRes;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

public class AddDeviceItem {

    private String name;
    private String label;
    private String type;
    /**
     * Starts false in every constructor except the five-argument one, which takes it as a
     * parameter.
     */
    private boolean select;
    /**
     * Zero when the constructor used takes no icon, as with the items getAddDeviceItem returns.
     */
    private int iconRes;
    /**
     * No constructor sets it, so it stays null until setLabelSpannable is called.
     */
    private SpannableString labelSpannable;

    public AddDeviceItem(String name, String type, @DrawableRes int iconRes) {
        this.name = name;
        this.type = type;
        this.iconRes = iconRes;
    }


    /**
     * Matches the code by exact string equality, so "1" does not match "01". For example, "02"
     * yields the motion sensor name with type "SMS01". Any other code, including null, returns
     * null, so callers must check the result.
     */
    public static AddDeviceItem getAddDeviceItem(String type) {
        if ("10".equals(type)) {
            return new AddDeviceItem(WeApplication.getContext().getString(R.string.name_base_station), "SBS10");
        } else if ("01".equals(type)) {
            return new AddDeviceItem(WeApplication.getContext().getString(R.string.name_entry_sensor), "SES01");
        } else if ("02".equals(type)) {
            return new AddDeviceItem(WeApplication.getContext().getString(R.string.name_motion_sensor), "SMS01");
        } else if ("03".equals(type)) {
            return new AddDeviceItem(WeApplication.getContext().getString(R.string.name_keypad), "SKP01");
        } else if ("04".equals(type)) {
            return new AddDeviceItem(WeApplication.getContext().getString(R.string.name_remote_control), "SKF01");
        }
        return null;
    }

    public AddDeviceItem(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public AddDeviceItem(String name, String type, @DrawableRes int iconRes, boolean select, String label) {
        this.name = name;
        this.type = type;
        this.iconRes = iconRes;
        this.select = select;
        this.label = label;
    }

    public AddDeviceItem(String name, String type, @DrawableRes int iconRes, String label) {
        this.name = name;
        this.type = type;
        this.iconRes = iconRes;
        this.label = label;
    }



    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }

    public SpannableString getLabelSpannable() {
        return labelSpannable;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelSpannable(SpannableString labelSpannable) {
        this.labelSpannable = labelSpannable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(String type) {
        this.type = type;
    }
}
