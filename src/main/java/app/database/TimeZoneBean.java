/*
 * Holds one time zone entry as parsed from timeZone.json and stored through the time zone DAO; its
 * fields are public and can also be reached through getters and setters.
 */
package app.database;

public final class TimeZoneBean {
    public int offSet;
    public String key;
    public String displayName;
    public String zone;

    /**
     * The empty constructor lets an instance be created first and filled in afterwards, which is
     * what the JSON mapping does.
     */
    public TimeZoneBean() {
    }

    @Override
    public String toString() {
        return "TimeZoneBean{" +
                "offSet=" + offSet +
                ", key='" + key + '\'' +
                ", displayName='" + displayName + '\'' +
                ", zone='" + zone + '\'' +
                '}';
    }

    public TimeZoneBean(int offSet, String key, String displayName, String zone) {
        this.offSet = offSet;
        this.key = key;
        this.displayName = displayName;
        this.zone = zone;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the int offset widened to long, although the setter accepts only an int.
     */
    public long getOffSet() {
        return offSet;
    }

    public String getZone() {
        return zone;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOffSet(int offSet) {
        this.offSet = offSet;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
