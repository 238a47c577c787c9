/*
 * Asks for the AI event settings of the given devices, or of all devices when isAll is set.
 */
package com.ai.addx.model.request;

import java.util.List;

public class AiEventEntry extends BaseEntry {
    private boolean isAll;
    private List<String> serialNumbers;

    public AiEventEntry() {
    }

    public AiEventEntry(boolean isAll, List<String> serialNumbers) {
        this.isAll = isAll;
        this.serialNumbers = serialNumbers;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean isAll) {
        this.isAll = isAll;
    }

    public List<String> getSerialNumbers() {
        return serialNumbers;
    }

    public void setSerialNumbers(List<String> serialNumbers) {
        this.serialNumbers = serialNumbers;
    }
}
