/*
 * Stand-in for the Espressif BluFi library's BlufiScanResult (not served by any registry): one
 * Wi-Fi network that a device reports from its scan.
 */
package blufi.espressif.response;

public class BlufiScanResult implements Comparable<BlufiScanResult> {
    private String ssid;
    private int rssi;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getRssi() {
        return rssi;
    }

    /** Strongest signal first, so that index 0 of a sorted list is the best network. */
    @Override
    public int compareTo(BlufiScanResult other) {
        return Integer.compare(other.rssi, rssi);
    }

    @Override
    public String toString() {
        return "ssid: " + ssid + ", rssi: " + rssi;
    }
}
