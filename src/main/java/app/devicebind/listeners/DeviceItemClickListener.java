/*
 * Forwards a tap on a device listed by the find-device dialog to the camera bind screen, which
 * starts connecting to it. The list position is ignored; only the scan data is used, and it must
 * not be null.
 */
package app.devicebind.listeners;

import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher;
import com.ai.addxbind.devicebind.ui.BindCameraActivity;
import com.ai.addxbind.devicebind.view.BindFindDeviceDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceItemClickListener implements BindFindDeviceDialog.OnItemClickListener2 {
    public final BindCameraActivity activity;

    public DeviceItemClickListener(BindCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, DeviceSearcher.ScanData itemData) {
        Intrinsics.checkNotNullParameter(itemData, "itemData");
        this.activity.connectDevice(itemData);
    }
}
