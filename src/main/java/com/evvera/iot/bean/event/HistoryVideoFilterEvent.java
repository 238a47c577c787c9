/*
 * Carries history-video filter state between screens: a candidate list and a selected list of
 * FilterDeviceItem, tag strings, a mark flag, an optional RecordBean and an integer result status.
 * Accessors do no checks or copies, so every list is shared by reference with whoever set it.
 */
package com.evvera.iot.bean.event;

import com.ai.addx.model.RecordBean;
import com.evvera.iot.bean.item.FilterDeviceItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 历史视频筛选
 */
public class HistoryVideoFilterEvent implements Serializable {

    private static final long serialVersionUID = 5215659914446695950L;
    private List<FilterDeviceItem> filterList;
    private List<FilterDeviceItem> selectList;
    /**
     * Declared as ArrayList rather than List, so setVideoTag accepts only that concrete type.
     */
    private ArrayList<String> videoTag;
    private boolean isMark;
    private RecordBean recordBean;
    /**
     * Defaults to 0 until setResultStatus is called.
     */
    private int resultStatus;

    @Override
    public String toString() {
        // recordBean is not included in this output.
        return "HistoryVideoFilterEvent{" +
                "resultStatus=" + resultStatus +
                ", filterList=" + filterList +
                ", selectList=" + selectList +
                ", videoTag=" + videoTag +
                ", isMark=" + isMark +
                '}';
    }

    public List<FilterDeviceItem> getFilterList() {
        return filterList;
    }

    public RecordBean getRecordBean() {
        return recordBean;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public List<FilterDeviceItem> getSelectList() {
        return selectList;
    }

    public ArrayList<String> getVideoTag() {
        return videoTag;
    }

    public boolean isMark() {
        return isMark;
    }

    public void setFilterList(List<FilterDeviceItem> filterList) {
        this.filterList = filterList;
    }

    /**
     * Bean-style setter for the isMark flag; the getter is isMark.
     */
    public void setMark(boolean mark) {
        isMark = mark;
    }

    public void setRecordBean(RecordBean recordBean) {
        this.recordBean = recordBean;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSelectList(List<FilterDeviceItem> selectList) {
        this.selectList = selectList;
    }

    public void setVideoTag(ArrayList<String> videoTag) {
        this.videoTag = videoTag;
    }
}
