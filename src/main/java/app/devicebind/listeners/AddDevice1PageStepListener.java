/*
 * Chains the permission steps started from AddDevice1Activity, passing itself on as the listener
 * each time. After the location service step it requests BLE scan permission, and after the
 * permission step it asks for Bluetooth. Any other successful step opens the next page with true.
 * A failed result at any point ends the chain with toNextPage(false).
 */
package app.devicebind.listeners;

import com.belvovia.common.steps.PageStep;
import com.ai.addxbase.permission.ServicePageStep;
import com.ai.addxbind.devicebind.ui.AddDevice1Activity;
import app.permission.PermissionPageStep;
import app.permission.PermissionUtils;

public final class AddDevice1PageStepListener implements PageStep.StepResultCallback {
   public final AddDevice1Activity activity;

   public AddDevice1PageStepListener(AddDevice1Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onStepResult(PageStep step, PageStep.PageStepResult result) {
      if (result == PageStep.PageStepResult.Failed) {
         this.activity.toNextPage(false);
      } else if (step instanceof ServicePageStep) {
         PermissionUtils.PermissionRequester.requestBleScanPermission(this.activity, this);
      } else if (step instanceof PermissionPageStep) {
         this.activity.requestBlueTooth(this);
      } else {
         this.activity.toNextPage(true);
      }

   }
}
