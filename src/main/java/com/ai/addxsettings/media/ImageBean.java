/*
 * A picture found in the device's media store: MediaBean plus where it was taken and how it is
 * rotated.
 */
package com.ai.addxsettings.media;

public class ImageBean extends MediaBean {
    private double latitude;
    private double longitude;
    private int orientation;

    public ImageBean() {
        setMediaType(TYPE_PHOTO);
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

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
