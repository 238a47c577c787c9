/*
 * Serves two unrelated confirm buttons through one class. The constructor chosen sets the action
 * code and packs its arguments into four untyped fields. Code 0 continues Wi-Fi binding from
 * ChooseWifiActivity to the QR or AP bind page, based on the shared bind type. Code 1 deletes a
 * device through DeviceConfigViewModel and closes the dialog. onClick casts the fields back, so
 * each must hold the type its constructor stored.
 */
package app.devicebind.listeners;

import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.ADDXBind;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxbind.devicebind.bluetooth.BleDeviceSearcher;
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager;
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel;

import java.io.Serializable;

public final class ConfirmClickListener implements View.OnClickListener {
   // 0: continue Wi-Fi binding from ChooseWifiActivity, 1: delete a device
   public final int action;
   /**
    * For code 1 these hold the view model, the DeviceBean, the delete flag and the dialog. For
    * code 0 they hold the activity, the Wi-Fi name, the QR-subtype flag and the password.
    */
   public final Object target;
   public final Serializable data;
   public final boolean flag;
   public final Object extra;

   public ConfirmClickListener(DeviceConfigViewModel model, DeviceBean deviceBean, boolean flag, CommonCornerDialog dialog) {
      this.action = 1;
      this.target = model;
      this.data = deviceBean;
      this.flag = flag;
      this.extra = dialog;
   }

   public ConfirmClickListener(boolean isNeedSetWifiConnectionType, ChooseWifiActivity activity, String wifiName, String wifiPwd) {
      this.action = 0;
      this.flag = isNeedSetWifiConnectionType;
      this.target = activity;
      this.data = wifiName;
      this.extra = wifiPwd;
   }

   @Override
   public final void onClick(View view) {
      if (this.action == 0) {
         toBindPage(this.flag, (ChooseWifiActivity)this.target, (String)this.data, (String)this.extra);
      } else {
         DeviceConfigViewModel model = (DeviceConfigViewModel)this.target;
         DeviceBean deviceBean = (DeviceBean)this.data;
         CommonCornerDialog dialog = (CommonCornerDialog)this.extra;
         // The device is deleted before the dialog is dismissed.
         model.deleteDevice(deviceBean, this.flag);
         dialog.dismiss();
      }
   }

   static void toBindPage(boolean isNeedSetWifiConnectionType, ChooseWifiActivity activity, String wifiName, String wifiPwd) {
      // When true, the subtype becomes QRCODE, so a WIFI_AP bind that passes the pairing check
      // below opens the QR page.
      if (isNeedSetWifiConnectionType) {
         ADDXBind.helper.setBindSubType(ADDXBind.BindTypeWifiAPSub.QRCODE);
      }

      ADDXBind.Companion helper = ADDXBind.Companion;
      switch (helper.getBindType()) {
         case WIFI_AP:
            DeviceSearcher.ScanData bindItem = BleWifiManager.Companion.getINSTANCE().getMBindItem();
            if (bindItem != null) {
               BleDeviceSearcher.ScanBleData bleDevice = bindItem.getBleDevice();
               // A null bind item or BLE device skips this fallback and goes on to the subtype
               // check. Only a known device that cannot pair over AP switches to QR.
               if (bleDevice != null && !bleDevice.getSupportApPaired()) {
                  // the device cannot pair over AP, fall back to QR code binding
                  helper.setBindType(ADDXBind.BindType.WIFI_QR);
                  activity.toQRCodeBindPage(wifiName, wifiPwd);
                  // This break leaves the outer switch, so the subtype check is skipped.
                  break;
               }
            }

            switch (helper.getBindSubType()) {
               case QRCODE:
                  activity.toQRCodeBindPage(wifiName, wifiPwd);
                  return;
               case NORMAL:
                  activity.toAPBindPage(wifiName, wifiPwd);
                  return;
               // Any other subtype opens no page.
               default:
                  return;
            }
         case WIFI_QR:
            activity.toQRCodeBindPage(wifiName, wifiPwd);
            break;
         // Other bind types, such as LOCAL_AP and CABLE_QR, open nothing here.
         default:
            break;
      }
   }
}
