/*
 * Does for the rooms fragment what the devices refresh does for its fragment. Type 0 hides the
 * refresh indicator; any other value marks loading devices as selected, then binds deviceList and
 * groupedDeviceList to their two RecyclerViews. On the first run, adapters are created with
 * HouseRoomsListener click handlers; later runs only refresh their data, and refreshPending is
 * cleared at the end.
 */
package app.alarm.callback;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.module.main.content.HouseRoomsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.account.DeviceTypes;
import app.ui.adapter.DeviceListAdapter;
import app.ui.adapter.RoomDeviceAdapter2;

public final class HouseRoomsRefreshTask implements Runnable {
    public final int type;
    public final HouseRoomsFragment fragment;
    public HouseRoomsRefreshTask(HouseRoomsFragment fragment, int type) { this.type = type; this.fragment = fragment; }

    /**
     * The default branch is written first, but the switch still sends 0 to hideRefresh.
     */
    @Override public final void run() { switch (type) {
    default -> {
            var self = fragment;
        for (DeviceBean bean : (ArrayList<DeviceBean>) self.deviceList) {
            bean.setSelect(self.isDeviceLoading(bean));
        }
        for (Map<String, List<DeviceBean>> map : (ArrayList<Map<String, List<DeviceBean>>>) self.groupedDeviceList) {
            if (map == null) {
                continue;
            }
            for (List<DeviceBean> beans : map.values()) {
                for (DeviceBean bean : beans) {
                    bean.setSelect(self.isDeviceLoading(bean));
                }
            }
        }
        // The adapter is created only once, so each list keeps a single listener; later runs just
        // replace its data.
        if (self.roomAdapter == null) {
            self.mRecyclerView.setLayoutManager(new LinearLayoutManager(self.context, LinearLayoutManager.VERTICAL, false));
            self.roomAdapter = new DeviceListAdapter(self.deviceList);
            self.roomAdapter.setOnItemChildClickListener(new HouseRoomsListener(self));
            self.mRecyclerView.setAdapter(self.roomAdapter);
        } else {
            self.roomAdapter.setList(self.deviceList);
        }
        // online state of the first base station, 1 when there is none
        int deviceStatus = 1;
        for (int i = 0, size = self.deviceList.size(); i < size; i++) {
            if (DeviceTypes.isBaseStation(((DeviceBean) self.deviceList.get(i)).getDeviceType())) {
                deviceStatus = ((DeviceBean) self.deviceList.get(i)).getOnline();
                break;
            }
        }
        if (self.doubleRoomAdapter == null) {
            self.double_room_recyclerView.setLayoutManager(new LinearLayoutManager(self.context, LinearLayoutManager.VERTICAL, false));
            // The true argument differs from the devices refresh, which passes false to its room
            // adapter.
            self.doubleRoomAdapter = new RoomDeviceAdapter2(self.context, self.groupedDeviceList, true);
            self.doubleRoomAdapter.childViewMode = deviceStatus;
            self.doubleRoomAdapter.setCustomOnItemClickListener(new HouseRoomsListener(self));
            self.doubleRoomAdapter.setIpcOnItemClickListener(new HouseRoomsListener(self));

            self.double_room_recyclerView.setAdapter(self.doubleRoomAdapter);
        } else {
            self.doubleRoomAdapter.childViewMode = deviceStatus;
            self.doubleRoomAdapter.setList(self.groupedDeviceList);
        }
        // Only the rebuild path clears this flag; type 0 leaves it unchanged.
        self.refreshPending = false;
        }
    case 0 -> fragment.hideRefresh();
    }}
}
