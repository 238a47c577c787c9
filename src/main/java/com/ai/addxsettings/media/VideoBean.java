/*
 * A video found in the device's media store: MediaBean plus where it was taken and its length.
 */
package com.ai.addxsettings.media;

public class VideoBean extends MediaBean {
    private double latitude;
    private double longitude;
    private long duration;

    public VideoBean() {
        setMediaType(TYPE_VIDEO);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
