/*
 * Routes list clicks and a finish-with-result event back to one HouseRoomsFragment. All three
 * click paths end in the fragment's onDeviceItemClick. The finish path swaps the current device's
 * serial-to-name entry in the shared AppState.ipcStatusMaps list, then redraws the fragment's device
 * content from its stationList.
 */
package app.alarm.callback;

import android.view.View;

import app.mvp.BaseRecyclerAdapter;
import app.mvp.FinishWithResultListener;
import app.ui.adapter.RoomDeviceAdapter2;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.module.main.content.HouseRoomsFragment;
import app.util.AppState;

import java.util.HashMap;
import java.util.Map;

public final class HouseRoomsListener implements FinishWithResultListener,
        BaseRecyclerAdapter.OnItemChildClickListener2,
        RoomDeviceAdapter2.OnItemClickListener2,
        RoomDeviceAdapter2.OnItemIpcClickListener {

    public final HouseRoomsFragment fragment;

    public HouseRoomsListener(HouseRoomsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The position indexes fragment.deviceList directly, so that list must be the one the
        // adapter shows, and each entry must be a DeviceBean.
        fragment.onDeviceItemClick(view, (DeviceBean) fragment.deviceList.get(position));
    }

    @Override
    public void setOnItemClick(View view, DeviceBean item) {
        fragment.onDeviceItemClick(view, item);
    }

    @Override
    public void setOnItemIpcClick(View view, DeviceBean item) {
        fragment.onDeviceItemClick(view, item);
    }

    @Override
    public void onFinish(Object data) {
        // The result must be a String name; anything else throws ClassCastException.
        final String name = (String) data;
        // 默认全部遍历
        for (int i = 0; i < AppState.ipcStatusMaps.size(); i++) {
            final Map serialMap = (Map) AppState.ipcStatusMaps.get(i);
            if (serialMap.containsKey(AppState.currentDevice.getSerialNumber())) {
                // 移除元素
                AppState.ipcStatusMaps.remove(serialMap);
                // Stopping at the first hit keeps the index loop off a list that just shrank; if
                // several maps hold the serial, only the first is dropped.
                break;
            }
        }

        final HashMap<String, String> newSerialMap = new HashMap<>();
        newSerialMap.put(AppState.currentDevice.getSerialNumber(), name);
        // The new entry always goes to the end of the list, so a renamed device moves after all
        // the others.
        AppState.ipcStatusMaps.add(newSerialMap);

        fragment.refreshDeviceContent(fragment.stationList);
    }
}
