/*
 * Wraps one row of a device filter list: a view type taken from the constants here, an untyped
 * payload and a mutable selected flag. Equality and hashing use only the view type and the
 * payload, so a row's selection state never changes whether two rows match.
 */
package com.ai.addx.model;

import java.io.Serializable;
import java.util.Objects;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemFilterDevice implements MultiItemEntity, Serializable {
    public static final int PARENT = 1;
    public static final int CHILD = 2;
    public static final int PARENT_PACKAGE = 3;
    public static final int PARENT_CAR = 4;
    public static final int PARENT_DEVICE_AZ = 5;
    private int itemViewType;
    private Object data;
    private boolean selected;

    public MultiItemFilterDevice(int itemViewType, Object data) {
        this.itemViewType = itemViewType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemViewType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public <T> T getData() {
        return (T) data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MultiItemFilterDevice)) {
            return false;
        } else {
            // Rows are equal when their view types match and their payloads are equal by
            // Objects.equals, which also treats two null payloads as equal.
            return itemViewType == ((MultiItemFilterDevice)obj).itemViewType
                    && Objects.equals(getData(), ((MultiItemFilterDevice)obj).getData());
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal rows always give equal hashes
        // in sets and maps.
        return Objects.hash(itemViewType, getData());
    }
}
