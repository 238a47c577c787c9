/*
 * Represents one selectable filter entry: a FilterType, a typed payload, icon and label resource
 * ids, and an optional detectionType string. Equality and hashing look only at the payload, so
 * entries with different types or labels but equal data are treated as one.
 */
package com.ai.addx.model;

import java.io.Serializable;
import java.util.Objects;

public class FilterItemBean<T> implements Serializable {
    private FilterType filterType;
    private T data;
    private int iconResId;
    private int stringResId;
    public String detectionType;

    public FilterItemBean() {
    }

    public FilterItemBean(FilterType filterType, T data, int iconResId, int stringResId, String detectionType) {
        this.filterType = filterType;
        this.data = data;
        this.iconResId = iconResId;
        this.stringResId = stringResId;
        this.detectionType = detectionType;
    }

    /**
     * detectionType stays null with this constructor.
     */
    public FilterItemBean(FilterType filterType, T data, int iconResId, int stringResId) {
        this.filterType = filterType;
        this.data = data;
        this.iconResId = iconResId;
        this.stringResId = stringResId;
    }

    /**
     * iconResId stays 0 with this constructor.
     */
    public FilterItemBean(FilterType filterType, T data, String detectionType, int stringResId) {
        this.filterType = filterType;
        this.data = data;
        this.detectionType = detectionType;
        this.stringResId = stringResId;
    }

    public T getData() {
        return data;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getStringResId() {
        return stringResId;
    }


    public void setData(T data) {
        this.data = data;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setStringResId(int stringResId) {
        this.stringResId = stringResId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterItemBean)) return false;
        FilterItemBean<?> that = (FilterItemBean<?>) o;
        return Objects.equals(getData(), that.getData());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getData());
    }
}
