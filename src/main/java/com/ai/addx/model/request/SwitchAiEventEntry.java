/*
 * Request to switch AI event settings for one device: the constructor builds a list holding
 * exactly one item with the checked flag and event object, and setList can replace that list.
 */
package com.ai.addx.model.request;

import java.util.ArrayList;
import java.util.List;

public class SwitchAiEventEntry extends BaseEntry {

    private String serialNumber;

    private List<AiEventItem> list;

    /**
     * A non-static inner class, so each item holds a reference to its enclosing SwitchAiEventEntry
     * and can only be created through one.
     */
    public final class AiEventItem {
        public Boolean checked;
        public String eventObject;


        public AiEventItem(Boolean checked, String eventObject) {
            this.checked = checked;
            this.eventObject = eventObject;
        }

        public Boolean getChecked() {
            return checked;
        }

        public String getEventObject() {
            return eventObject;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }

        public void setEventObject(String eventObject) {
            this.eventObject = eventObject;
        }
    }

    public SwitchAiEventEntry(String serialNumber, boolean checked, String eventObject) {
        this.serialNumber = serialNumber;
        list = new ArrayList<>();
        // The boolean checked is boxed into a Boolean here, so the item's checked value is never
        // null at creation.
        list.add(new AiEventItem(checked, eventObject));
    }

    public List<AiEventItem> getList() {
        return list;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setList(List<AiEventItem> list) {
        this.list = list;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
