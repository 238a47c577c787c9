/*
 * Click handler that picks its action by kind. Kind 0 shows a short toast saying settings can't be
 * changed without a network, worded for the owner's device category. Any other kind opens the
 * owner's device version info.
 */
package app.device.helper;

import android.view.View;

import com.ai.addxsettings.R;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import app.cache2.DeviceUtil;
import app.cache2.ResourceHelper;

public final class DeviceClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special-cased, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final DeviceSettingHelper owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Throws here if owner is null, before the toast is built.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ToastUtils.showShort(ResourceHelper.INSTANCE.resConfig(R.string.no_network_cannot_set).configWith(DeviceUtil.Companion.getDeviceCategray(owner.deviceBean)));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.toDeviceVersionInfo(owner.context, owner.deviceBean);
                return;
            }
        }
    }

    public DeviceClickListener(DeviceSettingHelper deviceSettingHelper, int i) {
        this.kind = i;
        this.owner = deviceSettingHelper;
    }
}
