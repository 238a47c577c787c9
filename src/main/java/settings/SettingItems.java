/*
 * Entries the app adds to the camera settings page of ADDXSettings. SMART_SERVICE is the
 * smart-service entry: for an admin it opens the subscription flow of the camera, anyone else gets
 * the dialog screen (CommonDialogActivity), as on the camera's main screen.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addxsettings.ADDXSettings;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.module.ipc.content.IpcSettingSubscribeLoadingActivity;
import com.evvera.iot.module.main.content.CommonDialogActivity;

public final class SettingItems {

    public static final ADDXSettings.MoreSettingsClickListener SMART_SERVICE = new ADDXSettings.MoreSettingsClickListener() {
        @Override
        public void onSettingsMoreClick(View view, DeviceBean bean) {
            if (bean.isAdmin()) {
                Context context = view.getContext();
                Intent intent = new Intent(context, IpcSettingSubscribeLoadingActivity.class);
                intent.putExtra("ipc_share", bean.isAdmin());
                intent.putExtra("ipc_devicebean", bean);
                context.startActivity(intent);
                return;
            }
            Intent intent = new Intent(WeApplication.getContext(), CommonDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WeApplication.getContext().startActivity(intent);
        }
    };

    private SettingItems() {
    }
}
