/*
 * Handles the two buttons of the first AP-binding page. Code 0 clears the bind state through
 * BlankFinishActivity and posts an RxBus event that asks for the Wi-Fi tab. Any other code records
 * LOCAL_AP as the bind type and opens AddWelroVo2Activity.
 */
package app.devicebind.listeners;

import android.view.View;

import com.ai.addxbase.ADDXBind;
import com.ai.addxbind.devicebind.ui.AddWelroVo1Activity;
import com.ai.addxbind.devicebind.ui.AddWelroVo2Activity;
import com.ai.addxbind.devicebind.ui.BlankFinishActivity;
import com.blankj.rxbus.RxBus;

public final class AddWelroVo1ClickListener implements View.OnClickListener {
   // 0: leave the AP flow and switch to the Wi-Fi tab, other: continue with local AP binding
   public final int action;
   public final AddWelroVo1Activity activity;

   public AddWelroVo1ClickListener(AddWelroVo1Activity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      AddWelroVo1Activity activity = this.activity;
      if (action != 0) {
         // The type is stored on the shared ADDXBind.helper before the launch, so it is already
         // set when the next activity starts.
         ADDXBind.helper.setBindType(ADDXBind.BindType.LOCAL_AP);
         AddWelroVo2Activity.AddWelroVo2Launcher.start(activity);
      } else {
         BlankFinishActivity.Companion.clearBind(activity);
         // The payload is a bare Object, so only the tag identifies the event.
         RxBus.getDefault().post(new Object(), "CHANGE_DEVICEMANAGER_SELECTION_TAB_TO_WIFI");
      }

   }
}
