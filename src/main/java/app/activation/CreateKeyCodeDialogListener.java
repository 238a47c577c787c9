/*
 * Serves the create-code dialog's four clickable views. Actions 0 and 1 clear the first and second
 * code fields, 2 closes the dialog, and any other code submits. Submit checks the fields in order
 * and stops at the first failure, showing its message in errorTipView. Only when both codes are at
 * least six characters long and equal does it close the dialog and pass the code on.
 */
package app.activation;

import android.view.View;
import android.widget.EditText;

import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.CreateKeyCodeDialog;
import com.xsense.security.R;

public final class CreateKeyCodeDialogListener implements View.OnClickListener {
    // Which of the dialog's click actions this listener runs.
    public final int action;
    public final CreateKeyCodeDialog dialog;

    public CreateKeyCodeDialogListener(CreateKeyCodeDialog createKeyCodeDialog, int i) {
        this.action = i;
        this.dialog = createKeyCodeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Clearing a field leaves errorTipView as it is, so an old error stays visible until
            // the next submit.
            case 0:
                this.dialog.enterCodeEdit.setText("");
                return;
            case 1:
                this.dialog.reEnterCodeEdit.setText("");
                return;
            case 2: {
                CreateKeyCodeDialog createKeyCodeDialog = this.dialog;
                int i = CreateKeyCodeDialog.DEFAULT_VALUE;
                createKeyCodeDialog.dismiss();
                return;
            }
            default: {
                CreateKeyCodeDialog createKeyCodeDialog = this.dialog;
                EditText enterCodeEdit = createKeyCodeDialog.enterCodeEdit;
                // A missing first field, or one shorter than six characters, fails with the format
                // message. For example, "12345" has length 5 and stops here. The value 0 passed to
                // setVisibility is View.VISIBLE.
                if (enterCodeEdit == null || enterCodeEdit.getText().toString().length() < 6) {
                    String string = createKeyCodeDialog.context.getString(R.string.tip_code_format_error);
                    createKeyCodeDialog.errorTipView.setText(string);
                    createKeyCodeDialog.errorTipView.setVisibility(View.VISIBLE);
                    return;
                }
                EditText reEnterCodeEdit = createKeyCodeDialog.reEnterCodeEdit;
                // The second field gets the same length check, so a short re-entry reports a
                // format error rather than a mismatch.
                if (reEnterCodeEdit == null || reEnterCodeEdit.getText().toString().length() < 6) {
                    String string = createKeyCodeDialog.context.getString(R.string.tip_code_format_error);
                    createKeyCodeDialog.errorTipView.setText(string);
                    createKeyCodeDialog.errorTipView.setVisibility(View.VISIBLE);
                    return;
                }
                // Equality is tested on the untrimmed text, so "123456 " and "123456" count as
                // different.
                if (!createKeyCodeDialog.enterCodeEdit.getText().toString().equals(createKeyCodeDialog.reEnterCodeEdit.getText().toString())) {
                    String string = createKeyCodeDialog.context.getString(R.string.tip_code_not_match);
                    createKeyCodeDialog.errorTipView.setText(string);
                    createKeyCodeDialog.errorTipView.setVisibility(View.VISIBLE);
                    return;
                }
                // Success path: dismiss, then hand the trimmed first code to the optional right
                // callback. The trim happens only after the untrimmed comparison.
                createKeyCodeDialog.dismiss();
                OnRightTextClickListener onRightTextClickListener = createKeyCodeDialog.mRightTextClickListener;
                if (onRightTextClickListener != null) {
                    onRightTextClickListener.onRightClick(createKeyCodeDialog.enterCodeEdit.getText().toString().trim());
                    return;
                }
                return;
            }
        }
    }
}
