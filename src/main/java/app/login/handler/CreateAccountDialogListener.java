/*
 * Closes the create-account screen from dialog buttons. A left click always finishes. A confirm in
 * mode 1, used after a failed activation, just finishes. Any other mode, such as 2 after a
 * successful activation, first returns result code 99 with the email.
 */
package app.login.handler;

import android.content.Intent;

import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.login.content.CreateAccountActivity;

import java.util.Objects;

public final class CreateAccountDialogListener implements OnLeftClickListener, TipDialog.OnConfirmClickListener {
    public final int mode;
    public final CreateAccountActivity activity;

    public CreateAccountDialogListener(CreateAccountActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    @Override
    public final void onConfirmClick() {
        switch (mode) {
            case 1:
                this.activity.finish();
                break;
            default:
                CreateAccountActivity activity = this.activity;
                Objects.requireNonNull(activity);

                Intent intent = new Intent();
                // The email is trimmed before it is returned under "create_account", so leading or
                // trailing spaces in the field are not passed back.
                intent.putExtra("create_account", activity.mEmailEt.getText().toString().trim());
                // The result must be set before finish(); otherwise it would not reach the
                // starting screen.
                activity.setResult(99, intent);
                activity.finish();
                break;
        }
    }
}
