/*
 * Stand-in for the Espressif BluFi library's BlufiVersionResponse (not served by any registry): a
 * device's BluFi version report. The app reads none of its fields.
 */
package blufi.espressif.response;

public class BlufiVersionResponse {
}
