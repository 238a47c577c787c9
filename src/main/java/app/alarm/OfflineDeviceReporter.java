/*
 * Sends device-offline events to EventReporter for a station, a single sub-device or a batch of
 * sub-devices, each identified by its device type joined to its serial number. A device counts as
 * offline whenever its online field is anything other than 1. Mailbox and IPC sub-devices are
 * never reported. The batch form also drops entries it cannot match to a station or device held in
 * the account store.
 */
package app.alarm;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;

import java.util.ArrayList;
import java.util.List;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.util.CheckUtils;
import app.util.EventReporter;

/**
 * 掉线设备上报器
 * 检查设备在线状态并触发离线事件上报
 */
public final class OfflineDeviceReporter {

    public static void checkReportDeviceOffline(BaseStationBean mBaseStationBean, String offlineReason) {
        if (mBaseStationBean != null && mBaseStationBean.getOnLine() != 1) {
            ArrayList<String> deviceList = new ArrayList<>();
            // Type and serial are joined with no separator; for example, type "A" with serial
            // "123" gives "A123".
            deviceList.add(mBaseStationBean.getDeviceType() + mBaseStationBean.getStationSn());
            EventReporter.INSTANCE.eventDeviceOffline(deviceList, mBaseStationBean.getStationSn(), offlineReason);
        }
    }


    public static void checkReportDeviceOffline(DeviceBean mSubBaseStationBean, String offlineReason) {
        if (mSubBaseStationBean != null && (mSubBaseStationBean.getOnline() != 1)) {
            String type = mSubBaseStationBean.getDeviceType();
            // Mailbox and IPC types are skipped even when they are offline.
            if (DeviceTypes.isSbs50Mailbox(type) || DeviceTypes.isDeviceIpc(type)) {
                return;
            }
            ArrayList<String> deviceList = new ArrayList<>();
            deviceList.add(mSubBaseStationBean.getDeviceType() + mSubBaseStationBean.getDeviceSn());
            EventReporter.INSTANCE.eventDeviceOffline(deviceList, mSubBaseStationBean.getStationSn(), offlineReason);
        }
    }

    public static void checkReportDeviceOffline(List<DeviceBean> subStationList, String offlineReason) {
        if (CheckUtils.isEmpty(subStationList)) {
            return;
        }
        ArrayList<String> offlineList = new ArrayList<>();
        for (DeviceBean mSBean : subStationList) {
            String type = mSBean.getDeviceType();
            if (DeviceTypes.isSbs50Mailbox(type) || DeviceTypes.isDeviceIpc(type)) {
                continue;
            }
            if (mSBean.getOnline() != 1) {
                offlineList.add(mSBean.getDeviceType() + mSBean.getDeviceSn());
            }
        }
        if (CheckUtils.isEmpty(offlineList)) {
            return;
        }

        // Offline entries are reported only if they can be tied to the account's master station
        // list, so an empty list means no event is sent.
        List<BaseStationBean> baseStationList = AccountDataStore.getInstance().getMasterList();
        if (CheckUtils.isEmpty(baseStationList)) {
            return;
        }
        ArrayList<String> deviceList = new ArrayList<>();
        for (String str : offlineList) {
            for (BaseStationBean bBean : baseStationList) {
                // 机主掉线判断
                if (str.contains(bBean.getStationSn())) {
                    deviceList.add(str);
                    break;
                }
                if (CheckUtils.isEmpty(bBean.getDevices())) {
                    continue;
                }
                for (DeviceBean sbBean : bBean.getDevices()) {
                    // 子设备掉线判断
                    if (str.contains(sbBean.getDeviceSn())) {
                        deviceList.add(str);
                        break;
                    }
                }
            }
        }
        if (CheckUtils.isEmpty(deviceList)) {
            return;
        }
        // All matched entries go out in one event tagged with the station serial of the first
        // input device, even if the devices belong to different stations.
        EventReporter.INSTANCE.eventDeviceOffline(deviceList, subStationList.get(0).getStationSn(), offlineReason);
    }
}
