/*
 * Keeps the SmartDrop name field free of a leading space, and updates its clear view and Next view
 * as the text changes.
 */
package app.device.listener;

import app.util.EditTextUtils;

import com.evvera.iot.module.setting.device.content.SmartDropCreateActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class SmartDropCreateNameWatcher extends SimpleTextWatcher {
    public final SmartDropCreateActivity activity;

    public SmartDropCreateNameWatcher(SmartDropCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //防止输入空格
        if (s.toString().indexOf(" ") == 0) {
            // Setting the text fires this watcher again with the shortened string, so leading
            // spaces are removed one per pass: "  ab" becomes " ab" and then "ab".
            activity.mEnterNameEt.setText(s.toString().substring(1));
        }

        EditTextUtils.setViewOnTextChange(activity.mEnterNameEt, activity.mNameClearView);
        EditTextUtils.setViewEnableOnTextChange(activity.mEnterNameEt, activity.mNextTv);
    }
}
