/*
 * Dismisses the BindFindDeviceDialog it was built with when the view is clicked. classId selects a
 * branch, but both branches do the same thing.
 */
package ui.click;

import android.view.View;

import com.ai.addxbind.devicebind.view.BindFindDeviceDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int classId;
    public final BindFindDeviceDialog dialog;


    public DismissClickListener(BindFindDeviceDialog dialog, int classId) {
        this.classId = classId;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                BindFindDeviceDialog dialog = this.dialog;
                // Throws if the dialog reference is null, before dismiss() is reached.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                BindFindDeviceDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }
}
