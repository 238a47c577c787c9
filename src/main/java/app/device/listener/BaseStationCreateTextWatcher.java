/*
 * Runs on each edit of the base station name field. It shows the clear icon only when the field
 * has text, then lets the activity recheck its next button.
 */
package app.device.listener;

import android.view.View;

import com.evvera.iot.module.setting.device.content.BaseStationCreateActivity;
import com.evvera.iot.view.SimpleTextWatcher;

import app.util.CheckUtils;

@SuppressWarnings("all")
public final class BaseStationCreateTextWatcher extends SimpleTextWatcher {
    private final BaseStationCreateActivity activity;

    public BaseStationCreateTextWatcher(BaseStationCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (CheckUtils.isEmpty(activity.mEnterNameEt)) {
            activity.mClearIv.setVisibility(View.GONE);
        } else {
            activity.mClearIv.setVisibility(View.VISIBLE);
        }
        // Called on every change, empty or not, so the button state always follows the latest
        // text.
        activity.updateNextButtonState();
    }
}
