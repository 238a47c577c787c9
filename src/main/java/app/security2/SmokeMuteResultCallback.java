/*
 * Reacts to a mute report message for the device a control screen is showing, with two variants
 * chosen by the type given at construction. Both variants act only when the report's device SN
 * matches this device; they then post UpdateDeviceInfo on the event bus, hide loading, unregister
 * one of the presenter's listeners and show the mute success toast. Type 0 unregisters
 * muteUpListener, and any other type unregisters xp02MuteUpListener and logs a different line.
 */
package app.security2;

import android.text.TextUtils;

import app.callback.ShadowResultListener;
import app.log.AppLog;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.SmokeMuteUpShadowBean;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;

public final class SmokeMuteResultCallback implements ShadowResultListener {
    /**
     * 0 selects the muteUpListener variant; every other value selects the xp02MuteUpListener
     * variant.
     */
    public final int type;
    public final DeviceBean device;
    public final DeviceControlPresenter presenter;

    public SmokeMuteResultCallback(DeviceControlPresenter deviceControlPresenter, DeviceBean deviceBean, int i) {
        this.type = i;
        this.presenter = deviceControlPresenter;
        this.device = deviceBean;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                {
                    DeviceControlPresenter presenter = this.presenter;
                    DeviceBean device = this.device;
                    // The result must be a SmokeMuteUpShadowBean or null; a null report or one for
                    // another device leaves loading and listeners as they are.
                    SmokeMuteUpShadowBean bean = (SmokeMuteUpShadowBean) obj;
                    AppLog.i("\u6d4b\u8bd5MQTT \u4e3b\u9875\u9762\u6536\u5230 \u6e29\u611f\u62a5\u8b66\u5668 \u9759\u97f3\u4e0a\u62a5\u6d88\u606f.");
                    // Only react to the mute report of this device
                    if (bean != null && TextUtils.equals(device.getDeviceSn(), bean.getDeviceSN())) {
                        // The event goes out before loading is hidden, so subscribers start
                        // refreshing device data while the success toast is still pending.
                        EventBus.getDefault().post(new UpdateDeviceInfo());
                        presenter.hideLoading();
                        presenter.removeMQTTListener(presenter.xh02MuteListener);
                        ToastUtils.showLongToast(ResourceUtils.getStringById(R.string.tip_mute_success));
                    }
                    return;
                }
            default:
                {
                    DeviceControlPresenter presenter = this.presenter;
                    DeviceBean device = this.device;
                    SmokeMuteUpShadowBean bean = (SmokeMuteUpShadowBean) obj;
                    AppLog.i("\u6d4b\u8bd5MQTT \u4e3b\u9875\u9762\u6536\u5230 \u8bed\u97f3\u70df\u611fXP02S-MR \u9759\u97f3\u4e0a\u62a5\u6d88\u606f.");
                    // Same device-SN match as type 0; only the removed listener and the log text
                    // differ.
                    if (bean != null && TextUtils.equals(device.getDeviceSn(), bean.getDeviceSN())) {
                        EventBus.getDefault().post(new UpdateDeviceInfo());
                        presenter.hideLoading();
                        presenter.removeMQTTListener(presenter.xp02MuteListener);
                        ToastUtils.showLongToast(ResourceUtils.getStringById(R.string.tip_mute_success));
                    }
                    return;
                }
        }
    }
}
