/*
 * Callback invoked with each EvvidexResult as it is added.
 */
package app.evvidex;

public interface EvvidexResultListener {
    void onEvvidexResultAdded(EvvidexResult result);
}
