/*
 * Holds one row of a guide list for an adapter that picks the row layout from getItemType: a
 * title, a text-with-image content row, or an add row.
 */
package com.evvera.iot.bean.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GuideItem implements MultiItemEntity {

    public static final int TITLE_TYPE = 1; // 标题
    public static final int CONTENT_TYPE = 2; // 文本
    public static final int ADD_TYPE = 3;
    private int itemType;
    private String text;
    private int imageResId;

    /**
     * Always makes a content row; use a constructor that takes itemType for titles or add rows.
     */
    public GuideItem(String text, int imageResId) {
        itemType = CONTENT_TYPE;
        this.text = text;
        this.imageResId = imageResId;
    }

    /**
     * imageResId stays 0 here, so no drawable id is set.
     */
    public GuideItem(int itemType, String text) {
        this.itemType = itemType;
        this.text = text;
    }

    /**
     * Leaves out itemType, so rows of different types with the same text print alike.
     */
    @Override
    public String toString() {
        return "GuideItem{" +
                "text='" + text + '\'' +
                ", imageResId=" + imageResId +
                '}';
    }

    public GuideItem(int itemType, String text, int imageResId) {
        this.itemType = itemType;
        this.text = text;
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getText() {
        return text;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
