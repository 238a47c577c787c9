/*
 * The add button of the Google Assistant PIN list: the user first picks the house the new PIN is
 * for.
 */
package app.setting.content;

import android.view.View;

import com.evvera.iot.module.setting.user.content.GoogleAsPinListActivity;

public final class AddPinClickListener implements View.OnClickListener {
    public final GoogleAsPinListActivity activity;

    public AddPinClickListener(GoogleAsPinListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showHouseListDialog();
    }
}
