/*
 * View.OnClickListener that dismisses the CustomLayoutDialog it was built with, regardless of
 * which view was clicked.
 */
package app.audio;

import android.view.View;

import com.ai.addxbase.view.dialog.CustomLayoutDialog;

public final class DismissOnClickListener implements View.OnClickListener {

    // Identifies the call site; every kind dismisses the dialog.
    public final int kind;
    public final CustomLayoutDialog dialog;

    public DismissOnClickListener(CustomLayoutDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
