/*
 * Keeps the activity's keyboardShown flag in step with the soft keyboard, setting it on show and
 * clearing it on hide, whatever height is reported.
 */
package app.bluetooth.ui;

import com.evvera.iot.module.scan.content.InputDeviceSnByScanActivity;
import com.evvera.iot.view.KeyboardHelper;

public final class ScanKeyboardListener implements KeyboardHelper.KeyboardListener {
    public final InputDeviceSnByScanActivity activity;
    public ScanKeyboardListener(InputDeviceSnByScanActivity activity) { this.activity = activity; }

    @Override
    public void keyBoardShow(int height) { activity.keyboardShown = true; }

    @Override
    public void keyBoardHide(int height) { activity.keyboardShown = false; }
}
