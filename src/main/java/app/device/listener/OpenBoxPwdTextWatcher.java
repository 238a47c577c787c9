/*
 * Cleans up the open-box password name while it is typed, then lets the activity re-evaluate
 * whether Next is enabled based on the name field.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.SmartAddOpenBoxPwdActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class OpenBoxPwdTextWatcher extends SimpleTextWatcher {

    public final SmartAddOpenBoxPwdActivity activity;
    public OpenBoxPwdTextWatcher(SmartAddOpenBoxPwdActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Removes exactly one leading space per call, for example " ab" becomes "ab"; text without
        // a leading space is left unchanged.
        if (charSequence.toString().indexOf(" ") == 0) {
            this.activity.editPwdName.setText(charSequence.toString().substring(1));
        }
        this.activity.updateNextEnabled(this.activity.editPwdName);
    }
}
