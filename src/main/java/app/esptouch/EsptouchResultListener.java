/*
 * Callback invoked with each EsptouchResult as it is added.
 */
package app.esptouch;

public interface EsptouchResultListener {
    void onEsptouchResultAdded(EsptouchResult result);
}
