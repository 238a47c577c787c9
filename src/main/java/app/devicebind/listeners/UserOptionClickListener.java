/*
 * Routes clicks from UserOptionFragment by action code to one of three static helpers. They go
 * back, open the system Wi-Fi settings or start BindCameraNextActivity. Every code other than 0
 * and 1 falls through to the next page.
 */
package app.devicebind.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ai.addxbind.devicebind.ui.BindCameraNextActivity;
import com.ai.addxbind.devicebind.ui.UserOptionFragment;

public final class UserOptionClickListener implements View.OnClickListener {
   public final UserOptionFragment fragment;
   // 0: back, 1: open system Wi-Fi settings, other: continue to the next bind page
   public final int action;

   public UserOptionClickListener(UserOptionFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   static void openNextPage(UserOptionFragment fragment) {
      FragmentActivity activity = fragment.requireActivity();
      Intent intent = fragment.requireActivity().getIntent();
      // Passes along the host activity's own intent, so the extras that brought the user to this
      // page also reach the next one.
      BindCameraNextActivity.Companion.start(activity, intent);
   }

   static void openWifiSettings(UserOptionFragment fragment) {
      // The settings screen is started for a result, which comes back to this fragment tagged with
      // request code 1000.
      fragment.startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 1000);
      // The fragment is dismissed only when isApDirectConnect is false. In the AP direct case it
      // stays open while the settings screen is shown.
      if (!fragment.isApDirectConnect) {
         fragment.onDismiss();
      }

   }

   static void goBack(UserOptionFragment fragment) {
      fragment.handleBackClick();
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      UserOptionFragment fragment = this.fragment;
      if (action == 0) {
         goBack(fragment);
      } else if (action == 1) {
         openWifiSettings(fragment);
      } else {
         openNextPage(fragment);
      }

   }
}
