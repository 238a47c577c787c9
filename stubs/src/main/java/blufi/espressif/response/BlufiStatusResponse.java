/*
 * Stand-in for the Espressif BluFi library's BlufiStatusResponse (not served by any registry): a
 * device's Wi-Fi status report. The app reads none of its fields.
 */
package blufi.espressif.response;

public class BlufiStatusResponse {
}
