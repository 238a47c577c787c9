/*
 * Handles clicks on the cable guide page, with one instance per action code. The next button moves
 * on only when the clicked view is selected. Otherwise it shows a confirmation dialog whose right
 * button reuses this class with code 2, which moves on anyway. Code 1 flips the cable check box.
 */
package app.devicebind.listeners;

import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.CableGuideActivity;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class CableGuideClickListener implements View.OnClickListener {
   // 0: next button, 1: toggle the "cable connected" check box, other: dialog confirmed
   public final int action;
   public final CableGuideActivity activity;

   public CableGuideClickListener(CableGuideActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      CableGuideActivity activity = this.activity;
      if (action == 0) {
         // The clicked view's selected state gates moving on, and the dialog's message depends on
         // activity.isNotNetPage.
         if (view.isSelected()) {
            activity.navigateNextStep();
         } else {
            (new CommonCornerDialog(activity)).setMessage(activity.isNotNetPage ? R.string.ethernet_wire_connect_confirm_window : R.string.ethernet_wire_connect_check_box).setRightClickListener(new CableGuideClickListener(activity, 2)).show();
         }

      } else if (action != 1) {
         // Any code other than 0 and 1 advances, including the 2 given to the dialog button above.
         activity.navigateNextStep();
      } else {
         ((MaterialCheckBox)activity._$_findCachedViewById(R.id.ensure_cable_connected_cb)).setChecked(((MaterialCheckBox)activity._$_findCachedViewById(R.id.ensure_cable_connected_cb)).isChecked() ^ true);
      }
   }
}
