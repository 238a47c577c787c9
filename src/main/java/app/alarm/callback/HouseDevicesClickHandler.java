/*
 * Routes device clicks and a string result back into the devices fragment. Clicks from the flat
 * adapter and from the room adapter all end in the fragment's onItemChildClick. onFinish stores a
 * value for the current device in the shared AppState list, then refreshes the station content.
 */
package app.alarm.callback;

import android.view.View;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.module.main.content.HouseDevicesFragment;

import java.util.HashMap;
import java.util.Map;

import app.mvp.BaseRecyclerAdapter;
import app.mvp.FinishWithResultListener;
import app.ui.adapter.RoomDeviceAdapter;
import app.util.AppState;

public final class HouseDevicesClickHandler implements FinishWithResultListener, RoomDeviceAdapter.ItemClickListener, RoomDeviceAdapter.IpcClickListener, BaseRecyclerAdapter.OnItemChildClickListener2 {
    public final HouseDevicesFragment fragment;
    public HouseDevicesClickHandler(HouseDevicesFragment fragment) { this.fragment = fragment; }

    /**
     * Expects AppState.currentDevice to be set and str1 to be a String.
     */
    @Override public final void onFinish(Object str1) { var self = fragment;
        int initialIndex = HouseDevicesFragment.DEFAULT_MODE;

        String str = (String) str1;
        // keep a single entry per serial number
        for (int i = 0; i < AppState.ipcStatusMaps.size(); i++) {
            if (AppState.ipcStatusMaps.get(i).containsKey(AppState.currentDevice.getSerialNumber())) {
                // Only the first map holding this serial is removed, and the loop stops at once
                // instead of going on over the shifted list.
                AppState.ipcStatusMaps.remove(AppState.ipcStatusMaps.get(i));
                break;
            }
        }
        // A new one-entry map is appended: serial "A1" with value "x" becomes {A1=x} at the end of
        // the list.
        Map<String, String> map = new HashMap<>();
        map.put(AppState.currentDevice.getSerialNumber(), str);
        AppState.ipcStatusMaps.add(map);
        self.refreshDeviceContent(self.stationList);
    }

    @Override public final void onItemChildClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int i) { var self = fragment;
        // The position indexes deviceItems directly, so it must match the list the adapter was
        // given.
        self.onItemClick(view, (DeviceBean) self.deviceItems.get(i));
    }

    @Override public final void setOnItemClick(View view, DeviceBean data) { var self = fragment;
        int initialIndex = HouseDevicesFragment.DEFAULT_MODE;
        self.onItemClick(view, data);
    }

    @Override public final void setOnItemIpcClick(View view, DeviceBean data) { var self = fragment;
        int initialIndex = HouseDevicesFragment.DEFAULT_MODE;
        self.onItemClick(view, data);
    }
}
