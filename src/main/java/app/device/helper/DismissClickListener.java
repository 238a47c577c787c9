/*
 * Click handler that dismisses the dialog it was built with; kind changes only the label in the
 * null check, not the action.
 */
package app.device.helper;

import android.app.Dialog;
import android.view.View;

import com.ai.addxbase.view.NotificationDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Dialog target = dialog;
                // Throws with this label if dialog is null; the default branch does the same under
                // a different label.
                Intrinsics.checkNotNullParameter(target, "$dialog");
                target.dismiss();
                return;
            }
            default: {
                Dialog target = dialog;
                Intrinsics.checkNotNullParameter(target, "$loginDialog");
                target.dismiss();
                return;
            }
        }
    }

    public DismissClickListener(NotificationDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }
}
