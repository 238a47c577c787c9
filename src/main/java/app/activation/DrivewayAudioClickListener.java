/*
 * Handles taps on a DrivewayAudioDialog. Type 0 closes it, types 1 to 6 select the tone whose
 * string equals that number, and any other type selects "7". A tap on the tone already selected
 * does nothing. Otherwise toneType is assigned first, then updateToneSelection and
 * setAlarmToneType run in that order.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.DrivewayAudioDialog;

/**
 * DrivewayAudioDialog点击事件处理类
 */
public final class DrivewayAudioClickListener implements View.OnClickListener {

    public final int type;
    public final DrivewayAudioDialog dialog;

    public DrivewayAudioClickListener(DrivewayAudioDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                // toneType must be non-null here, or equals throws. For example, with toneType
                // "3", a tap on type 3 returns without redrawing or sending, while a tap on type 1
                // switches to "1".
                if (!dialog.toneType.equals("1")) {
                    // Assigned before the two calls, so the dialog already holds the new tone when
                    // they run.
                    dialog.toneType = "1";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                break;
            case 2:
                if (!dialog.toneType.equals("2")) {
                    dialog.toneType = "2";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                break;
            case 3:
                if (!dialog.toneType.equals("3")) {
                    dialog.toneType = "3";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                break;
            case 4:
                if (!dialog.toneType.equals("4")) {
                    dialog.toneType = "4";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                break;
            case 5:
                if (!dialog.toneType.equals("5")) {
                    dialog.toneType = "5";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                break;
            case 6:
                if (!dialog.toneType.equals("6")) {
                    dialog.toneType = "6";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                break;
            // Also catches every value above 6 and every negative value, all of which map to "7".
            default:
                if (!dialog.toneType.equals("7")) {
                    dialog.toneType = "7";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                break;
        }
    }
}
