/*
 * Handles the wired versus wireless choice on CableWireChooseActivity. Each branch first records
 * the choice in activity.endWay. It then reads the BIND_TYPE_IS_AP_CONNECT intent extra to choose
 * between the AP path and the QR path. Wired AP goes through BindFlowNavigator with the stored BLE
 * bind item, and wired QR opens CableGuideActivity. Wireless sets WIFI_AP or WIFI_QR and opens
 * ChooseWifiActivity to rebind.
 */
package app.devicebind.listeners;

import android.view.View;

import app.bind.BindFlowNavigator;
import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager;
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher;
import com.ai.addxbind.devicebind.ui.CableGuideActivity;
import com.ai.addxbind.devicebind.ui.CableWireChooseActivity;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;

public final class CableWireChooseClickListener implements View.OnClickListener {
   // 0: wireless binding, other: wired binding
   public final int action;
   public final CableWireChooseActivity activity;

   public CableWireChooseClickListener(CableWireChooseActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      CableWireChooseActivity activity = this.activity;
      if (action != 0) {
         activity.endWay = "wired";
         // The extra defaults to false, so an intent without it always takes the QR path.
         if (activity.getIntent().getBooleanExtra("BIND_TYPE_IS_AP_CONNECT", false)) {
            DeviceSearcher.ScanData bindItem = BleWifiManager.Companion.getINSTANCE().getMBindItem();
            // With no stored bind item, the click does nothing beyond setting endWay.
            if (bindItem != null) {
               BindFlowNavigator.INSTANCE.jumpToCableBindFlow(activity, bindItem, activity.deviceBindViewModel);
            }
         } else {
            ADDXBind.helper.setBindType(ADDXBind.BindType.CABLE_QR);
            CableGuideActivity.CableGuideLauncher.start(activity, Boolean.FALSE, activity.getIntent());
         }

      } else {
         activity.endWay = "wireless";
         if (activity.getIntent().getBooleanExtra("BIND_TYPE_IS_AP_CONNECT", false)) {
            ADDXBind.helper.setBindType(ADDXBind.BindType.WIFI_AP);
         } else {
            ADDXBind.helper.setBindType(ADDXBind.BindType.WIFI_QR);
         }

         // The current intent is forwarded in both wireless cases, so its extras reach the Wi-Fi
         // page.
         ChooseWifiActivity.Companion.startRebind(activity, activity.getIntent());
      }

   }
}
