/*
 * Handles callbacks from the ADDXSettings device page and from a snapshot loader for the camera
 * main screen, all acting on the one IpcDeviceMainActivity held at construction. Clicks open the
 * user-management or subscription screens, and a loaded bitmap is handed to the video view.
 */
package app.ipc.callback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addxsettings.ADDXSettings;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.module.ipc.content.IpcDeviceMainActivity;
import com.evvera.iot.module.ipc.content.IpcSettingSubscribeLoadingActivity;
import com.evvera.iot.module.ipc.content.IpcUserManageActivity;
import com.evvera.iot.module.main.content.CommonDialogActivity;

import java.util.Objects;

import app.account.TaskRunnable;
import app.player.BitmapCallback;

public final class IpcDeviceMainListener implements ADDXSettings.MoreSettingsClickListener, ADDXSettings.SettingItemClickListener, BitmapCallback {

    private final IpcDeviceMainActivity deviceMainActivity;

    public IpcDeviceMainListener(IpcDeviceMainActivity activity) {
        this.deviceMainActivity = activity;
    }

    @Override
    public final boolean onViewClick(View v, int utcPosition, DeviceBean deviceBean) {
        boolean z;
        IpcDeviceMainActivity activity = this.deviceMainActivity;
        int i = IpcDeviceMainActivity.DEFAULT_STATE;
        Objects.requireNonNull(activity);
        // Only position 2011 is handled; returning true marks the click consumed, and false leaves
        // it to the caller.
        if (utcPosition == 2011) {
            Intent intent = new Intent(activity.activity, IpcUserManageActivity.class);
            // The serial comes from the activity's own deviceBean, not from the deviceBean
            // argument.
            intent.putExtra("ipc_sn", activity.deviceBean.getSerialNumber());
            activity.startActivity(intent);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void onSettingsMoreClick(View v, DeviceBean deviceBean) {
        IpcDeviceMainActivity activity = this.deviceMainActivity;
        int i = IpcDeviceMainActivity.DEFAULT_STATE;
        Objects.requireNonNull(activity);
        // Admin rights are read from the argument, while the extras below use the activity's
        // deviceBean; non-admins get a dialog screen instead of the subscription flow.
        if (deviceBean.isAdmin()) {
            Intent intent = new Intent(activity.activity, IpcSettingSubscribeLoadingActivity.class);
            intent.putExtra("ipc_share", activity.deviceBean.isAdmin());
            intent.putExtra("ipc_devicebean", activity.deviceBean);
            activity.startActivity(intent);
            return;
        }
        Intent intent2 = new Intent(WeApplication.getContext(), CommonDialogActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because this start uses the
        // application context rather than an activity.
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WeApplication.getContext().startActivity(intent2);
    }

    @Override
    public final void completed(Bitmap bitmap) {
        IpcDeviceMainActivity activity = deviceMainActivity;
        int deviceid = IpcDeviceMainActivity.DEFAULT_STATE;
        Objects.requireNonNull(activity);
        if (bitmap != null) {
            // A null bitmap is ignored; otherwise the work is posted to mVideoView so it runs on
            // the UI thread through that view's queue.
            activity.mVideoView.post(new TaskRunnable(activity, bitmap, 25));
        }
    }
}
