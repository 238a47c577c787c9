/*
 * One image of a car-mark detail list; isTab marks the header item.
 */
package com.ai.addx.model.request;

import java.io.Serializable;

public class ImageBean implements Serializable {
    public boolean isTab;
    private String url;

    public boolean isTab() {
        return isTab;
    }

    public void setTab(boolean isTab) {
        this.isTab = isTab;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
