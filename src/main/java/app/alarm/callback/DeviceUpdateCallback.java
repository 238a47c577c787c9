/*
 * Handles a DeviceBean result for HouseDevicesFragment and sends an IPC info update only when the
 * name or location differs from the values captured at construction. Before the call it copies the
 * new values into the cached IPC list in AccountDataStore. It then calls IpcHelper.updateIpcInfo
 * and passes a HouseDevicesCallback to handle the result.
 */
package app.alarm.callback;

import android.text.TextUtils;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.IDeviceClient;
import com.evvera.iot.module.main.content.HouseDevicesFragment;

import java.util.List;
import java.util.Objects;

import app.alarm3.AccountDataStore;
import app.ipc.IpcHelper;
import app.util.AppState;

public final class DeviceUpdateCallback implements IDeviceClient.Callback2 {
    public final HouseDevicesFragment fragment;
    public final String oldDeviceName, oldLocationName;

    public DeviceUpdateCallback(HouseDevicesFragment fragment, String oldDeviceName, String oldLocationName) {
        this.fragment = fragment;
        this.oldDeviceName = oldDeviceName;
        this.oldLocationName = oldLocationName;
    }

    @Override
    public final void onResult(IDeviceClient.ResponseStatus responseStatus, Object obj) {
        DeviceBean deviceBean = (DeviceBean) obj;
        HouseDevicesFragment fragment = this.fragment;
        String oldName = this.oldDeviceName;
        String oldLoc = this.oldLocationName;
        int i = HouseDevicesFragment.DEFAULT_MODE;
        Objects.requireNonNull(fragment);
        // A null bean, an empty serial number or an empty new name ends the call with nothing
        // updated and no loading shown.
        if (deviceBean != null) {
            String newName = deviceBean.getDeviceName();
            String newLoc = deviceBean.getLocationName();
            if (!TextUtils.isEmpty(deviceBean.getSerialNumber())) {
                if (!TextUtils.isEmpty(newName)) {
                    // TextUtils.equals treats two nulls as equal, so an unchanged name and
                    // location, null included, return before loading is shown.
                    if (TextUtils.equals(oldName, newName) && TextUtils.equals(oldLoc, newLoc)) {
                        return;
                    }
                    fragment.onShowLoading();
                    String houseId = AccountDataStore.getInstance().getCurrentHouseId();
                    String serialNumber = deviceBean.getSerialNumber();
                    String userSn = deviceBean.getUserSn();
                    String mcuNumber = deviceBean.getMcuNumber();
                    List<DeviceBean> ipcList = AccountDataStore.getInstance().getIpcList();
                    // The cached entry is matched by serial number and updated before
                    // updateIpcInfo is called, and only the first match changes.
                    for (int i2 = 0; i2 < ipcList.size(); i2++) {
                        DeviceBean deviceBean2 = ipcList.get(i2);
                        if (TextUtils.equals(serialNumber, deviceBean2.getSerialNumber())) {
                            deviceBean2.setDeviceName(newName);
                            deviceBean2.setLocationName(newLoc);
                            break;
                        }
                    }
                    // Sends the current house id, the bean's serial, user and MCU numbers,
                    // AppState.currentDeviceId and the new name and location.
                    IpcHelper.updateIpcInfo(houseId, serialNumber, userSn, AppState.currentDeviceId, newName, newLoc, mcuNumber, new HouseDevicesCallback(fragment));
                }
            }
        }
    }

}
