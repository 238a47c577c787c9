/*
 * Keeps one lazily created instance of each table-specific manager in static fields, every one
 * built with the application Context stored by init. Each getter checks its field for null, builds
 * the manager on first use and returns that same object on every later call, so all callers in the
 * process share these instances. init must run before any getter, because a getter called earlier
 * hands a null context to the manager's constructor. Managers built before a later init keep the
 * context they were built with.
 */
package app.database3;

import android.content.Context;

import com.evvera.iot.db.BaseStationManager;
import com.evvera.iot.db.CountryManager;
import com.evvera.iot.db.DefRoomManager;
import com.evvera.iot.db.DeviceManager;
import com.evvera.iot.db.DeviceNoticeInfoManager;
import com.evvera.iot.db.DeviceShadowManager;
import com.evvera.iot.db.DownloadVersionManager;
import com.evvera.iot.db.HistoryCountManager;
import com.evvera.iot.db.HouseManager;
import com.evvera.iot.db.LightShadowManager;
import com.evvera.iot.db.RegionsManager;
import com.evvera.iot.db.RoomManager;
import com.evvera.iot.db.SmartdeviceNoticeInfoManager;
import com.evvera.iot.db.StationShadowManager;
import com.evvera.iot.db.UserLoginManager;

/**
 *
 * @Des 各数据库管理类管理类
 */
public final class ManagerHolder {

    /**
     * Application context stored by init; every manager below receives it, so none of them holds
     * on to an Activity.
     */
    public static Context context;

    /**
     * Cached managers, one per table. Each field stays null until its getter first runs and is
     * then reused for the rest of the process.
     */
    public static BaseStationManager baseStationManager;
    public static CountryManager countryManager;
    public static DefRoomManager defRoomManager;
    public static DeviceManager deviceManager;
    public static DeviceNoticeInfoManager deviceNoticeInfoManager;
    public static DeviceShadowManager deviceShadowManager;
    public static DownloadVersionManager downloadVersionManager;
    public static HistoryCountManager historyCountManager;
    public static HouseManager houseManager;
    public static LightShadowManager lightShadowManager;
    public static RegionsManager regionsManager;
    public static RoomManager roomManager;
    /**
     * The field name uses a capital D, while its type is SmartdeviceNoticeInfoManager; the getter
     * below follows the field name.
     */
    public static SmartdeviceNoticeInfoManager smartDeviceNoticeInfoManager;
    public static StationShadowManager stationShadowManager;
    public static UserLoginManager userLoginManager;

    /**
     * This lazy pattern repeats in every getter below: the first call builds the manager from the
     * stored context, and later calls return the cached object. The getters take no lock.
     */
    public static BaseStationManager getBaseStationManager() {
        if (baseStationManager == null) {
            baseStationManager = new BaseStationManager(context);
        }
        return baseStationManager;
    }

    public static CountryManager getCountryManager() {
        if (countryManager == null) {
            countryManager = new CountryManager(context);
        }
        return countryManager;
    }

    public static DefRoomManager getDefRoomManager() {
        if (defRoomManager == null) {
            defRoomManager = new DefRoomManager(context);
        }
        return defRoomManager;
    }

    public static DeviceManager getDeviceManager() {
        if (deviceManager == null) {
            deviceManager = new DeviceManager(context);
        }
        return deviceManager;
    }

    public static DeviceNoticeInfoManager getDeviceNoticeInfoManager() {
        if (deviceNoticeInfoManager == null) {
            deviceNoticeInfoManager = new DeviceNoticeInfoManager(context);
        }
        return deviceNoticeInfoManager;
    }

    public static DeviceShadowManager getDeviceShadowManager() {
        if (deviceShadowManager == null) {
            deviceShadowManager = new DeviceShadowManager(context);
        }
        return deviceShadowManager;
    }

    public static DownloadVersionManager getDownloadVersionManager() {
        if (downloadVersionManager == null) {
            downloadVersionManager = new DownloadVersionManager(context);
        }
        return downloadVersionManager;
    }

    public static HistoryCountManager getHistoryCountManager() {
        if (historyCountManager == null) {
            historyCountManager = new HistoryCountManager(context);
        }
        return historyCountManager;
    }

    public static HouseManager getHouseManager() {
        if (houseManager == null) {
            houseManager = new HouseManager(context);
        }
        return houseManager;
    }

    public static LightShadowManager getLightShadowManager() {
        if (lightShadowManager == null) {
            lightShadowManager = new LightShadowManager(context);
        }
        return lightShadowManager;
    }

    public static RegionsManager getRegionsManager() {
        if (regionsManager == null) {
            regionsManager = new RegionsManager(context);
        }
        return regionsManager;
    }

    public static RoomManager getRoomManager() {
        if (roomManager == null) {
            roomManager = new RoomManager(context);
        }
        return roomManager;
    }

    public static SmartdeviceNoticeInfoManager getSmartDeviceNoticeInfoManager() {
        if (smartDeviceNoticeInfoManager == null) {
            smartDeviceNoticeInfoManager = new SmartdeviceNoticeInfoManager(context);
        }
        return smartDeviceNoticeInfoManager;
    }

    public static StationShadowManager getStationShadowManager() {
        if (stationShadowManager == null) {
            stationShadowManager = new StationShadowManager(context);
        }
        return stationShadowManager;
    }

    /**
     * Last of the lazy getters. Like the others, it returns the cached UserLoginManager once one
     * exists, even if init was called again afterwards with another context.
     */
    public static UserLoginManager getUserLoginManager() {
        if (userLoginManager == null) {
            userLoginManager = new UserLoginManager(context);
        }
        return userLoginManager;
    }

    /**
     * Stores getApplicationContext() rather than the context passed in, so an Activity handed in
     * here is not kept alive by these static fields. Call init before any getter; managers that
     * were already built keep the context they received.
     */
    public static void init(Context context) {
        ManagerHolder.context = context.getApplicationContext();
    }
}
