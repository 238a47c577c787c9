/*
 * Handles group messages pushed over MQTT for three kinds of presenter, chosen by type. Type 0
 * ends a pending not-add or bind request on LightGroupBindPresenterImpl when the message's requestId
 * matches. Type 1 passes group info for LightGroupSettingPresenter's station to its groupModel. Any
 * other type tells DeviceLightPresenter's view when its device is in the group.
 */
package app.light;

import android.text.TextUtils;

import com.evvera.iot.bean.item.LightGroupItem;

import java.util.List;

import app.callback.ResultCallbackU;
import app.device.sync.CallbackDispatcher;
import app.log.AppLog;
import app.mvp.BasePresenter;

/**
 * MQTT消息的处理
 */
public final class MqttResultHandler implements ResultCallbackU {

    /**
     * Selects the branch in onResult and the cast applied to target, so it must match the
     * presenter's class.
     */
    public final int type;

    public final BasePresenter target;

    public MqttResultHandler(BasePresenter target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onResult(Object object) {
        switch (type) {
            case 0:
                LightGroupBindPresenterImpl groupPresenter = (LightGroupBindPresenterImpl)target;
                LightGroupItem groupItem = (LightGroupItem)object;
                if (groupItem == null) {
                    return;
                }
                LightGroupItem notAddGroupItem = groupPresenter.notAddGroupItem;
                // TextUtils.equals treats two null ids as equal, so a message without a requestId
                // matches a pending item that has none yet.
                if (notAddGroupItem != null && TextUtils.equals(notAddGroupItem.getRequestId(), groupItem.getRequestId())) {
                    LightGroupItem tempGroup = groupPresenter.notAddGroupItem;
                    // Clears the busy flag, loading and the timeout before the view hears of
                    // success.
                    groupPresenter.notAdding = false;
                    groupPresenter.hideLoading();
                    groupPresenter.cancelNotAddTimeout();
                    if (groupPresenter.getView() != null) {
                        groupPresenter.getView().onNotAddGroupSuccess(tempGroup);
                    }
                }

                // Checked separately from the not-add branch, so one message can end both requests
                // if both requestIds match.
                LightGroupItem bindingGroup = groupPresenter.bindingGroup;
                if (bindingGroup != null && TextUtils.equals(bindingGroup.getRequestId(), groupItem.getRequestId())) {
                    // Copies the groupId from the message onto the pending bind item before the
                    // item goes to the view.
                    groupPresenter.bindingGroup.setGroupId(groupItem.getGroupId());
                    LightGroupItem tempGroup = groupPresenter.bindingGroup;
                    groupPresenter.binding = false;
                    groupPresenter.hideLoading();
                    groupPresenter.cancelBindTimeout();
                    if (groupPresenter.getView() != null) {
                        groupPresenter.getView().onBindGroupSuccess(tempGroup);
                    }
                }
                break;
            case 1:
                LightGroupSettingPresenter groupPresenter2 = (LightGroupSettingPresenter)target;
                LightGroupItem groupItem2 = (LightGroupItem)object;
                if (groupItem2 == null) {
                    return;
                }
                // Ignores messages for other stations.
                if (!TextUtils.equals(groupPresenter2.stationId, groupItem2.getStationId())) {
                    return;
                }
                if (groupPresenter2.group != null) {
                    // Replaces the incoming group name with the presenter's current one before
                    // updateDeviceGroupInfo runs.
                    groupItem2.setGroupName(groupPresenter2.group.getGroupName());
                }
                groupPresenter2.groupModel.updateDeviceGroupInfo(groupItem2, new CallbackDispatcher(groupPresenter2, groupItem2, 2));
                break;
            default:
                DeviceLightPresenter devicePresenter = (DeviceLightPresenter)target;
                LightGroupItem devGroupItem2 = (LightGroupItem)object;
                AppLog.i("测试MQTT 智能灯设置页面 收到(组)相关消息.");
                if (devGroupItem2 == null || devicePresenter.mDevice == null) {
                    return;
                }
                List<String> deviceIds = devGroupItem2.getDeviceIds();
                // Stops at the first id equal to the presenter's device, so the view is told at
                // most once per message.
                for (String deviceId : deviceIds) {
                    if (TextUtils.equals(devicePresenter.mDevice.getDeviceId(), deviceId)) {
                        if (devicePresenter.getView() != null) {
                            devicePresenter.getView().onGroupUpdate(devGroupItem2.getGroupId(), devGroupItem2.getGroupName());
                        }
                        break;
                    }
                }
        }
    }
}
