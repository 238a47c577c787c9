/*
 * Mirrors the soft keyboard's visibility into the activity's inputLocked flag, which is true while
 * the keyboard is shown and false once it hides, whatever height is reported.
 */
package app.bluetooth.ui;

import com.evvera.iot.module.scan.content.InputDeviceSnActivity;
import com.evvera.iot.view.KeyboardHelper;

public final class SnKeyboardListener implements KeyboardHelper.KeyboardListener {
    public final InputDeviceSnActivity activity;
    public SnKeyboardListener(InputDeviceSnActivity activity) { this.activity = activity; }

    @Override
    public void keyBoardShow(int height) { activity.inputLocked = true; }

    @Override
    public void keyBoardHide(int height) { activity.inputLocked = false; }
}
