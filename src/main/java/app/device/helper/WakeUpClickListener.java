/*
 * Click handler for waking a device. Kind 0 opens the owner's wake-up dialog with arg. Any other
 * kind asks the owner's view model to wake the device by serial number and load it, passing arg
 * along.
 */
package app.device.helper;

import android.view.View;

import com.ai.addxbase.mvvm.RxViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class WakeUpClickListener implements View.OnClickListener {
    public final int kind;
    public final DeviceSettingHelper owner;
    public final String arg;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showWakeUpDialog(arg);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                RxViewModel viewModel = owner.deviceConfigViewModel;
                // With no view model the click does nothing.
                if (viewModel != null) {
                    String str = owner.deviceBean.getSerialNumber();
                    // Throws if the device has no serial number, before any wake-up request is
                    // made.
                    Intrinsics.checkNotNullExpressionValue(str, "deviceBean.serialNumber");
                    viewModel.wakeupDeviceAndLoadSingleDevice(str, arg);
                    return;
                }
                return;
            }
        }
    }

    public WakeUpClickListener(DeviceSettingHelper deviceSettingHelper, String str, int i) {
        this.kind = i;
        this.owner = deviceSettingHelper;
        this.arg = str;
    }
}
