/*
 * Runnable that either hides a fragment's refresh indicator or rebuilds its two device lists,
 * depending on the type given at construction. The rebuild first marks every device as selected
 * when the fragment reports it loading, covering both the flat list and the room sections. It then
 * binds the flat list to one RecyclerView and the room sections to another. Adapters are created
 * on the first run and reused afterwards, and the fragment's refreshPending flag is cleared at the
 * end.
 */
package app.alarm.callback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.HouseDevicesFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.ui.adapter.DeviceListAdapter;
import app.ui.adapter.RoomDeviceAdapter;

public final class HouseDevicesRefreshTask implements Runnable {
    public final int type;
    public final HouseDevicesFragment fragment;
    public HouseDevicesRefreshTask(HouseDevicesFragment fragment, int type) { this.type = type; this.fragment = fragment; }

    /**
     * Type 0 only hides the refresh indicator; any other value runs the full rebuild.
     */
    @Override public final void run() { switch (type) {
    case 0 -> fragment.hideRefresh();
    default -> {
        var self = fragment;
        for (DeviceBean bean : (ArrayList<DeviceBean>) self.deviceItems) {
            // The selection flag mirrors the loading state, so a device that is no longer loading
            // is set back to false rather than left selected.
            bean.setSelect(self.isDeviceLoading(bean));
        }
        for (Map<String, List<DeviceBean>> map : (ArrayList<Map<String, List<DeviceBean>>>) self.sectionList) {
            // Null section maps are skipped so one missing room does not stop the rebuild.
            if (map == null) {
                continue;
            }
            for (List<DeviceBean> beans : map.values()) {
                for (DeviceBean bean : beans) {
                    bean.setSelect(self.isDeviceLoading(bean));
                }
            }
        }
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        // A null current house counts as not shared, so the activation check runs only for a
        // shared house.
        boolean isShareHouse = currentHouse != null && HouseRepository.isShareHouse(currentHouse.getHouseOrigin());
        if (isShareHouse) {
            DeviceRepository.checkDeviceActivate(self.deviceItems);
        }
        // Only the first run creates the layout manager, adapter and click handler; later runs
        // just replace the data, so listeners are attached once.
        if (self.deviceAdapter == null) {
            self.mAddDeviceContain.setVisibility(View.VISIBLE);
            self.mRecyclerView.setLayoutManager(new LinearLayoutManager(self.context, LinearLayoutManager.VERTICAL, false));
            self.deviceAdapter = new DeviceListAdapter(self.deviceItems);
            self.deviceAdapter.setOnItemChildClickListener(new HouseDevicesClickHandler(self));
            self.mRecyclerView.setAdapter(self.deviceAdapter);
        } else {
            self.deviceAdapter.setList(self.deviceItems);
        }
        // online state of the first base station, 0 when there is none
        int deviceStatus = 0;
        for (int i = 0, size = self.deviceItems.size(); i < size; i++) {
            // Only the first base station counts: with stations reporting online 1 then 0, the
            // status is 1.
            if (DeviceTypes.isBaseStation(((DeviceBean) self.deviceItems.get(i)).getDeviceType())) {
                deviceStatus = ((DeviceBean) self.deviceItems.get(i)).getOnline();
                break;
            }
        }
        if (self.doubleRoomAdapter == null) {
            self.double_room_recyclerView.setLayoutManager(new LinearLayoutManager(self.context, LinearLayoutManager.VERTICAL, false));
            self.doubleRoomAdapter = new RoomDeviceAdapter(self.context, self.sectionList, false);
            // The status is copied onto the adapter on both paths, so the room list always gets
            // the value from this run.
            self.doubleRoomAdapter.childViewType = deviceStatus;
            self.doubleRoomAdapter.setCustomOnItemClickListener(new HouseDevicesClickHandler(self));
            self.doubleRoomAdapter.setIpcOnItemClickListener(new HouseDevicesClickHandler(self));

            self.double_room_recyclerView.setAdapter(self.doubleRoomAdapter);
        } else {
            self.doubleRoomAdapter.childViewType = deviceStatus;
            self.doubleRoomAdapter.setList(self.sectionList);
        }
        // Only the rebuild path clears this flag; type 0 leaves it as it was.
        self.refreshPending = false;
    }
    }}

}
