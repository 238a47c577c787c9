/*
 * The close button of the Google Assistant PIN list: leaves the screen.
 */
package app.setting.content;

import android.view.View;

import com.evvera.iot.module.setting.user.content.GoogleAsPinListActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final GoogleAsPinListActivity activity;

    public CloseClickListener(GoogleAsPinListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
