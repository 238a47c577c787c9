/*
 * Reacts to focus changes on Wi-Fi fields of ChooseWifiActivity. Code 0 refreshes Wi-Fi only when
 * focus is gained and ignores losing it. Every other code passes each change, gained or lost, to
 * updateWifiViewState.
 */
package app.devicebind.listeners;

import android.view.View;

import com.ai.addxbind.devicebind.ui.ChooseWifiActivity;

public final class ChooseWifiFocusListener implements View.OnFocusChangeListener {
   // 0: refresh Wi-Fi when focused, other: update the Wi-Fi view state
   public final int action;
   public final ChooseWifiActivity activity;

   public ChooseWifiFocusListener(ChooseWifiActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int action = this.action;
      ChooseWifiActivity activity = this.activity;
      if (action != 0) {
         activity.updateWifiViewState(hasFocus);
      } else {
         if (hasFocus) {
            activity.toggleWifiListIfEnabled();
         }
      }

   }
}
