/*
 * Forwards a chosen WaterLaterTimeItem to the group setting activity's changeDeviceAutoTime. It
 * passes along the DeviceBean captured at construction, so the activity knows which device the
 * result belongs to. Both type branches run the same code, so type is stored but does not change
 * the behaviour.
 */
package app.light.listener;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.module.light.content.SBS50LightGroupSettingActivity;

import app.mvp.FinishWithResultListener;

public final class GroupSettingFinishListener implements FinishWithResultListener {

    public final int type;
    public final SBS50LightGroupSettingActivity activity;
    public final DeviceBean bean;

    public GroupSettingFinishListener(SBS50LightGroupSettingActivity activity, DeviceBean bean, int type) {
        this.type = type;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void onFinish(Object obj) {
        switch (type) {
            case 0 -> {
                SBS50LightGroupSettingActivity activity = this.activity;
                DeviceBean bean = this.bean;
                // obj must be a WaterLaterTimeItem or the cast throws ClassCastException. A null
                // obj passes through as a null item.
                WaterLaterTimeItem item = (WaterLaterTimeItem) obj;
                activity.changeDeviceAutoTime(item, bean);
                break;
            }
            default -> {
                SBS50LightGroupSettingActivity activity = this.activity;
                DeviceBean bean = this.bean;
                WaterLaterTimeItem item = (WaterLaterTimeItem) obj;
                activity.changeDeviceAutoTime(item, bean);
                break;
            }
        }
    }
}
