/*
 * Handles clicks on the first device-add page, where the user confirms hearing the device's voice
 * prompt. Both the next button and the dialog confirm ask for location services for a BLE scan
 * through PermissionUtils. AddDevice1PageStepListener then carries the chain of steps on. Code 2,
 * the device did not speak, goes to an error page or a course page, depending on whether a serial
 * was scanned from a QR code.
 */
package app.devicebind.listeners;

import android.view.View;

import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.AddDevice1Activity;
import com.ai.addxbind.devicebind.ui.OtherErrorActivity;
import com.google.android.material.checkbox.MaterialCheckBox;
import bravozo.BravoZoViewModel;
import app.permission.PermissionUtils;

public final class AddDevice1ClickListener implements View.OnClickListener {
   // 0: next button, 1: toggle the "heard voice" check box, 2: device did not speak, other: dialog confirmed
   public final int action;
   public final AddDevice1Activity activity;

   public AddDevice1ClickListener(AddDevice1Activity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      AddDevice1Activity activity = this.activity;
      if (action != 0) {
         if (action == 1) {
            ((MaterialCheckBox)activity._$_findCachedViewById(R.id.heard_voice)).setChecked(((MaterialCheckBox)activity._$_findCachedViewById(R.id.heard_voice)).isChecked() ^ true);
         } else if (action == 2) {
            BravoZoViewModel.Companion bravoZo = BravoZoViewModel.Companion;
            String snFromScanQR = bravoZo.getInstance().getSLocalSNFromScanQR();
            // With no scanned serial, exitWay becomes "other" and OtherErrorActivity opens on the
            // current intent, which now carries connect_failed_desc set to -2.
            if (snFromScanQR == null || snFromScanQR.length() == 0) {
               activity.exitWay = "other";
               activity.getIntent().putExtra("connect_failed_desc", -2);
               OtherErrorActivity.ActivityLauncher.start(activity, activity.getIntent());
            } else {
               String requestId = bravoZo.getInstance().getSLocalSNRequestid();
               // A null request id and a null serial are both replaced by empty strings, so
               // jumpToCourse never receives null for either.
               String courseRequestId;
               if (requestId == null) {
                  courseRequestId = "";
               } else {
                  courseRequestId = requestId;
               }

               String courseSn = "";
               String localSn = bravoZo.getInstance().getSLocalSNFromScanQR();
               if (localSn != null) {
                  courseSn = localSn;
               }

               activity.jumpToCourse(activity, courseRequestId, courseSn, "turn_on");
            }
         } else {
            // Codes above 2, such as the 3 given to the confirm dialog in onNextClick, skip the
            // check box and start the permission chain directly.
            PermissionUtils.PermissionRequester.requestLocationServiceForBleScan(activity, new AddDevice1PageStepListener(activity));
         }
      } else {
         onNextClick(activity);
      }

   }

   /**
    * Used by the next button. If heard_voice is ticked, the permission chain starts at once.
    * Otherwise a confirmation dialog appears, and its right button, code 3, starts the same chain.
    */
   static void onNextClick(AddDevice1Activity activity) {
      if (((MaterialCheckBox)activity._$_findCachedViewById(R.id.heard_voice)).isChecked()) {
         PermissionUtils.PermissionRequester.requestLocationServiceForBleScan(activity, new AddDevice1PageStepListener(activity));
      } else {
         (new CommonCornerDialog(activity)).setMessage(R.string.bind_device_guide_confirm_window).setRightClickListener(new AddDevice1ClickListener(activity, 3)).show();
      }

   }
}
