/*
 * Click handler for the log screen: kind 0 closes the activity, and any other kind clears the
 * shown log text and then deletes the log file through FileUpdateHelper.
 */
package app.alarm.callback;

import android.app.Activity;
import android.view.View;

import com.evvera.iot.module.main.content.LogcatActivity;

import app.util.FileUpdateHelper;

public final  class LogcatClickListener  implements View.OnClickListener {
    public final LogcatActivity activity;
    public final int kind;

    /**
     * The second argument selects the action, and the first is the screen it acts on.
     */
    public LogcatClickListener(LogcatActivity downloadVersionActivity, int i) {
        this.kind = i;
        this.activity = downloadVersionActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                activity.finish();
                break;
            default:
                this.activity.tvLogcat.setText("");
                FileUpdateHelper.deleteLogcat();

        }

    }
}
