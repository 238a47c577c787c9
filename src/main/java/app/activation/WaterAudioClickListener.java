/*
 * Handles taps on a WaterAudioDialog. Type 0 closes it, types 1 and 2 select tones "1" and "2",
 * and any other type selects "3". Reselecting the current tone does nothing. Otherwise toneType is
 * assigned before updateToneSelection and setAlarmToneType run.
 */
package app.activation;

import android.view.View;

import com.evvera.iot.dialog.WaterAudioDialog;

/**
 * WaterAudioDialog点击事件处理类
 */
public final class WaterAudioClickListener implements View.OnClickListener {

    public final int type;
    public final WaterAudioDialog dialog;

    public WaterAudioClickListener(WaterAudioDialog dialog, int type) {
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
                // toneType must be non-null, or equals throws. With "2" selected, a type 2 tap
                // returns at once.
                if (!dialog.toneType.equals("1")) {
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
            // Every type above 2 and every negative value map to "3".
            default:
                if (!dialog.toneType.equals("3")) {
                    dialog.toneType = "3";
                    dialog.updateToneSelection();
                    dialog.setAlarmToneType();
                }
                break;
        }
    }
}
