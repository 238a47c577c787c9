/*
 * Keeps the name field on the master-code screen from starting with a space, and refreshes its
 * clear control after each edit.
 */
package app.device.listener;

import com.evvera.iot.module.setting.device.content.SmartCreateMasterCodeActivity;
import com.evvera.iot.view.SimpleTextWatcher;

public final class SmartCreateMasterCodeWatcher extends SimpleTextWatcher {
    public final SmartCreateMasterCodeActivity activity;

    public SmartCreateMasterCodeWatcher(SmartCreateMasterCodeActivity smartCreateMasterCodeActivity) {
        this.activity = smartCreateMasterCodeActivity;
    }

    @Override // com.evvera.iot.view.SimpleTextWatcher, android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A name may not start with a space
        if (charSequence.toString().startsWith(" ")) {
            // The whole field is cleared, not just the leading space, so pasting " 1234" leaves it
            // empty. setText calls this watcher again with empty text, which has no leading space,
            // so the recursion stops after one pass.
            this.activity.mNameEt.setText("");
        }
        this.activity.mNameEt.getText().toString();
        // Runs on every change, the cleared case included, so the clear control always matches the
        // current text.
        this.activity.updateNextAndClear(this.activity.mNameEt, this.activity.mNameClearView);
    }
}
