/*
 * View click handler for a CommonCornerDialog button that closes the dialog it was built with and
 * does nothing else.
 */
package app.welrovo;

import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final CommonCornerDialog dialog;

    public DismissOnClickListener(CommonCornerDialog commonCornerDialog) {
        this.dialog = commonCornerDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
