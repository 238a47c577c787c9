/*
 * Body of the car label update call.
 */
package com.ai.addx.model.request;

/**
 * Two independent string fields with no constructor; both stay null until their setters run, and
 * neither is checked for empty values.
 */
public class UpdateCarLabelEntry extends BaseEntry {
    private String labelId;
    private String labelName;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
