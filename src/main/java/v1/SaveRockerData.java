/*
 * The camera's reply to saving a preset rocker position, parsed from its JSON: the coordinate
 * the camera stored for the point.
 */
package v1;

public class SaveRockerData {
    private String coordinate;

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
