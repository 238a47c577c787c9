/*
 * Picks the room list and room-name lookup for the two spoken device types. One type is answered
 * by NightModeModel and the other by RoomRepository; every other type gets an empty list or an
 * empty name.
 */
package app.house;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.RoomBean;

import java.util.ArrayList;
import java.util.List;

import app.account.DeviceTypes;
import app.mvp.DisposableHolder;
import app.nightmode.NightModeModel;
import app.util.CheckUtils;

public final class SpokenRoomUtils extends DisposableHolder {

    public static List<RoomBean> getSpokenRoomList(String deviceType) {
        if (DeviceTypes.isSBS50XP02SMR(deviceType)) {
            return NightModeModel.getSpokenRoomList();
        } else if (DeviceTypes.isSbs50Listener100(deviceType)) {
            return RoomRepository.getListenerRoomList();
        }
        return new ArrayList<>();
    }

    public static String getSpokenRoomName(String deviceType, String roomName) {
        if (DeviceTypes.isSbs50Listener100(deviceType)) {
            return RoomRepository.getListenerRoomName(roomName);
        } else if (DeviceTypes.isSBS50XP02SMR(deviceType)) {
            return NightModeModel.getSpokenRoomName(roomName);
        } else {
            return "";
        }
    }

    /**
     * True for exactly the two types that the lookups above handle.
     */
    public static boolean isSpokenDevice(String deviceType) {
        return DeviceTypes.isSbs50Listener100(deviceType)
                || DeviceTypes.isSBS50XP02SMR(deviceType);
    }

    /**
     * Falls back in order: first the spoken name for the device's room key, then the device's own
     * roomKeyName, then "". deviceBean must not be null, since its getters are called directly.
     */
    public static String getSpokenRoomName(DeviceBean deviceBean) {
        String roomName = getSpokenRoomName(deviceBean.getDeviceType(), deviceBean.getRoomKey());
        if (CheckUtils.isNotEmpty(roomName)) {
            return roomName;
        }

        if (CheckUtils.isNotEmpty(deviceBean.getRoomKeyName())) {
            return deviceBean.getRoomKeyName();
        }

        return "";
    }

}
