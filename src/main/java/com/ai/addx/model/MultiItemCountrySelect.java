/*
 * Wraps one row of a country-selection list, either a letter row or a region row, pairing an item
 * type with an untyped payload and a selected flag that callers toggle.
 */
package com.ai.addx.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 用于选择国家时，区域选择和字母
 */
public class MultiItemCountrySelect implements MultiItemEntity, Serializable {
    public static final int LETTER = 1; //字母
    public static final int REGION = 2; //具体区域
    private int itemType;
    private Object data;
    private boolean selected;

    public MultiItemCountrySelect(int itemType, Object data) {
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
     * Unchecked cast to whatever type the caller assigns the result to, so a wrong type fails with
     * ClassCastException at the caller, not here.
     */
    public <T> T getData() {
        return (T) data;
    }
}
