/*
 * One car label of the AI assistant: its id, its type and the name the user gave it.
 */
package com.ai.addx.model.request;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization can pass a whole label, with its image list, between screens.
 */
public class CarMarkLabel implements Serializable {
    private String labelId;
    private int type;
    private String labelName;
    /**
     * textName is separate from labelName, and no setter copies one into the other.
     */
    private String textName;
    private String coverImageUrl;
    /**
     * marked is a boxed Boolean, so it can be null as well as true or false; unboxing a null value
     * into a boolean throws NullPointerException.
     */
    private Boolean marked;
    private int categoryIndex;
    /**
     * images holds ImageBean items, whose isTab flag picks out a header item; the list is null
     * until set.
     */
    private List<ImageBean> images;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public Boolean getMarked() {
        return marked;
    }

    public void setMarked(Boolean marked) {
        this.marked = marked;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public List<ImageBean> getImages() {
        // The list returned is the stored reference, so a caller's changes to it change this
        // label.
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }
}
