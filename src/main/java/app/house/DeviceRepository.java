/*
 * Keeps device and base station records in step between the local database, the in-memory account
 * cache and the cloud. Static helpers read and write through the ManagerHolder managers and copy
 * live state (online, alarm, battery and the like) from the AccountDataStore cache onto freshly
 * loaded records. Instance methods send cloud requests as RxJava chains that run on the io
 * scheduler, deliver on the main thread and register each subscription with addDisposable.
 * saveStationAndDevices persists a station list with its devices and light groups.
 * queryDeviceLocalCurrentThread reads them back, moves the base station to the front and passes
 * the list through queryDevicesRoomName to rebuild light groups and fill in room names.
 */
package app.house;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.item.SecurityDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.callback.INoBodyCallBack;
import com.evvera.iot.callback.IStationCallBack;
import com.evvera.iot.module.ipc.bean.IpcDeviceBean;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.alarm.CleanupResultFunction;
import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.alarm3.RequestSigner;
import app.database3.ManagerHolder;
import app.device.sync.CallbackDispatcher;
import app.device.sync.LightGroupUtils;
import app.device.sync.MultiResultHandler;
import app.ipc.IpcCallbackHandler;
import app.ipc.ResultDispatcher;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.rtc.signal.MessageUtils;
import app.security2.QueryResultConsumer;
import adddevice.ResponseConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import okhttp3.RequestBody;

/**
 * Extends DisposableHolder so every network or database subscription made by the instance methods
 * can be tracked through addDisposable; the static helpers use no instance state.
 */
public final class DeviceRepository extends DisposableHolder
{
    public boolean busy = false;

    /**
     * Looks up a single device by its id alone; use the two-argument overload when the same device
     * id can appear under more than one station.
     */
    public static DeviceBean queryDevice(String deviceId)
    {
        return ManagerHolder.getDeviceManager().queryDevice(deviceId);
    }

    public static DeviceBean queryDevice(String stationId, String deviceId)
    {
        return ManagerHolder.getDeviceManager().queryDevice(stationId, deviceId);
    }

    /**
     * Writes synchronously on the calling thread, unlike saveDeviceBackground, which hands the
     * same insert to the manager's background path; the log line reads the name first, so
     * deviceBean must be non-null.
     */
    public static void saveDevice(DeviceBean deviceBean)
    {
        AppLog.i("修改本地设备信息: " + deviceBean.getDeviceName());
        ManagerHolder.getDeviceManager().insertCurrentThread(deviceBean);
    }

    public static void saveDeviceBackground(DeviceBean deviceBean)
    {
        AppLog.i("修改本地设备信息: " + deviceBean.getDeviceName());
        ManagerHolder.getDeviceManager().insertInBackground(deviceBean);
    }

    /**
     * Removes the local row by device id; deleteDeviceBySn removes by serial number instead, for
     * callers that only hold the serial.
     */
    public static void deleteDevice(String deviceId)
    {
        ManagerHolder.getDeviceManager().deleteById(deviceId);
    }

    public static void deleteDeviceBySn(String deviceSn)
    {
        ManagerHolder.getDeviceManager().deleteBySn(deviceSn);
    }

    public static void deleteStation(String stationId)
    {
        ManagerHolder.getBaseStationManager().deleteById(stationId);
    }

    public static void deleteStationBySn(String stationSn)
    {
        ManagerHolder.getBaseStationManager().deleteBySn(stationSn);
    }

    /**
     * A null station is still passed to the insert; only the log line is skipped for it.
     */
    public static void saveStation(BaseStationBean baseStationBean)
    {
        if (baseStationBean != null)
        {
            AppLog.i("插入基站到本地数据库: " + baseStationBean);
        }

        ManagerHolder.getBaseStationManager().insertCurrentThread(baseStationBean);
    }

    /**
     * Filters the house's devices by the spoken (voice) room form; the matching rule lives in the
     * device manager.
     */
    public static List<DeviceBean> queryDeviceList(String houseId, String spokenForm)
    {
        return ManagerHolder.getDeviceManager().queryDeviceList(houseId, spokenForm);
    }

    public static List<DeviceBean> queryRemoteList(String houseId, String roomId)
    {
        return ManagerHolder.getDeviceManager().queryRemoteList(houseId, roomId);
    }

    /**
     * 开始添加设备
     */
    public static void startAddDeviceActivity(Context context)
    {
        // With no current house the shared-house check is skipped and the add-device screen opens
        // as usual.
        HouseBean currentHouse = AccountDataStore.getInstance().getCurrentHouse();
        // Members of a shared house cannot add devices, so in that case the call does nothing and
        // no screen is opened.
        if (currentHouse != null && HouseRepository.isShareHouse(currentHouse.getHouseOrigin()))
        {
            // 共享房屋 不展示
        }
        else
        {
            context.startActivity(new Intent(context, AddDeviceActivity.class));
        }
    }

    /**
     * 更新
     */
    public static void updateListCurrentThread(List<DeviceBean> deviceList)
    {
        // Runs on the calling thread; updateListInBackground is the variant that hands the same
        // update to the manager's background path.
        ManagerHolder.getDeviceManager().updateListCurrentThread(deviceList);
    }

    public static void updateListInBackground(List<DeviceBean> deviceList)
    {
        ManagerHolder.getDeviceManager().updateListInBackground(deviceList);
    }

    /**
     * Online is encoded as the int 1; any other value, such as 0, counts as offline.
     */
    public static boolean isAllOffline(List<DeviceBean> deviceBeans) {
        // A null or empty list has no online device, so it reports all offline.
        if (CheckUtils.isEmpty(deviceBeans)) {
            return true;
        }
        for (DeviceBean bean : deviceBeans) {
            if (1 == bean.getOnline()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null settings object is ignored without touching the database.
     */
    public static void saveDeviceNoticeInfoInBackground(SmokeSettingsBean info) {
        if (info == null) {
            return;
        }
        UserLoginBean userBean = AccountDataStore.getInstance().getCurrentUserBean();
        // When nobody is logged in the record is saved with whatever user id it already carries.
        if (userBean != null) {
            info.setUserId(userBean.getUserId());
        }
        ManagerHolder.getDeviceNoticeInfoManager().insertInBackground(info);
    }

    /**
     * 获取在线且已打开(SES01)或已移动(SMS01)的设备副本
     * @return 设备列表，没有基站时返回空
     */
    public static List<DeviceBean> checkDeviceBypass() {
        // Works over the cached station list, not the database, so the result reflects the latest
        // live state held in memory.
        List<BaseStationBean> list = AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isEmpty(list)) {
            // Returns null when there are no stations, but an empty list when stations exist and
            // no device matches; callers must handle both.
            return null;
        }
        List<DeviceBean> deviceBeanList = new ArrayList<>();
        for (BaseStationBean baseStationBean : list) {
            // 基站
            if (CheckUtils.isEmpty(baseStationBean.getDevices())) {
                continue;
            }
            // 设备
            for (DeviceBean deviceBean : baseStationBean.getDevices()) {
                // Only online devices count; an open entry sensor or a moved motion sensor that is
                // offline is left out.
                if (deviceBean.getOnline() == 1) {
                    if ("SES01".equals(deviceBean.getDeviceType()) && "1".equals(deviceBean.getIsOpen())) {
                        // Clones go into the result, so callers can change the returned beans
                        // without altering the cached station's devices.
                        deviceBeanList.add(deviceBean.clone());
                    }else if("SMS01".equals(deviceBean.getDeviceType()) && "1".equals(deviceBean.getIsMoved())){
                        deviceBeanList.add(deviceBean.clone());
                    }
                }
            }
        }
        return deviceBeanList;
    }

    /**
     * 是否存在离线设备
     * @param deviceBeanList 设备列表
     * @return true 有离线的
     */
    public static boolean hasDeviceOffline(List<DeviceBean> deviceBeanList) {
        // Unlike isAllOffline this has no empty check: an empty list returns false, meaning no
        // offline device.
        for (DeviceBean deviceBean : deviceBeanList) {
            if (1 != deviceBean.getOnline()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first entry or motion sensor; a null or empty list returns false.
     */
    public static boolean hasEntryOrMotionSensor(List<DeviceBean> deviceBeanList) {
        if (CheckUtils.isEmpty(deviceBeanList)) {
            return false;
        }
        for (DeviceBean deviceBean : deviceBeanList) {
            // 门磁, 移动人体探测器
            if (DeviceTypes.isEntrySensor(deviceBean.getDeviceType())
                    || DeviceTypes.isMotionSensor(deviceBean.getDeviceType())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 检查是否有在线且开启的设备  true 有打开的
     */
    public static boolean hasLightOn(List<DeviceBean> deviceBeanList) {
        // A light counts as on only when it is online (1) and its on flag is the string "1"; an
        // offline light whose flag is "1" is ignored.
        for (DeviceBean deviceBean : deviceBeanList) {
            if (1 == deviceBean.getOnline() && "1".equals(deviceBean.getOn())) {
                return true;
            }
        }
        return false;
    }



    /**
     * Reads the master station list from the account cache; any station whose category is a
     * safe-play type answers true at once, before any device is checked.
     */
    public static boolean checkHouseContainSecurityDevice() {
        List<BaseStationBean> baseStationBeanList = AccountDataStore.getInstance().getMasterList();
        if (CheckUtils.isEmpty(baseStationBeanList)) {
            return false;
        }
        List<DeviceBean> deviceBeanList = new ArrayList<>();
        for (int i = 0; i < baseStationBeanList.size(); i++) {
            if (DeviceTypes.isBelongSafePlayDevice(baseStationBeanList.get(i).getCategory())) {
                return true;
            }
            if (CheckUtils.isNotEmpty(baseStationBeanList.get(i).getDevices())) {
                deviceBeanList = baseStationBeanList.get(i).getDevices();
            }
        }
        if (CheckUtils.isEmpty(deviceBeanList)) {
            return false;
        }
        for (int i = 0; i < deviceBeanList.size(); i++) {
            if (DeviceTypes.isBelongSafePlayDevice(deviceBeanList.get(i).getDeviceType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a fixed list for a grouped display: entries with title 1 are section headers that
     * carry only a name, and entries with title 0 are devices that also carry a model string and a
     * device type.
     */
    public static List<SecurityDeviceItem> initBelongSafePlayDevice() {
        List<SecurityDeviceItem> resultList = new ArrayList<>();
        // SBS50 smoke
        SecurityDeviceItem titleSbs50Smoke = new SecurityDeviceItem();
        // Header row for the first section; it has no type or device type, so code that reads
        // those fields must check the title flag first.
        titleSbs50Smoke.setTitle(1);
        titleSbs50Smoke.setName(ResourceUtils.getStringById(R.string.user_text_alarm_sound_sbs50));
        SecurityDeviceItem SBS50Smoke = new SecurityDeviceItem();
        SBS50Smoke.setTitle(0);
        SBS50Smoke.setName(ResourceUtils.getStringById(R.string.name_smoke_rf));
        SBS50Smoke.setType(ResourceUtils.getStringById(R.string.text_model_xs01wr));
        // The device type strings are matched elsewhere against real device types, so they must
        // match the cloud's spelling exactly.
        SBS50Smoke.setDeviceType("XS01-M");

        // SBS50 co
        SecurityDeviceItem SBS50CO = new SecurityDeviceItem();
        SBS50CO.setTitle(0);
        SBS50CO.setName(ResourceUtils.getStringById(R.string.text_co_rf_one));
        SBS50CO.setType(ResourceUtils.getStringById(R.string.text_xc01));
        SBS50CO.setDeviceType("XC01-M");

        // SAL 100
        SecurityDeviceItem SAL100 = new SecurityDeviceItem();
        SAL100.setTitle(0);
        SAL100.setName(ResourceUtils.getStringById(R.string.text_listener_alarm));
        SAL100.setType(ResourceUtils.getStringById(R.string.text_sal100));
        SAL100.setDeviceType("SAL100");

        // SAL 51
        SecurityDeviceItem SAL51 = new SecurityDeviceItem();
        SAL51.setTitle(0);
        SAL51.setName(ResourceUtils.getStringById(R.string.text_listener_alarm));
        SAL51.setType(ResourceUtils.getStringById(R.string.text_sal51));
        SAL51.setDeviceType("SAL51");

        // sbs 10
        SecurityDeviceItem titleSbs10 = new SecurityDeviceItem();
        titleSbs10.setTitle(1);
        titleSbs10.setName(ResourceUtils.getStringById(R.string.user_text_alarm_sound_sbs10));
        SecurityDeviceItem sbs10 = new SecurityDeviceItem();
        sbs10.setTitle(0);
        sbs10.setName(ResourceUtils.getStringById(R.string.name_smoke_rf));
        sbs10.setType(ResourceUtils.getStringById(R.string.text_model_xs03iwx));
        sbs10.setDeviceType("XS03-iWX");

        // wifi device
        SecurityDeviceItem titleWifiDevice = new SecurityDeviceItem();
        // The Wi-Fi section header is followed directly by its four device rows in resultList.
        titleWifiDevice.setTitle(1);
        titleWifiDevice.setName(ResourceUtils.getStringById(R.string.text_wifi_device));

        //smoke
        SecurityDeviceItem smoke = new SecurityDeviceItem();
        smoke.setTitle(0);
        smoke.setName(ResourceUtils.getStringById(R.string.name_smoke_sensor));
        smoke.setType(ResourceUtils.getStringById(R.string.text_model_xs03wx));
        smoke.setDeviceType("XS03-WX");

        // xs01wx
        SecurityDeviceItem xs01wx = new SecurityDeviceItem();
        xs01wx.setTitle(0);
        xs01wx.setName(ResourceUtils.getStringById(R.string.name_smoke_sensor));
        xs01wx.setType(ResourceUtils.getStringById(R.string.text_xs01wt));
        xs01wx.setDeviceType("XS01-WX");

        // xc04wx
        SecurityDeviceItem xc04wx = new SecurityDeviceItem();
        xc04wx.setTitle(0);
        xc04wx.setName(ResourceUtils.getStringById(R.string.text_co_xc04wx));
        xc04wx.setType(ResourceUtils.getStringById(R.string.text_model_xc04wx));
        xc04wx.setDeviceType("XC04-WX");

        // sc07wx
        SecurityDeviceItem sc07wx = new SecurityDeviceItem();
        sc07wx.setTitle(0);
        sc07wx.setName(ResourceUtils.getStringById(R.string.text_combination_sc07wx));
        sc07wx.setType(ResourceUtils.getStringById(R.string.text_sc07wx));
        sc07wx.setDeviceType("SC07-WX");

        // Insertion order is display order: each header precedes its devices, giving 12 rows in
        // three sections (header plus four, header plus one, header plus four).
        resultList.add(titleSbs50Smoke);
        resultList.add(SBS50Smoke);
        resultList.add(SBS50CO);
        resultList.add(SAL100);
        resultList.add(SAL51);
        resultList.add(titleSbs10);
        resultList.add(sbs10);
        resultList.add(titleWifiDevice);
        resultList.add(smoke);
        resultList.add(xs01wx);
        resultList.add(xc04wx);
        resultList.add(sc07wx);
        return resultList;
    }




    /**
     * 补全基站及其设备的房间名称、灯组和缓存中的状态
     */
    public static List<BaseStationBean> queryDevicesRoomName(List<BaseStationBean> baseStationList, String houseId) {
        // A null station list is returned as null; each non-null station is changed in place and
        // the same list object is returned.
        if (baseStationList == null) {
            return null;
        }
        for (BaseStationBean baseStationBean : baseStationList) {
            // 查询房间
            fillSmokeStationState(baseStationBean);
            // Stations take their category as device type so that code handling stations and
            // devices alike can read one field.
            baseStationBean.setDeviceType(baseStationBean.getCategory());
            if (TextUtils.isEmpty(baseStationBean.getRoomId())) {
                baseStationBean.setRoomName(baseStationBean.getRoomName());
            } else {
                baseStationBean.setRoomName(RoomRepository.queryName(baseStationBean.getRoomId()));
            }
            // 查询基站下的全部设备
            List<DeviceBean> deviceBeanList = ManagerHolder.getDeviceManager().queryByHouseAndStationId(houseId, baseStationBean.getStationId());
            // deviceGroupList collects the light-group pseudo-devices, and singleMap collects
            // grouped lights keyed by their group id.
            List<DeviceBean> deviceGroupList = new ArrayList<>();
            Map<String, List<DeviceBean>> singleMap = new HashMap<>();
            // Matching items are removed while looping by index. For example, with [light A in
            // group g1, group B for g1, sensor C]: A is removed into singleMap under g1 and i
            // steps back to 0; B is now at 0 and is moved to the group list; C stays, leaving [C].
            for (int i = 0; i < deviceBeanList.size(); i++) {
                if (DeviceTypes.isSbs50Light(deviceBeanList.get(i).getDeviceType()) && LightGroupUtils.hasGroup(deviceBeanList.get(i).getGroupId())) {
                    // Only lights that belong to a group are pulled out; ungrouped lights stay in
                    // the flat list as ordinary devices.
                    DeviceBean deviceBean = deviceBeanList.remove(i);
                    List<DeviceBean> deviceBeans = singleMap.get(deviceBean.getGroupId());
                    if (deviceBeans == null) {
                        deviceBeans = new ArrayList<>();
                    }
                    deviceBeans.add(deviceBean);
                    singleMap.put(deviceBean.getGroupId(), deviceBeans);
                    // Stepping i back after remove(i) keeps the element that slid into slot i from
                    // being skipped.
                    i--;
                } else if (DeviceTypes.isSbs50LightGroup(deviceBeanList.get(i).getDeviceType())) {
                    deviceGroupList.add(deviceBeanList.remove(i));
                    i--;
                }
            }
            // 重新封装设备
            for (DeviceBean deviceBean : deviceGroupList) {
                // Each group gets the lights collected under its group id; a group with no member
                // lights gets null from the map, not an empty list.
                deviceBean.setDeviceList(singleMap.get(deviceBean.getGroupId()));
            }
            List<DeviceBean> finalDeviceBeanList = new ArrayList<>(deviceBeanList);
            // Groups go in front of the remaining devices, in the order they were found, so in the
            // example the result is [group B holding A, sensor C].
            finalDeviceBeanList.addAll(0, deviceGroupList);
            // 查询房间名称
            for (DeviceBean deviceBean : finalDeviceBeanList) {
                // 如果缓存中已存在，使用缓存中的设备状态
                refreshLocalDevice(deviceBean);
                // refreshLocalDevice copies only status fields, so the room name is looked up here
                // only when it is still empty after that.
                if (CheckUtils.isEmpty(deviceBean.getRoomName())) {
                    deviceBean.setRoomName(RoomRepository.queryName(deviceBean.getRoomId()));
                }
                // The spoken room name is derived from the device when missing, so voice lookups
                // such as queryDeviceList have a value to match.
                if (CheckUtils.isEmpty(deviceBean.getRoomKeyName())) {
                    deviceBean.setRoomKeyName(SpokenRoomUtils.getSpokenRoomName(deviceBean));
                }
                // Child devices are stamped with their parent's serial so later code can reach the
                // station from a device.
                deviceBean.setStationSn(baseStationBean.getStationSn());
            }
            // The station's devices are replaced by the regrouped list, so grouped lights appear
            // only inside their group's device list from now on.
            baseStationBean.setDevices(finalDeviceBeanList);
        }
        return baseStationList;
    }


    /**
     * 基站列表数据添加 IPC数据
     *
     * @param baseStationBeanList 基站列表
     * @param ipcList             ipc列表
     */
    public final void mergeIpcStations(List<BaseStationBean> baseStationBeanList, List<IpcDeviceBean> ipcList) {
        // A null or empty IPC list leaves the station list untouched.
        if (CheckUtils.isEmpty(ipcList)) {
            return;
        }
        if (baseStationBeanList == null) {
            baseStationBeanList = new ArrayList<>();
        }
        for (int i = 0; i < ipcList.size(); i++) {
            // Each camera is wrapped as a station so it can appear in the same list as real base
            // stations.
            BaseStationBean baseStationBean = new BaseStationBean();
            baseStationBean.setStationId(ipcList.get(i).getIpcId());
            baseStationBean.setRoomId(ipcList.get(i).getRoomId());
            baseStationBean.setStationSn(ipcList.get(i).getIpcSn());
            baseStationBean.setStationName(ipcList.get(i).getIpcName());
            baseStationBean.setCategory(ipcList.get(i).getCategory());
            // The category doubles as device type, matching how queryDevicesRoomName prepares real
            // stations.
            baseStationBean.setDeviceType(ipcList.get(i).getCategory());
            baseStationBean.setUserId(ipcList.get(i).getUserId());
            baseStationBean.setUserName(ipcList.get(i).getUserName());
            // Cameras are always marked online here; no status is read from the IPC bean.
            baseStationBean.setOnLine(1);
            // Cameras are appended after the existing stations, so they always come last.
            baseStationBeanList.add(baseStationBean);
        }
    }

    public static void deleteDeviceShadowInBackground(DeviceShadowBean deviceShadowBean) {
        if (deviceShadowBean == null) {
            return;
        }
        UserLoginBean userBean = AccountDataStore.getInstance().getCurrentUserBean();
        if (userBean == null) {
            return;
        }
        deviceShadowBean.setUserId(AccountDataStore.getInstance().getCurrentUserBean().getUserId());
        ManagerHolder.getDeviceShadowManager().deleteShadowBeanBySn(deviceShadowBean.getStationSN());
    }

    public static void saveDeviceShadowInBackground(DeviceShadowBean deviceShadowBean) {
        if (deviceShadowBean == null) {
            return;
        }
        // With no logged-in user the shadow is not stored at all, unlike
        // saveDeviceNoticeInfoInBackground, which saves anyway.
        UserLoginBean userBean = AccountDataStore.getInstance().getCurrentUserBean();
        if (userBean == null) {
            return;
        }
        deviceShadowBean.setUserId(AccountDataStore.getInstance().getCurrentUserBean().getUserId());
        ManagerHolder.getDeviceShadowManager().insertInBackground(deviceShadowBean);
    }

    public static void fillSmokeStationState(BaseStationBean baseStationBean) {
        // Only Wi-Fi smoke stations that are not of the SBS50 smoke kind get their state from the
        // cached smoke list; every other category returns unchanged.
        if (DeviceTypes.isSmokeWiFi(baseStationBean.getCategory()) && !DeviceTypes.isSBS50SmokeWiFi(baseStationBean.getCategory())) {
            List<BaseStationBean> baseStationList = AccountDataStore.getInstance().getSmokeList();
            if (CheckUtils.isEmpty(baseStationList)) {
                return;
            }
            for (BaseStationBean smokeStation : baseStationList) {
                // Matches on station id; the loop does not break, so if the cache held the same id
                // twice, the last entry's state would win.
                if (smokeStation.getStationId().equals(baseStationBean.getStationId())) {
                    baseStationBean.setAlarm(smokeStation.isAlarm());
                    baseStationBean.setOnLine(smokeStation.getOnLine());
                    baseStationBean.setMuteStatus(smokeStation.getMuteStatus());
                    baseStationBean.setAlarmStatus(smokeStation.getAlarmStatus());
                    baseStationBean.setBatInfo(smokeStation.getBatInfo());
                }
            }
        }
    }

    public static void refreshLocalDevice(DeviceBean deviceBean) {
        // Searches the cached station list for the device with the same station id and device id,
        // at the top level and one level down inside light groups.
        List<BaseStationBean> baseStationList = AccountDataStore.getInstance().getStationList();
        if (CheckUtils.isEmpty(baseStationList)) {
            return;
        }
        for (BaseStationBean baseStationBean : baseStationList) {
            List<DeviceBean> devices = baseStationBean.getDevices();
            if (CheckUtils.isEmpty(devices)) {
                continue;
            }
            for (DeviceBean device : devices) {
                // A top-level match copies the cached state; otherwise that cached entry's own
                // children are searched, which reaches lights held inside group pseudo-devices.
                if (deviceBean.getStationId().equals(device.getStationId())
                        && deviceBean.getDeviceId().equals(device.getDeviceId())) {
                    AppLog.d("本地设备 deviceBean:" + device);
                    copyDeviceState(deviceBean, device);
                } else {
                    List<DeviceBean> deviceList = device.getDeviceList();
                    if (CheckUtils.isEmpty(deviceList)) {
                        continue;
                    }
                    for (DeviceBean deviceChild : deviceList) {
                        if (deviceBean.getStationId().equals(deviceChild.getStationId())
                                && deviceBean.getDeviceId().equals(deviceChild.getDeviceId())) {
                            copyDeviceState(deviceBean, deviceChild);
                        }
                    }
                }
            }
        }
    }

    /**
     * 复制设备状态
     */
    public static void copyDeviceState(DeviceBean finalDeviceBean, DeviceBean deviceBean) {
        // Only live status and alarm settings are copied; identity fields such as id, serial, name
        // and room stay as they are on the target.
        finalDeviceBean.setOnline(deviceBean.getOnline());
        finalDeviceBean.setBatInfo(deviceBean.getBatInfo());
        finalDeviceBean.setRfLevel(deviceBean.getRfLevel());
        finalDeviceBean.setIsOpen(deviceBean.getIsOpen());
        finalDeviceBean.setIsMoved(deviceBean.getIsMoved());
        finalDeviceBean.setDetcSens(deviceBean.getDetcSens());
        finalDeviceBean.setTime(deviceBean.getTime());
        finalDeviceBean.setAlarm(deviceBean.isAlarm());
        finalDeviceBean.setAlarmStatus(deviceBean.getAlarmStatus());
        finalDeviceBean.setMuteStatus(deviceBean.getMuteStatus());
        finalDeviceBean.setSilenceTime(deviceBean.getSilenceTime());
        finalDeviceBean.setActivate(deviceBean.getActivate());
        finalDeviceBean.setContinueAlarm(deviceBean.getContinueAlarm());
        finalDeviceBean.setMailNotice(deviceBean.getMailNotice());
        finalDeviceBean.setAlarmEnable(deviceBean.getAlarmEnable());
        finalDeviceBean.setTemperature(deviceBean.getTemperature());
        finalDeviceBean.setHumidity(deviceBean.getHumidity());
        finalDeviceBean.setTempUnit(deviceBean.getTempUnit());
        finalDeviceBean.setTempRangeMin(deviceBean.getTempRangeMin());
        finalDeviceBean.setTempRangeMax(deviceBean.getTempRangeMax());
        finalDeviceBean.setHumRangeMin(deviceBean.getHumRangeMin());
        finalDeviceBean.setHumRangeMax(deviceBean.getHumRangeMax());
        finalDeviceBean.setOn(deviceBean.getOn());
    }

    public static void checkDeviceActivate(List<DeviceBean> listBeans) {
        try {
            // Matches are gathered first and removed after the loop, since removing from listBeans
            // while iterating it would throw ConcurrentModificationException.
            List<DeviceBean> list = new ArrayList<>();
            for (DeviceBean deviceBean : listBeans) {
                // 移除未激活的车道报警器、监听器和信箱设备
                if ((TextUtils.isEmpty(deviceBean.getActivate()) || "0".equals(deviceBean.getActivate()))
                        && (DeviceTypes.isSbs50DrivewayAlarm(deviceBean.getDeviceType())
                        || DeviceTypes.isSbs50Listener(deviceBean.getDeviceType())
                        || DeviceTypes.isSbs50Mailbox(deviceBean.getDeviceType()))) {
                    list.add(deviceBean);
                }
            }
            // listBeans is changed in place, so the caller's own list loses the inactive driveway
            // alarms, listeners and mailboxes; a device counts as inactive when its activate value
            // is empty or "0".
            listBeans.removeAll(list);
        } catch (Exception e) {
            // Any exception, including a null listBeans, is only printed, and the list is left as
            // it was.
            e.printStackTrace();
        }
    }


    public static void hideDeviceLoading(DeviceBean deviceBean, List<DeviceBean> listBeans) {
        if (listBeans == null) {
            return;
        }
        for (DeviceBean device : listBeans) {
            // Matches on serial number; TextUtils.equals treats two null serials as equal.
            if (TextUtils.equals(device.getDeviceSn(), deviceBean.getDeviceSn())) {
                device.setSelect(false);
                // Only the first device with that serial is cleared, and the loop ends there.
                return;
            }
        }
    }

    public List<BaseStationBean> queryDeviceLocalCurrentThread(String houseId) {
        // Loads the house's master stations from the database on the calling thread.
        List<BaseStationBean> stationList = ManagerHolder.getBaseStationManager().queryMasterByHouseId(houseId);
        if (!CheckUtils.isEmpty(stationList)) {
            int position = -1;
            // Finds the first station whose category is a base station.
            for (int i = 0; i < stationList.size(); i++) {
                if (DeviceTypes.isBaseStation(stationList.get(i).getCategory())) {
                    position = i;
                    break;
                }
            }
            // When a base station was found after index 0 it is moved to the front and the rest
            // keep their order, e.g. [smoke, camera, hub] becomes [hub, smoke, camera]; position 0
            // or -1 leaves the list as it is.
            if (position > 0) {
                stationList.add(0, stationList.remove(position));
            }
        }
        // A null station list is passed through and comes back as null.
        return DeviceRepository.queryDevicesRoomName(stationList, houseId);
    }




    public void queryStationsByHouseId(String houseId, final IStationCallBack callBack) {
        if (callBack == null) {
            return;
        }
        // The same adapter class wraps the callback for both the success and error paths, told
        // apart by the int passed; work runs on io and the callback is reached on the main thread.
        addDisposable(MessageUtils.createBody(houseId, 8).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new StationQueryCallbackAdapter(callBack, 1),
                        new StationQueryCallbackAdapter(callBack, 2)));
    }

    public void queryDeviceLocal(String houseId, final IStationCallBack callBack) {
        if (callBack == null) {
            return;
        }
       // CallbackDispatcher is given this repository and the house id to produce the stations off
       // the main thread; a null callback means nothing is queried.
       addDisposable(Observable.create(new CallbackDispatcher(this, houseId, 18))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StationQueryCallbackAdapter(callBack, 3), new StationQueryCallbackAdapter(callBack, 4)));
    }


    /**
     * 查询远程设备在添加到数据库与本地的设备匹配
     */
    public void queryDeviceServer(HouseBean mHouseBean, boolean isShowToast, boolean needBlockLocal, @NonNull IStationCallBack callBack) {
        // Unlike the other query methods the callback must not be null, because failures are
        // reported through it right away, on the calling thread.
        if (mHouseBean == null) {
            LogWriter.getInstance().addStationLog("Error: houseBean is null.");
            callBack.onFailure("houseBean is null.");
            return;
        } else {
            String houseId = mHouseBean.getHouseId();
            if (CheckUtils.isEmpty(houseId)) {
                LogWriter.getInstance().addStationLog("Error: houseId is null.");
                callBack.onFailure("houseId is null.");
                return;
            }
            // The token is read when the request is built, not when it is sent.
            String token = AccountManager.getInstance().getToken();
            // LinkedHashMap keeps insertion order, so the body lists houseId before utctimestamp
            // and then the fields added by RequestSigner.
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("houseId", houseId);
            params.put("utctimestamp", "0");
            // handleRequestHeader returns the map that is sent, so its result replaces params; the
            // code string is passed through to it as given.
            params = RequestSigner.handleRequestHeader(params, "103007");
            String json = com.google.android.gms.internal.measurement.a_2.j(params);
            LogWriter.getInstance().addStationLog("查询房屋基站 请求json: " + json);
            AppLog.d("查询房屋基站 请求json: " + json);

            // The string produced from the signed params becomes the body with the JSON media type
            // from CloudApi.
            RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
            StationApi apiServer = RetrofitManager.getRetrofit().create(StationApi.class);
            // StationListMapper runs on the io thread before the switch to the main thread, so any
            // database work it does stays off the UI; QueryResultConsumer then gets the house, the
            // block flag and the callback on the main thread.
            addDisposable(apiServer.queryDevices(token, requestBody).subscribeOn(Schedulers.io()).map(new StationListMapper(this, houseId, needBlockLocal, isShowToast)).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new QueryResultConsumer(this,mHouseBean,needBlockLocal,callBack),new StationQueryCallbackAdapter(callBack, 0)));
        }

    }

    /**
     * A null or empty list writes nothing; otherwise the stations and the collected devices are
     * inserted on the calling thread.
     */
    public void saveStationAndDevices(String houseId, List<BaseStationBean> baseStationList) {
        if (CheckUtils.isEmpty(baseStationList)) {
            return;
        }
        List<DeviceBean> deviceBeanList = new ArrayList<>();
        for (BaseStationBean baseStation : baseStationList) {
            // SBS50不进行操作
            fillSmokeStationState(baseStation);
            // Cached master station state (alarm, online, mute, battery and CO readings)
            // overwrites what the server sent for the same station id, so live values from the
            // cache are kept.
            List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
            if (!CheckUtils.isEmpty(masterList)) {
                for (BaseStationBean baseDevice : masterList) {
                    if (baseDevice.getStationId().equals(baseStation.getStationId())) {
                        baseStation.setAlarm(baseDevice.isAlarm());
                        baseStation.setOnLine(baseDevice.getOnLine());
                        baseStation.setMuteStatus(baseDevice.getMuteStatus());
                        baseStation.setAlarmStatus(baseDevice.getAlarmStatus());
                        baseStation.setBatInfo(baseDevice.getBatInfo());
                        baseStation.setCoLevel(baseDevice.getCoLevel());
                        baseStation.setCoPpm(baseDevice.getCoPpm());
                        baseStation.setCoPpmPeak(baseDevice.getCoPpmPeak());
                        baseStation.setCoPpmPeakTime(baseDevice.getCoPpmPeakTime());
                    }
                }
            }

            // 转移到子设备上
            if (baseStation.getDevices() != null) {
                // Child devices are tied to this house and station before saving, since those ids
                // are what later queries filter on.
                for (DeviceBean deviceBean : baseStation.getDevices()) {
                    deviceBean.setHouseId(houseId);
                    if (CheckUtils.isEmpty(deviceBean.getRoomName())) {
                        deviceBean.setRoomName(ManagerHolder.getRoomManager().queryName(deviceBean.getRoomId()));
                    }
                    deviceBean.setStationId(baseStation.getStationId());
                    // Online defaults to 1, but refreshLocalDevice below overwrites it, and the
                    // other status fields, when the cache holds the same device.
                    deviceBean.setOnline(1);

                    // The activation value is moved from the isActivate field into activate, which
                    // is the field checkDeviceActivate reads.
                    deviceBean.setActivate(deviceBean.getIsActivate());
                    refreshLocalDevice(deviceBean);
                }
            }
            baseStation.setHouseId(houseId);
            // Camera stations are saved without a room lookup, and their devices and groups are
            // not added to the device list.
            if (!DeviceTypes.isDeviceIpc(baseStation.getCategory())) {
                baseStation.setRoomName(ManagerHolder.getRoomManager().queryName(baseStation.getRoomId()));
                if (baseStation.getDevices() != null) {
                    deviceBeanList.addAll(baseStation.getDevices());
                }
                //将灯组转换为设备
                if (baseStation.getGroupList() == null) {
                    // With no light groups there is nothing left to do for this station, so the
                    // loop moves on.
                    continue;
                }
                // Each light group is saved as a pseudo-device of type "group-L" whose id and
                // serial come from the group, so queryDevicesRoomName can later gather the group's
                // lights under it.
                for (LightGroupItem group : baseStation.getGroupList()) {
                    DeviceBean deviceBean = new DeviceBean();
                    deviceBean.setDeviceName(group.getGroupName());
                    // createDeviceId and createDeviceSn give the pseudo-device its key; the group
                    // id is also stored separately for matching member lights.
                    deviceBean.setDeviceId(group.createDeviceId());
                    deviceBean.setDeviceSn(group.createDeviceSn());
                    deviceBean.setGroupId(group.getGroupId());
                    deviceBean.setGroupName(group.getGroupName());
                    deviceBean.setStationId(baseStation.getStationId());
                    deviceBean.setHouseId(baseStation.getHouseId());
                    deviceBean.setDeviceType("group-L");
                    deviceBean.setAppTime(group.getAppTime());
                    deviceBean.setPirTime(group.getPirTime());
                    deviceBean.setRoomId(baseStation.getRoomId());
                    deviceBean.setRoomName(baseStation.getRoomName());
                    deviceBeanList.add(deviceBean);
                }
            }
        }
        AppLog.d("保存基站和设备到本地: " + baseStationList);
        // Stations are inserted before devices, and both run on the calling thread.
        ManagerHolder.getBaseStationManager().insertListCurrentThread(baseStationList);
        ManagerHolder.getDeviceManager().insertListCurrentThread(deviceBeanList);
    }

    /**
     * Builds the fuller update body, which adds house, device type and room key fields to the id,
     * name and room sent by the plain update.
     */
    public final Map<String, Object> buildDeviceParams(DeviceBean deviceBean){
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("houseId", deviceBean.getHouseId());
        params.put("deviceId", deviceBean.getDeviceId());
        params.put("deviceName", deviceBean.getDeviceName());
        params.put("deviceType", deviceBean.getDeviceType());
        params.put("roomId", deviceBean.getRoomId());
        params.put("roomName", deviceBean.getRoomName());
        params.put("roomKey", deviceBean.getRoomKey());
        params.put("roomKeyName",deviceBean.getRoomKeyName()  );
        return RequestSigner.handleRequestHeader(params, "409002");
    }
    /**
     * 修改设备名称和房间
     */
    public void updateDevice(DeviceBean deviceBean, final INoBodyCallBack callBack) {
        // A null callback stops the call at once, before any validation or request.
        if (callBack == null) {
            return;
        }
        // Missing room, id or name fails at once through the callback with the generic
        // server-connection message; no request is sent.
        if (deviceBean == null || CheckUtils.isEmpty(deviceBean.getRoomId()) || CheckUtils.isEmpty(deviceBean.getDeviceId()) || CheckUtils.isEmpty(deviceBean.getDeviceName())) {
            callBack.onFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params;
        // Two device types use the fuller body from buildDeviceParams and its own header code;
        // every other type sends only id, name and room.
        if (DeviceTypes.isSbs50Listener100(deviceBean.getDeviceType())) {
            params = buildDeviceParams(deviceBean);
        } else if (DeviceTypes.isSBS50XP02SMR(deviceBean.getDeviceType())) {
            params = buildDeviceParams(deviceBean);
        } else {
            params = new LinkedHashMap<>();
            params.put("deviceId", deviceBean.getDeviceId());
            params.put("deviceName", deviceBean.getDeviceName());
            params.put("roomId", deviceBean.getRoomId());
            params = RequestSigner.handleRequestHeader(params, "103005");
        }
        String json = com.google.android.gms.internal.measurement.a_2.j(params);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi apiServer = RetrofitManager.getRetrofit().create(StationApi.class);
        // MultiResultHandler gets the device while still on the io thread; ResultDispatcher then
        // hands the device and callback the result on the main thread, and ResponseConsumer
        // handles errors.
        addDisposable(apiServer.updateStation(token, requestBody).subscribeOn(Schedulers.io()).map(new MultiResultHandler(this, deviceBean, 1)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResultDispatcher(callBack, deviceBean, 8), new ResponseConsumer(callBack, 2)));
    }

    /**
     * 删除单个设备
     */
    public void deleteDeviceServer(String deviceId, final ResultCallback<String> resultCallback) {
        // No null check is made on resultCallback here; the request is sent regardless.
        String token = AccountManager.getInstance().getToken();

        // The device id and the code string go into the body through the two helpers, and the
        // resulting string is sent as the request body.
        String json = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("deviceId", deviceId, "103006"));
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        StationApi apiServer = RetrofitManager.getRetrofit().create(StationApi.class);
        // retry(1L) resubscribes once on error, so the delete request can be sent twice;
        // subscribeOn still moves the whole upstream, retry and CleanupResultFunction included,
        // onto the io thread even though it comes after them.
        addDisposable(apiServer.deleteStation(token, requestBody).retry(1L).map(new CleanupResultFunction(deviceId, 8))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(resultCallback, deviceId), new IpcCallbackHandler(resultCallback, 15)));

    }


}
