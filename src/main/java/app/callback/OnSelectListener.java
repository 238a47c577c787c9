/*
 * Told by the selection adapters (houses, stations, devices) that a row's checked state changed,
 * so the screen redraws what depends on the selection.
 */
package app.callback;

public interface OnSelectListener {
    void updateUi();
}
