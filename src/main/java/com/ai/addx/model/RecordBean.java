/*
 * Holds one record entry, extending BaseSelectBean, with device, user, location, timing, media URL
 * and event fields. Two int fields act as flags: marked is 1 for marked, and missing is 0 for
 * viewed, and the boolean setters and getters translate between these ints and booleans. A few
 * fields are public and can be changed directly, bypassing the accessors, so the two ways of
 * access see the same value.
 */
package com.ai.addx.model;

import java.util.List;

public class RecordBean extends BaseSelectBean {

    private String activityZoneName;
    private int adminId;
    public boolean adminIsVip;
    private String adminName;
    private String date;
    private String deviceName;
    /**
     * Start and end times are ints; an unset time reads as 0.
     */
    private int endTime;
    /**
     * Public and also exposed through getEventInfoList, which returns this same list reference, so
     * a caller that changes the returned list changes the record.
     */
    public List<String> eventInfoList;
    private int fileSize;
    private int imageOnly;
    private String imageUrl;
    /**
     * Public flag with no accessor, false until a caller sets it.
     */
    public boolean isLoaded;
    private int libraryCount;
    private int locationId;
    private String locationName;
    /**
     * Stored as int; isMarked is true only for exactly 1, so a raw value such as 2 set through
     * setMarked(int) reads as unmarked.
     */
    private int marked;
    /**
     * Inverse sense of viewed: 0 means viewed. isViewed is true only for 0, so a raw value such as
     * 5 reads as not viewed.
     */
    private int missing;
    private String packageEventInfo;
    private String packageImageUrl;
    /**
     * Kept as a double, unlike the int start and end times.
     */
    private double period;
    private String pushInfo;
    private String role;
    private String serialNumber;
    private int startTime;
    private String tags;
    private int timestamp;
    private String traceId;
    private String traceIds;
    /**
     * Public and also reachable through getType and setType, so either route changes the same
     * value.
     */
    public int type;
    private int userId;
    private String userName;
    private String videoEvent;
    private String videoUrl;

    /**
     * Raw overload: stores any int unchanged, unlike the boolean overload that writes only 1 or 0.
     */
    public void setMarked(int marked) {
        this.marked = marked;
    }

    //标记已读
    public void setViewed(boolean viewed) {
        // Maps viewed to missing 0 and not viewed to 1; for example setViewed(true) makes
        // getMissing() return 0 and isViewed() return true.
        if (viewed) {
            missing = 0;
        } else {
            missing = 1;
        }
    }

    public void setMarked(boolean marked) {
        // Normalises to 1 or 0 so isMarked round-trips: setMarked(true) makes getMarked() return 1
        // and isMarked() return true.
        if (marked) {
            this.marked = 1;
        } else {
            this.marked = 0;
        }
    }

    public String getActivityZoneName() {
        return activityZoneName;
    }

    public int getAdminId() {
        return adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getDate() {
        return date;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getEndTime() {
        return endTime;
    }

    /**
     * Returns the live list, not a copy, and may return null if it was never set.
     */
    public List<String> getEventInfoList() {
        return eventInfoList;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getImageOnly() {
        return imageOnly;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLibraryCount() {
        return libraryCount;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getMarked() {
        return marked;
    }

    public int getMissing() {
        return missing;
    }

    public String getPackageEventInfo() {
        return packageEventInfo;
    }

    public String getPackageImageUrl() {
        return packageImageUrl;
    }

    public double getPeriod() {
        return period;
    }

    public String getPushInfo() {
        return pushInfo;
    }

    public String getRole() {
        return role;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getTags() {
        return tags;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTraceIds() {
        return traceIds;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoEvent() {
        return videoEvent;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isMarked() {
        // Only the value 1 counts as marked; 0 and every other int read as false.
        return marked == 1;
    }

    public boolean isViewed() {
        // Only 0 counts as viewed; any non-zero value, including values written by setMissing,
        // reads as not viewed.
        return missing == 0;
    }

    public void setActivityZoneName(String activityZoneName) {
        this.activityZoneName = activityZoneName;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setEventInfoList(List<String> eventInfoList) {
        this.eventInfoList = eventInfoList;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setImageOnly(int imageOnly) {
        this.imageOnly = imageOnly;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLibraryCount(int libraryCount) {
        this.libraryCount = libraryCount;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Writes the raw value with no range check, so values other than 0 and 1 are kept as given.
     */
    public void setMissing(int missing) {
        this.missing = missing;
    }

    public void setPackageEventInfo(String packageEventInfo) {
        this.packageEventInfo = packageEventInfo;
    }

    public void setPackageImageUrl(String packageImageUrl) {
        this.packageImageUrl = packageImageUrl;
    }

    public void setPeriod(double period) {
        this.period = period;
    }

    public void setPushInfo(String pushInfo) {
        this.pushInfo = pushInfo;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTraceIds(String traceIds) {
        this.traceIds = traceIds;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoEvent(String videoEvent) {
        this.videoEvent = videoEvent;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
