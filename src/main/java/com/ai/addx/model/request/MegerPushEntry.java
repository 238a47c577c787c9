/*
 * Switches merged push messages on (1) or off (0).
 */
package com.ai.addx.model.request;

/**
 * Because the switch is an int, it starts at 0, the off value, until set.
 */
public class MegerPushEntry extends BaseEntry {
    private int messageMergeSwitch;

    public int getMessageMergeSwitch() {
        return messageMergeSwitch;
    }

    public void setMessageMergeSwitch(int messageMergeSwitch) {
        this.messageMergeSwitch = messageMergeSwitch;
    }
}
