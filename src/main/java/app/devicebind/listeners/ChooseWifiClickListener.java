/*
 * Dispatches clicks on the Wi-Fi selection page by action code, each calling into
 * ChooseWifiActivity. Case 1 steps through recovery for Wi-Fi scanning: a rescan, then location
 * permission, then location services, then turning Wi-Fi on. Other codes show the confirm dialog,
 * toggle the list, open a tracked help article, or enable or reset manual Wi-Fi input.
 */
package app.devicebind.listeners;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovia.common.utils.NetworkUtil;
import com.ai.addxbase.mvvm.DeviceViewModel;
import com.ai.addxbase.zendesk.ZendeskManager;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;
import app.cache2.BindConfig;
import app.core.AppInfo;
import app.track.CountlyTrackManager;
import live.events.TrackManager;
import permission.PermissionHelper;

import java.util.HashMap;

public final class ChooseWifiClickListener implements View.OnClickListener {
   /**
    * Any value outside 0 to 7 reaches the default branch, which opens the system location
    * settings.
    */
   public final int action;
   public final ChooseWifiActivity activity;

   public ChooseWifiClickListener(ChooseWifiActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ChooseWifiActivity activity = this.activity;
      switch (action) {
         case 0:
            activity.showConfirmDialog(true);
            break;
         case 1:
            // Compares the shown error text with can_not_get_ssid_short. On a match, the error row
            // is hidden and a rescan starts without rechecking Wi-Fi or location.
            if (((TextView)activity._$_findCachedViewById(R.id.wifi_error_text)).getText().equals(activity.getString(R.string.can_not_get_ssid_short))) {
               ((LinearLayout)activity._$_findCachedViewById(R.id.wifi_error)).setVisibility(View.INVISIBLE);
               activity.scanWifi();
            } else if (NetworkUtil.getWifiEnabled(activity)) {
               if (AppInfo.isLocationEnabled(activity)) {
                  String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                  // When Wi-Fi and location are both on and every permission is already granted,
                  // this click does nothing.
                  if (!PermissionHelper.isPermissionsAllGranted(activity.getActivity(), permissions)) {
                     activity.requestLocationPermission(false);
                  }
               } else {
                  activity.toSystemLocationSetting(activity.getActivity());
               }
            } else {
               // The first tap tries to turn Wi-Fi on and sets this flag. Every later tap while
               // Wi-Fi is still off opens the settings screen instead.
               if (activity.wifiEnableAttempted) {
                  activity.openWifiSetting();
               } else {
                  // from API 29 on apps can no longer switch Wi-Fi on themselves
                  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                     NetworkUtil.setWifiEnabled(activity, true);
                  } else {
                     activity.openWifiSetting();
                  }

                  activity.wifiEnableAttempted = true;
               }
            }
            break;
         case 2:
            // The dialog appears only when check5GWifi(false) returns true.
            if (activity.check5GWifi(false)) {
               activity.showConfirmDialog(false);
            }
            break;
         case 3:
            activity.toggleWifiList();
            break;
         case 4:
            activity.endWay = "explain";
            // Reports saveWifiExplainClick with the common bind fields plus the current bind code,
            // then opens a help article by its numeric id.
            CountlyTrackManager tracker = TrackManager.get();
            HashMap<String, Object> segmentation = tracker.getSegmentation(TrackManager.AddCameraEvents.saveWifiExplainClick);
            HashMap<String, Object> event = BindConfig.withBindCommon(segmentation);
            event.put("bind_code", DeviceViewModel.Companion.getSBindCode());
            tracker.reportEvent(event);
            ZendeskManager.getInstance().showArticles(activity, 360058327333L);
            break;
         case 5:
            activity.enableWifiInput();
            // Cases 5 and 7 do the same thing: they enable manual input and mark a result as
            // pending.
            activity.isResultPending = true;
            break;
         case 6:
            activity.requestLocationPermission(false);
            // Both this case and the default reset the Wi-Fi input after sending the user to the
            // permission request or the location settings.
            activity.resetWifiInput();
            break;
         case 7:
            activity.enableWifiInput();
            activity.isResultPending = true;
            break;
         default:
            activity.toSystemLocationSetting(activity.getActivity());
            activity.resetWifiInput();
      }

   }
}
