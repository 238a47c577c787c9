/*
 * Handles the group setting screen's callbacks: picker results, taps on device rows, and the
 * rename dialog's confirm. In onFinish, types 0 and 1 send the picked time to the presenter as an
 * app-time group change. Any other type treats the result as a device list and binds the selected
 * devices to the current group. A row tap either switches that light through the presenter or
 * opens the device's own settings screen for a result. A rename is only sent to the presenter when
 * the name actually changed.
 */
package app.light.listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.light.content.SBS50LightGroupSettingActivity;
import com.evvera.iot.module.light.content.SBS50LightSettingActivity;
import com.xsense.security.R;

import app.mvp.FinishWithResultListener;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class GroupSettingListener implements FinishWithResultListener, OnRightTextClickListener,
        OnItemChildClickListener {

    public final int type;
    public final SBS50LightGroupSettingActivity activity;

    public GroupSettingListener(SBS50LightGroupSettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onFinish(Object obj) {
        switch (type) {
            case 0 -> {
                SBS50LightGroupSettingActivity activity = this.activity;
                WaterLaterTimeItem item = (WaterLaterTimeItem) obj;
                activity.presenter.changeGroupInfo(LightGroupDesiredBean.getBeanAppTime(activity.device, item.getTime()));
                break;
            }
            // Same request as type 0, so the two types differ only in how they are wired.
            case 1 -> {
                SBS50LightGroupSettingActivity activity = this.activity;
                WaterLaterTimeItem item = (WaterLaterTimeItem) obj;
                activity.presenter.changeGroupInfo(LightGroupDesiredBean.getBeanAppTime(activity.device, item.getTime()));
                break;
            }
            default -> {
                SBS50LightGroupSettingActivity activity = this.activity;
                // Here obj must be a List of DeviceBean, otherwise the iteration below throws
                // ClassCastException.
                List<DeviceBean> devices = (List<DeviceBean>) obj;
                LightGroupItem groupItem = new LightGroupItem();
                groupItem.setStationId(activity.device.getStationId());
                groupItem.setGroupId(activity.device.getGroupId());
                // The group name is taken from device.getDeviceName(), not from getGroupName().
                groupItem.setGroupName(activity.device.getDeviceName());
                // 只绑定选中的设备
                ArrayList<String> deviceIds = new ArrayList<>();
                // Example: devices A (selected), B and C (selected) give deviceIds [A, C]. With
                // nothing selected, an empty list is still sent to bindGroup.
                for (DeviceBean device : devices) {
                    if (device.isSelect()) {
                        deviceIds.add(device.getDeviceId());
                    }
                }
                groupItem.setDeviceIds(deviceIds);
                activity.presenter.bindGroup(groupItem);
                break;
            }
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SBS50LightGroupSettingActivity activity = this.activity;
        // position is used directly as an index into activity.devices.
        DeviceBean bean = activity.devices.get(position);
        // Only the status text switches the light. Any other child view that raises this callback
        // opens the device settings screen.
        if (view.getId() == R.id.light_status_tv) {
            // The row is marked selected and the adapter refreshed before the presenter request
            // goes out.
            bean.setSelect(true);
            activity.onRefreshAdapter();
            activity.presenter.changeLightOnOff(bean);
        } else {
            Intent intent = new Intent(activity.activity, SBS50LightSettingActivity.class);
            intent.putExtra("device_bean", bean);
            // The settings screen gets the bean under the "device_bean" extra and is started for a
            // result with request code 73.
            activity.startActivityForResult(intent, 73);
        }
    }

    @Override
    public final void onRightClick(String content) {
        SBS50LightGroupSettingActivity activity = this.activity;
        // An unchanged name is simply confirmed: a toast is shown and the dialog closes with no
        // presenter call.
        if (content.equals(activity.device.getGroupName())) {
            ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
            activity.nameDialog.dismiss();
        } else {
            // Without a presenter the rename is dropped and the dialog stays open.
            if (activity.presenter == null) {
                return;
            }
            // The new name goes on a clone, so this method does not rename activity.device itself.
            DeviceBean clone = activity.device.clone();
            clone.setGroupName(content);
            activity.presenter.changeGroupName(clone);
        }
    }
}
