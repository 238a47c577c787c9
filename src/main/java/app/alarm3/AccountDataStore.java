/*
 * Holds the session's account state in memory: houses, the current house, safe mode, automations,
 * UI caches and device lists. setMasterList is the entry point for device data. It stores the
 * master list and derives station, smoke, CO smoke, IPC and SC07 lists by category, and each
 * derived list becomes null when the master list is null or empty. TopicManager and
 * PostLoginCallback read the derived station list through the singleton. logout clears this state
 * and ends the session.
 */
package app.alarm3;

import android.text.TextUtils;

import com.evvera.iot.bean.common.AccountInfo;
import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.result.AutomationDbBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.house.HouseRepository;
import app.ipc.IpcDeviceFacade;
import app.mqtt.MqttManager;
import app.util.CheckUtils;

public final class AccountDataStore {


    /**
     * Set through setHouseList, which sorts before storing; logout replaces it with an empty list
     * rather than null.
     */
    public List<HouseBean> houseList;

    public UserLoginBean currentUserBean;
    /**
     * 当前安防模式
     */
    public String currentSafeMode;

    /**
     * 当前主设备列表
     */
    public List<BaseStationBean> masterList;
    /**
     * wifi烟雾报警器
     */
    public ArrayList smokeList;
    /**
     * WiFi SC07设备列表
     */
    public ArrayList sc07List;
    /**
     * 烟雾+一氧化碳报警器
     */
    public ArrayList coSmokeList;

    /**
     * 当前房屋
     */
    public HouseBean currentHouse;
    /**
     * IPC设备列表
     */
    public ArrayList ipcList;
    /**
     * 基站列表
     */
    public ArrayList stationList;
    /**
     * 主设备中的Ipc设备列表
     */
    public ArrayList ipcDeviceList;

    /**
     * Automation列表
     */
    public List<AutomationDbBean> autoList;
    /**
     * 缓存Automation开启状态
     */
    public Map<String, String> cacheAutoStatus = new HashMap<>();
    /**
     * 缓存Room排列顺序
     */
    public Map<String, List<String>> currentRoomSort = new HashMap<>();
    /**
     * 缓存DoubleRoom状态
     */
    public Map<String, String> cacheDoubleRoomState = new HashMap<>();

    /**
     * 记录新添加station的时间
     */
    public HashMap<String, Long> newAddStationTimes;

    public static AccountDataStore instance = null;

    /**
     * Double-checked lazy singleton; logout and isDeviceStationOnline reach state through this
     * shared instance.
     */
    public static AccountDataStore getInstance() {
        if (instance == null) {
            synchronized (AccountDataStore.class) {
                if (instance == null) {
                    instance = new AccountDataStore();
                }
            }
        }
        return instance;
    }

    /**
     * Looks up the device's station by serial in the derived station list, which holds at most one
     * station. It returns true only when that station matches and its online value is 1; a null
     * device, an empty list or no match all give false. Example: a device with stationSn S1 and
     * stations [S1 with onLine 0] gives false.
     */
    public static boolean isDeviceStationOnline(DeviceBean coSmokeBean) {
        boolean deviceStationOnline = false;
        List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();

        if (coSmokeBean != null && !CheckUtils.isEmpty(stationList)) {
            for (BaseStationBean base : stationList) {
                if (TextUtils.equals(coSmokeBean.getStationSn(), base.getStationSn())) {
                    deviceStationOnline = 1 == base.getOnLine();
                    break;
                }
            }
        }

        return deviceStationOnline;
    }

    /**
     * Ignores a null or empty id. Removes only the first automation whose house id matches,
     * through the iterator so the list is not changed under a live loop; any other automations for
     * that house stay.
     */
    public void deleteAutoBean(String houseId) {
        if (CheckUtils.isEmpty(houseId)) {
            return;
        }
        if (autoList != null && autoList.size() > 0) {
            ListIterator<AutomationDbBean> listIterator = autoList.listIterator();
            while (listIterator.hasNext()) {
                AutomationDbBean bean = listIterator.next();
                if (bean.getHouseId().equals(houseId)) {
                    listIterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Recreates an empty map if the setter stored null, so callers of this getter never receive
     * null.
     */
    public Map<String, String> getCacheAutoStatus() {
        if (cacheAutoStatus == null) {
            cacheAutoStatus = new HashMap<>();
        }
        return cacheAutoStatus;
    }

    public void setCacheAutoStatus(Map<String, String> cacheAutoStatus) {
        this.cacheAutoStatus = cacheAutoStatus;
    }

    public List<AutomationDbBean> getAutoList() {
        return autoList;
    }

    public void setAutoList(List<AutomationDbBean> autoBeanList) {
        this.autoList = autoBeanList;
    }

    public Map<String, String> getCacheDoubleRoomState() {
        return cacheDoubleRoomState;
    }

    public void setCacheDoubleRoomState(Map<String, String> cacheDoubleRoomState) {
        this.cacheDoubleRoomState = cacheDoubleRoomState;
    }

    public Map<String, List<String>> getCurrentRoomSort() {
        return currentRoomSort;
    }

    public void setCurrentRoomSort(Map<String, List<String>> currentRoomSort) {
        this.currentRoomSort = currentRoomSort;
    }

    /**
     * Returns an empty string, not null, when no house is selected; getCurrentHouseRegion follows
     * the same rule.
     */
    public String getCurrentHouseId() {
        return null != currentHouse ? currentHouse.getHouseId() : "";
    }

    public String getCurrentHouseRegion() {
        return null != currentHouse ? currentHouse.getMqttRegion() : "";
    }

    /**
     * Stamps the station serial with the current time in milliseconds, creating the map on first
     * use; a repeated serial overwrites the earlier time. getNewAddStationTimes returns null until
     * this has run once.
     */
    public void putNewAddStationTimes(String sn) {
        if (sn == null) {
            return;
        }
        if (newAddStationTimes == null) {
            newAddStationTimes = new HashMap<>();
        }
        newAddStationTimes.put(sn, System.currentTimeMillis());
    }

    /**
     * Passes the list through HouseRepository.sortHouseList, then stores that same reference, so
     * the caller's list object becomes the stored one.
     */
    public void setHouseList(List<HouseBean> houseList) {
        HouseRepository.sortHouseList(houseList);
        this.houseList = houseList;
    }


    /**
     * An empty or null store yields a fresh empty list, so callers can iterate without a null
     * check; otherwise the stored list itself is returned.
     */
    public List<com.ai.addx.model.DeviceBean> getIpcList() {
        if (CheckUtils.isEmpty(ipcList)) {
            return new ArrayList<>();
        }
        return ipcList;
    }

    /**
     * Copies the incoming items into a new list, so later adds or removes on the argument do not
     * reach the store; null or empty input clears the field to null.
     */
    public void setIpcList(List<com.ai.addx.model.DeviceBean> ipcList) {
        if (CheckUtils.isEmpty(ipcList)) {
            if (this.ipcList != null) {
                this.ipcList = null;
            }
        } else {
            this.ipcList = new ArrayList<>();
            this.ipcList.addAll(ipcList);
        }
    }

    /**
     * Merges the derived lists in a fixed order: smoke, CO smoke, IPC, then SC07. Example: a
     * master list with station A, smoke alarm B and camera C yields [B, C], because a base station
     * that matches none of these categories is left out. Each call builds a new list.
     */
    public List<BaseStationBean> getWifiDeviceList() {
        List list = new ArrayList();
        if (CheckUtils.isNotEmpty(smokeList)) {
            list.addAll(smokeList);
        }
        if (CheckUtils.isNotEmpty(coSmokeList)) {
            list.addAll(coSmokeList);
        }
        if (CheckUtils.isNotEmpty(ipcDeviceList)) {
            list.addAll(ipcDeviceList);
        }
        if (CheckUtils.isNotEmpty(sc07List)) {
            list.addAll(sc07List);
        }
        return list;
    }

    /**
     * Account info is read first for the log lines. signOut gets the login id before
     * setAccountInfo replaces the info with an empty AccountInfo, after which that id is no longer
     * available.
     */
    public void logout() {
        AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
        LogWriter.getInstance().addLog("退出登录 UserLoginId: " + accountInfo.getUserLoginId());
        LogWriter.getInstance().addAndSaveLog("退出登录 UserIdCode: " + accountInfo.getUserIdCode());

        IpcDeviceFacade.getInstance().releaseSdk();
        AccountDataStore.getInstance().setCurrentUserBean(null);
        AccountDataStore.getInstance().setCurrentSafeMode(null);
        // Clearing the master list also nulls every derived device list, including the station
        // list.
        AccountDataStore.getInstance().setMasterList(null);
        AccountDataStore.getInstance().setCurrentHouse(null);
        AccountDataStore.getInstance().setIpcList(null);
        AccountDataStore.getInstance().setHouseList(new ArrayList<>());
        AccountManager.getInstance().signOut(AccountManager.getInstance().getAccountInfo().getUserLoginId());
        AccountManager.getInstance().setAccountInfo(new AccountInfo());
        MqttManager.getInstance().disconnectAll();

        TopicManager.getInstance().unSubscribeTopSosAlarm();
        TopicManager.getInstance().unSubscribeTopicEventSafeAlarm();
        AccountDataStore.getInstance().setAutoList(null);
    }

    public List<HouseBean> getHouseList() {
        return houseList;
    }

    public UserLoginBean getCurrentUserBean() {
        return currentUserBean;
    }

    public void setCurrentUserBean(UserLoginBean currentUserBean) {
        this.currentUserBean = currentUserBean;
    }

    public String getCurrentSafeMode() {
        return currentSafeMode;
    }

    public void setCurrentSafeMode(String currentSafeMode) {
        this.currentSafeMode = currentSafeMode;
    }

    public List<BaseStationBean> getMasterList() {
        return masterList;
    }

    /**
     * Every derived list is rebuilt from the same argument into its own new ArrayList, so the
     * derived lists are separate from the master list object, while the master list itself is
     * stored by reference.
     */
    public void setMasterList(List<BaseStationBean> masterList) {
        this.masterList = masterList;
        setStationList(masterList);
        if (CheckUtils.isEmpty(masterList)) {
            if (this.smokeList != null) {
                this.smokeList = null;
            }
        } else {
            this.smokeList = new ArrayList<>();
            for (BaseStationBean baseStationBean : masterList) {
                if (DeviceTypes.isSmokeWiFi(baseStationBean.getCategory()) ||
                        DeviceTypes.isSBS50SmokeWiFi(baseStationBean.getCategory())) {
                    this.smokeList.add(baseStationBean);
                }
            }
        }

        setCoSmokeList(masterList);
        setIpcDeviceList(masterList);
        setSc07List(masterList);
    }

    public List<BaseStationBean> getSmokeList() {
        return smokeList;
    }

    public List<BaseStationBean> getSc07List() {
        return sc07List;
    }

    /**
     * Same filtering rule as the other derived lists: null when the input is empty, otherwise
     * every entry of the matching category, in master order.
     */
    public void setSc07List(List<BaseStationBean> masterList) {
        if (CheckUtils.isEmpty(masterList)) {
            if (this.sc07List != null) {
                this.sc07List = null;
            }
        } else {
            this.sc07List = new ArrayList<>();
            for (BaseStationBean baseStationBean : masterList) {
                if (DeviceTypes.isDeviceWifiSC07(baseStationBean.getCategory())) {
                    this.sc07List.add(baseStationBean);
                }
            }
        }
    }

    public List<BaseStationBean> getCoSmokeList() {
        return coSmokeList;
    }

    public void setCoSmokeList(List<BaseStationBean> masterList) {
        if (CheckUtils.isEmpty(masterList)) {
            if (coSmokeList != null) {
                coSmokeList = null;
            }
        } else {
            coSmokeList = new ArrayList<>();
            for (BaseStationBean baseStationBean : masterList) {
                if (DeviceTypes.isCoSmokeWiFi(baseStationBean.getCategory())) {
                    coSmokeList.add(baseStationBean);
                }
            }
        }
    }

    public Map<String, Long> getNewAddStationTimes() {
        return newAddStationTimes;
    }

    public HouseBean getCurrentHouse() {
        return currentHouse;
    }

    public void setCurrentHouse(HouseBean currentHouse) {
        this.currentHouse = currentHouse;
    }

    public List<BaseStationBean> getStationList() {
        return stationList;
    }

    /**
     * Keeps only the first entry whose category is a base station and stops there, so the list has
     * zero or one element, which callers reading index 0 depend on. Example: [smoke, stationA,
     * stationB] gives [stationA].
     */
    public void setStationList(List<BaseStationBean> masterList) {
        if (CheckUtils.isEmpty(masterList)) {
            if (stationList != null) {
                stationList = null;
            }
        } else {
            stationList = new ArrayList<>();
            for (BaseStationBean baseStationBean : masterList) {
                if (DeviceTypes.isBaseStation(baseStationBean.getCategory())) {
                    stationList.add(baseStationBean);
                    break;
                }
            }
        }
    }

    public void setIpcDeviceList(List<BaseStationBean> masterList) {
        if (CheckUtils.isEmpty(masterList)) {
            if (this.ipcDeviceList != null) {
                this.ipcDeviceList = null;
            }
        } else {
            this.ipcDeviceList = new ArrayList<>();
            for (BaseStationBean baseStationBean : masterList) {
                if (DeviceTypes.isDeviceIpc(baseStationBean.getCategory())) {
                    this.ipcDeviceList.add(baseStationBean);
                }
            }
        }
    }
}
