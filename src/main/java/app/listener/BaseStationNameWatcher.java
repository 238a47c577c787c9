/*
 * Keeps the base-station creation screen in step with its name field. On every text change the
 * clear icon is hidden when the field is empty and shown otherwise.
 */
package app.listener;

import android.view.View;

import com.evvera.iot.module.setting.sbs50.content.SBS50BaseStationCreateActivity;
import com.evvera.iot.view.SimpleTextWatcher;

import app.util.CheckUtils;

public final class BaseStationNameWatcher extends SimpleTextWatcher {

    public final SBS50BaseStationCreateActivity activity;

    public BaseStationNameWatcher(SBS50BaseStationCreateActivity activity) {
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
        // The button state is re-evaluated on every change, empty or not, after the icon
        // visibility is set.
        activity.updateNextButtonState();
    }
}
