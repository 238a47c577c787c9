/*
 * Filter criteria for a record query: a time window from startTimestamp to endTimestamp, optional
 * marked, missing, from and to values, tag and device lists, and a per-device activity zone map.
 * The boxed Integer fields can stay null, unlike the long timestamps, which default to 0. copy
 * pushes these criteria into another entry, and toString gives a short log form.
 */
package com.ai.addx.model.request;

import java.util.List;
import java.util.Map;

public class FilterEntry extends BaseEntry {

    private long startTimestamp;
    private long endTimestamp;
    private Integer marked;
    private Integer missing;
    /**
     * Declared together; both are nullable Integer values, and nothing here checks that from is at
     * most to.
     */
    private Integer from, to;
    private List<String> tags;
    private List<String> serialNumber;
    private List<String> doorbellTags;

    private String deviceCallEventTag;
    private String videoEvent;
    /**
     * Keyed by serial number, with each value a list of integers for that device's activity zones.
     */
    private Map<String, List<Integer>> serialNumberToActivityZone;

    /**
     * Copies this entry's filter fields into the given entry, not the other way round, and ignores
     * a null target. The lists and the map are assigned by reference, so both entries then share
     * them and a change to one list shows in the other. Fields inherited from BaseEntry, such as
     * app and requestId, are not copied.
     */
    public void copy(FilterEntry entry) {
        if (null == entry)
            return;

        entry.startTimestamp = this.startTimestamp;
        entry.endTimestamp = this.endTimestamp;
        entry.marked = this.marked;
        entry.missing = this.missing;
        entry.from = this.from;
        entry.to = this.to;
        entry.serialNumber = this.serialNumber;
        entry.tags = this.tags;
        entry.serialNumberToActivityZone = this.serialNumberToActivityZone;
        entry.videoEvent = this.videoEvent;
        entry.doorbellTags = this.doorbellTags;
        entry.deviceCallEventTag = this.deviceCallEventTag;
    }

    /**
     * Prints only the timestamps, marked, missing, from, to and tags; serial numbers, doorbell
     * tags, the event fields and the zone map are left out.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FilterEntry{");
        sb.append("startTimestamp=").append(startTimestamp);
        sb.append(", endTimestamp=").append(endTimestamp);
        sb.append(", marked=").append(marked);
        sb.append(", missing=").append(missing);
        sb.append(", from=").append(from);
        sb.append(", to=").append(to);
        sb.append(", tags=").append(tags).append('}');
        return sb.toString();
    }

    public String getDeviceCallEventTag() {
        return deviceCallEventTag;
    }

    public List<String> getDoorbellTags() {
        return doorbellTags;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getMarked() {
        return marked;
    }

    public Integer getMissing() {
        return missing;
    }

    public List<String> getSerialNumber() {
        return serialNumber;
    }

    public Map<String, List<Integer>> getSerialNumberToActivityZone() {
        return serialNumberToActivityZone;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public List<String> getTags() {
        return tags;
    }

    public Integer getTo() {
        return to;
    }

    public String getVideoEvent() {
        return videoEvent;
    }

    public void setDeviceCallEventTag(String deviceCallEventTag) {
        this.deviceCallEventTag = deviceCallEventTag;
    }

    public void setDoorbellTags(List<String> doorbellTags) {
        this.doorbellTags = doorbellTags;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setMarked(Integer marked) {
        this.marked = marked;
    }

    public void setMissing(Integer missing) {
        this.missing = missing;
    }

    public void setSerialNumber(List<String> serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSerialNumberToActivityZone(Map<String, List<Integer>> serialNumberToActivityZone) {
        this.serialNumberToActivityZone = serialNumberToActivityZone;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public void setVideoEvent(String videoEvent) {
        this.videoEvent = videoEvent;
    }
}
