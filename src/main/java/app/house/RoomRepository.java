/*
 * Loads rooms from the local database or the server and updates room names, keeping every
 * subscription in the inherited disposable holder. Local queries fall back to the server through
 * RoomQueryConsumer. Server replies are saved through MultiResultHandler and delivered through
 * RoomQueryObserver, which also records the house's room order. The static helpers build the
 * room-to-devices map shown to the user from a station list, using that recorded room order, and
 * wrap the room manager's database calls.
 */
package app.house;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.evvera.iot.callback.IRoomCallBack;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.chart.ListenerRoomUtils;
import app.database3.ManagerHolder;
import app.device.sync.MultiResultHandler;
import app.mvp.DisposableHolder;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.RoomApi;
import app.remote.StationApi;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import adddevice.ResponseConsumer;

/**
 * 房间仓库
 */
public final class RoomRepository extends DisposableHolder {

    /**
     * 用户的所有房屋列表
     */
    public void queryByHouses(List<HouseBean> houseBeans, IRoomCallBack callBack) {

        if (callBack == null) {
            return;
        }

        for (HouseBean house : houseBeans) {

        }
    }

    /**
     * 根据房屋Id，查询其拥有的房间Id
     *
     * @param houseId  房屋Id
     * @param callBack 查询结果回调
     */
    public void queryByHouseId(String houseId, IRoomCallBack callBack) {

        if (callBack == null) {
            return;
        }
        // The source is created with mode 0. Both the item and the error go to RoomQueryConsumer,
        // which decides whether the server must be queried.
        addDisposable(Observable.create(new RoomsByHouseSource(this, houseId, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomQueryConsumer(this, houseId, callBack, 0),
                        new RoomQueryConsumer(this, houseId, callBack, 1)
                ));
    }

    /**
     * 查询本地房间信息
     */
    public void queryRoomLocal(String houseId, @NonNull IRoomCallBack callBack) {
        // Unlike queryByHouseId there is no server fallback: RoomQueryCallbackAdapter hands the
        // local result or the error straight to the callback.
        addDisposable(Observable.create(new RoomsByHouseSource(this, houseId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomQueryCallbackAdapter(callBack, 0),
                        new RoomQueryCallbackAdapter(callBack, 1)
                ));
    }

    /**
     * 查询服务器上的房间信息
     */
    public void queryRoomServer(String houseId, @NonNull IRoomCallBack callBack) {

        // A missing houseId is reported through the callback before any token or request is built.
        if (CheckUtils.isEmpty(houseId)) {
            callBack.onFailure("houseId is null.");
            return;
        }
        String token = AccountManager.getInstance().getToken();
        AccountManager.getInstance().getAccountInfo().getUserLoginId();

        Map<String, Object> dataMap = new LinkedHashMap<>();
        dataMap.put("houseId", houseId);
        // A timestamp of 0 is always sent for this request.
        dataMap.put("utctimestamp", 0);

        // The map is passed through RequestSigner together with the request code before being
        // turned into the JSON body.
        String json = com.google.android.gms.internal.measurement.a_2.j(
                RequestSigner.handleRequestHeader(dataMap, "102008"));
        com.google.android.gms.internal.measurement.a_2.C("查询Rooms请求json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);

        RoomApi resultApi = RetrofitManager.getRetrofit().create(RoomApi.class);

        // 异步返回数据
        addDisposable(resultApi.queryRoom(token, requestBody)
                .map(new MultiResultHandler(this, houseId, 2))
                .retry(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomQueryObserver(houseId, callBack),
                        new RoomQueryCallbackAdapter(callBack, 2)
                ));
    }

    /**
     * 更新房间名称
     */
    public void updateRoomName(String roomId, String newName, INoBodyCallBack callBack) {

        // When offline, the failure goes to the callback as the localized network error string and
        // no request is made.
        if (!NetworkUtils.isNetworkConnected()) {
            callBack.onFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        if (callBack == null) {
            return;
        }

        String token = AccountManager.getInstance().getToken();

        Map<String, Object> dataMap = new LinkedHashMap<>();
        dataMap.put("roomId", roomId);
        dataMap.put("roomName", newName);

        String json = com.google.android.gms.internal.measurement.a_2.j(
                RequestSigner.handleRequestHeader(dataMap, "102005"));
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);

        StationApi resultApi = RetrofitManager.getRetrofit().create(StationApi.class);

        // 异步返回数据
        addDisposable(resultApi.updateStation(token, requestBody)
                .subscribeOn(Schedulers.io())
                .map(new HouseNameUpdateMapper(roomId, newName, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoomUpdateObserver(callBack),
                        new ResponseConsumer(callBack, 5)
                ));
    }

    /**
     * Appends the device to the list under its room id, creating that list on first use.
     */
    public static void groupDeviceByRoom(Map<String, List<DeviceBean>> roomMap, DeviceBean device) {

        String roomId = device.getRoomId();

        // 遥控器等设备归入【其它】分组
        if (DeviceTypes.isRemoteControl(device.getDeviceType())
                || DeviceTypes.isSmartDrop(device.getDeviceType())
                || DeviceTypes.isSbs50Mailbox(device.getDeviceType())
                || DeviceTypes.isSbs50Light(device.getDeviceType())
                || DeviceTypes.isSbs50LightGroup(device.getDeviceType())
                || DeviceTypes.isSbs50DrivewayAlarm(device.getDeviceType())) {
            // The listed device types go under a separate key: the room id with the localized
            // "other" string appended. For example, a remote in room "r1" is grouped under "r1"
            // plus that text, not under "r1".
            roomId += WeApplication.getContext().getString(R.string.buy_way_other);
        }
        List<DeviceBean> subList = roomMap.get(roomId);
        if (subList != null) {
            subList.add(device);
        } else {
            subList = new ArrayList<>();
            subList.add(device);
            roomMap.put(roomId, subList);
        }
    }

    public static void addDeviceToRoomGroup(Map<String, List<DeviceBean>> roomMap, DeviceBean device) {
        boolean isAdded = false;

        // 判断deviceList是否已经含有device
        for (List<DeviceBean> diffRoomDeviceList : roomMap.values()) {
            if (CheckUtils.isEmpty(diffRoomDeviceList)) {
                continue;
            }
            for (DeviceBean existedDevice : diffRoomDeviceList) {
                if (TextUtils.equals(existedDevice.getDeviceId(), device.getDeviceId())) {
                    // 不加入房间列表
                    return;
                }
            }
        }

        // 判断房间名称是否存在
        for (List<DeviceBean> diffRoomDeviceList : roomMap.values()) {
            if (CheckUtils.isEmpty(diffRoomDeviceList)) {
                continue;
            }

            // A group is identified by the room name of its first device. An unlisted device whose
            // room name matches joins that group, even if its room id differs.
            if (TextUtils.equals(device.getRoomName(), diffRoomDeviceList.get(0).getRoomName())) {
                isAdded = true;
                diffRoomDeviceList.add(device);
                break;
            }
        }

        // Only when no group shares the room name does the device fall back to grouping by room
        // id.
        if (!isAdded) {
            groupDeviceByRoom(roomMap, device);
        }
    }

    /**
     * Only the sort values are compared, position by position, over the shorter length. Lists of
     * sizes 3 and 2 are equal if their first two sorts match. An empty or missing list on either
     * side yields false.
     */
    public static boolean equalsRooms(List<RoomBean> list1, List<RoomBean> list2) {
        if (CheckUtils.isEmpty(list1)) {
            return false;
        }
        if (CheckUtils.isEmpty(list2)) {
            return false;
        }
        int length = Math.min(list1.size(), list2.size());
        for (int i = 0; i < length; i++) {
            if (list1.get(i).getSort() != list2.get(i).getSort()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取按照房间分组的设备列表
     */
    public static Map<String, List<DeviceBean>> findDeviceByRoom(List<BaseStationBean> stationList) {

        // A LinkedHashMap keeps groups in insertion order: IPC groups first, then ordered rooms,
        // then the deferred devices.
        Map<String, List<DeviceBean>> roomMap = new LinkedHashMap<>();

        if (CheckUtils.isEmpty(stationList)) {
            return roomMap;
        }

        List<DeviceBean> deviceList = new ArrayList<>();
        // Each station is turned into a DeviceBean and placed ahead of its own devices.
        for (BaseStationBean station : stationList) { // 把基站也当作设备显示
            deviceList.add(DeviceBean.convertDevice(station));
            if (station.getDevices() != null && station.getDevices().size() > 0) {
                deviceList.addAll(station.getDevices());
            }
        }

        // 按房间顺序处理设备列表
        List<DeviceBean> filterList = new ArrayList<>();
        List<DeviceBean> hubList = new ArrayList<>();
        // The room order is the one RoomQueryObserver stored for the current house. When it is
        // missing or empty, the else branch keeps every device except listeners.
        List<String> roomList = (List<String>) AccountDataStore.getInstance().getCurrentRoomSort()
                .get(AccountDataStore.getInstance().getCurrentHouseId());
        if (CheckUtils.isNotEmpty(roomList)) {
            for (int i = 0; i < roomList.size(); i++) {
                for (int j = 0; j < deviceList.size(); j++) {
                    if (TextUtils.equals(deviceList.get(j).getRoomId(), roomList.get(i))
                            && !DeviceTypes.isRemoteControl(deviceList.get(j).getDeviceType())
                            && !DeviceTypes.isSmartDrop(deviceList.get(j).getDeviceType())) {
                        filterList.add(deviceList.get(j));
                    }

                    // Remote controls and smart drops are collected only while scanning for the
                    // first room, so each is added to hubList once and then appended after all
                    // ordered devices.
                    if (i <= 0) { // 遥控器不加到房间
                        if (DeviceTypes.isRemoteControl(deviceList.get(j).getDeviceType())
                                || DeviceTypes.isSmartDrop(deviceList.get(j).getDeviceType())) {
                            hubList.add(deviceList.get(j));
                        }
                    }
                }
            }
            filterList.addAll(hubList);
        } else { // 没有房间排序时去掉感应器
            for (DeviceBean device : deviceList) {
                if (DeviceTypes.isSbs50Listener(device.getDeviceType())) {
                    continue;
                }
                filterList.add(device);
            }
        }

        List<DeviceBean> sortedList = new ArrayList<>();

        // IPC 放最前面
        int position = 0;
        // Stable split that moves IPCs to the front in their original order. For example, [s1,
        // ipc1, s2, ipc2] becomes [ipc1, ipc2, s1, s2].
        for (int i = 0; i < filterList.size(); i++) {
            if (DeviceTypes.isDeviceIpc(filterList.get(i).getDeviceType())) {
                sortedList.add(position++, filterList.get(i));
            } else {
                sortedList.add(filterList.get(i));
            }
        }

        // IPCs are grouped by room id first, walking deviceList from the end. When they come up
        // again in sortedList, addDeviceToRoomGroup skips them by deviceId.
        for (int i = deviceList.size() - 1; i >= 0; i--) { // IPC单独放
            // 2.1 先处理IPC
            DeviceBean device = deviceList.get(i);
            if (DeviceTypes.isDeviceIpc(device.getDeviceType())) {
                groupDeviceByRoom(roomMap, device);
            }
        }

        List<DeviceBean> delayList = new ArrayList<>();
        // The listed types are held back and given the no-room name. All other devices go through
        // addDeviceToRoomGroup, which drops duplicates and merges by room name.
        for (DeviceBean device : sortedList) { // delayList 后续处理
            if (DeviceTypes.isRemoteControl(device.getDeviceType())
                    || DeviceTypes.isSmartDrop(device.getDeviceType())
                    || DeviceTypes.isSbs50DrivewayAlarm(device.getDeviceType())
                    || DeviceTypes.isSbs50Mailbox(device.getDeviceType())
                    || DeviceTypes.isSbs50LightGroup(device.getDeviceType())
                    || DeviceTypes.isSbs50Light(device.getDeviceType())) {
                device.setRoomName(WeApplication.getContext().getString(R.string.text_room_no));
                delayList.add(device);
                continue;
            }
            addDeviceToRoomGroup(roomMap, device);
        }

        // Listener 100 devices are taken from the full deviceList, so they are grouped even when
        // the room-order filter left them out. Those already grouped are skipped by deviceId.
        for (DeviceBean device : deviceList) { // 把100 感应器单独放
            // 2.2 单独处理100
            if (DeviceTypes.isSbs50Listener100(device.getDeviceType())) {
                addDeviceToRoomGroup(roomMap, device);
            }
        }

        // 后续处理
        for (DeviceBean device : delayList) {
            // Deferred devices are grouped last, under their room id with the "other" suffix.
            groupDeviceByRoom(roomMap, device);
        }
        return roomMap;
    }


    /**
     * Only houseId is used for the delete.
     */
    public static void deleteByHouseAndUserId(String userId, String houseId) {
        ManagerHolder.getRoomManager().deleteByHouseId(houseId);
    }

    public static void deleteByHouseId(String houseId) {
        ManagerHolder.getRoomManager().deleteByHouseId(houseId);
    }

    public static void deleteById(String roomId) {
        ManagerHolder.getRoomManager().deleteById(roomId);
    }

    public static List<RoomBean> getListenerRoomList() {
        return ListenerRoomUtils.getListenerRoomList();
    }

    public static String getListenerRoomName(String roomId) {
        return ListenerRoomUtils.getListenerRoomName(roomId);
    }

    public static String queryName(String roomId) {
        return ManagerHolder.getRoomManager().queryName(roomId);
    }

    public static void saveRoomListToLocal(List<RoomBean> roomList) {
        ManagerHolder.getRoomManager().insertListCurrentThread(roomList);
    }

    public static void saveRoomToLocal(RoomBean roomBean) {
        ManagerHolder.getRoomManager().insertCurrentThread(roomBean);
    }

    public static void updateRoomNameByRoomId(String oldRoomId, String newRoomId) {
        ManagerHolder.getRoomManager().updateRoomId(oldRoomId, newRoomId);
    }

    /**
     * 提供默认房间名称
     */
    public static List<String> getDefRoomNameList() {
        // The order added here is the order of the returned list.
        List<String> defRoomNameList = new ArrayList<>();
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_entryway));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_garage));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_basement));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_living_room));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_dining_room));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_kitchen));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_hallway));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_master_bedroom));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.kid_room));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_guest_bedroom));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_den));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_family_room));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_study));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_office));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_workshop));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_utility_room));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_attic));
        defRoomNameList.add(ResourceUtils.getStringById(R.string.def_no_location));
        return defRoomNameList;
    }
}
