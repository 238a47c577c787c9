/*
 * Footer of the share admin list: opens the invite screen, which shows the QR code another user
 * scans to get access to this device.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.ai.addxsettings.ui.share.DeviceSharedAdminActivity;
import com.ai.addxsettings.ui.share.InviteActivity;

public final class FooterClickListener implements View.OnClickListener {
    public final DeviceSharedAdminActivity activity;

    public FooterClickListener(DeviceSharedAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.device == null) {
            return;
        }
        Intent intent = new Intent(activity, InviteActivity.class);
        intent.putExtra("DEVICE_SERIAL_NO", activity.device.getSerialNumber());
        activity.startActivity(intent);
    }
}
