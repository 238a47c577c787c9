/*
 * Item clicks on the camera settings page of ADDXSettings when the page was opened without the
 * camera's main screen: item 2011 opens the camera's user management (IpcUserManageActivity) for
 * the clicked camera and consumes the click; every other item is left to the page.
 */
package ipc;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addxsettings.ADDXSettings;
import com.evvera.iot.module.ipc.content.IpcUserManageActivity;

public final class SmartServiceClickCallback implements ADDXSettings.SettingItemClickListener {
    public final Context context;

    public SmartServiceClickCallback(Context context) {
        this.context = context;
    }

    @Override
    public boolean onViewClick(View view, int position, DeviceBean bean) {
        if (position != 2011) {
            return false;
        }
        Intent intent = new Intent(context, IpcUserManageActivity.class);
        intent.putExtra("ipc_sn", bean.getSerialNumber());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
