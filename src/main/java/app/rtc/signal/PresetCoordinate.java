/*
 * A camera preset position to save: the camera's serial number, the point's name and the
 * coordinate text the camera reported for it.
 */
package app.rtc.signal;

public final class PresetCoordinate {
    private final String serialNumber;
    private final String rotationPointName;
    private final String coordinate;

    public PresetCoordinate(String serialNumber, String rotationPointName, String coordinate) {
        this.serialNumber = serialNumber;
        this.rotationPointName = rotationPointName;
        this.coordinate = coordinate;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getRotationPointName() {
        return rotationPointName;
    }

    public String getCoordinate() {
        return coordinate;
    }
}
