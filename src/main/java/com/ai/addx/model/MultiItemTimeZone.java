/*
 * Wraps one row of a time-zone list as either a group parent or a group child, holding an untyped
 * payload and a mutable selected flag.
 */
package com.ai.addx.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemTimeZone implements MultiItemEntity, Serializable {
    public static final int GROUP_PARENT = 1;
    public static final int GROUP_CHILD = 2;
    private int itemType;
    private Object data;
    private boolean selected;

    public MultiItemTimeZone(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Unchecked cast; the caller chooses the payload type.
     */
    public <T> T getData() {
        return (T) data;
    }
}
