/*
 * Session on data.db: one DAO per entity table, each with its own identity scope.
 * DaoManager opens it with IdentityScopeType.None.
 */
package app.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.evvera.iot.bean.common.UserLoginBean;
import com.evvera.iot.bean.result.AutomationDbBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.CountryBean;
import com.evvera.iot.bean.result.DefRoomBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.DownloadVersion;
import com.evvera.iot.bean.result.HistoryCountBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RegionsBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.bean.result.SmartSettingsBean;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.dao.db.AutomationDbBeanDao;
import com.evvera.iot.dao.db.BaseStationBeanDao;
import com.evvera.iot.dao.db.CountryBeanDao;
import com.evvera.iot.dao.db.DefRoomBeanDao;
import com.evvera.iot.dao.db.DeviceBeanDao;
import com.evvera.iot.dao.db.DeviceShadowBeanDao;
import com.evvera.iot.dao.db.DownloadVersionDao;
import com.evvera.iot.dao.db.HistoryCountBeanDao;
import com.evvera.iot.dao.db.HouseBeanDao;
import com.evvera.iot.dao.db.LightShadowBeanDao;
import com.evvera.iot.dao.db.RegionsBeanDao;
import com.evvera.iot.dao.db.RoomBeanDao;
import com.evvera.iot.dao.db.SmartSettingsBeanDao;
import com.evvera.iot.dao.db.SmokeSettingsBeanDao;
import com.evvera.iot.dao.db.StationShadowBeanDao;
import com.evvera.iot.dao.db.UserLoginBeanDao;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Sixteen configs, one per DAO below, each a private copy of the master's entry made in the
     * constructor. Each copy carries this session's identity scope, so objects cached by one
     * session never show up in another, and clear() empties exactly these copies.
     */
    private final DaoConfig automationDbBeanDaoConfig;
    private final DaoConfig baseStationBeanDaoConfig;
    private final DaoConfig countryBeanDaoConfig;
    private final DaoConfig defRoomBeanDaoConfig;
    private final DaoConfig deviceBeanDaoConfig;
    private final DaoConfig deviceShadowBeanDaoConfig;
    private final DaoConfig downloadVersionDaoConfig;
    private final DaoConfig historyCountBeanDaoConfig;
    private final DaoConfig houseBeanDaoConfig;
    private final DaoConfig lightShadowBeanDaoConfig;
    private final DaoConfig regionsBeanDaoConfig;
    private final DaoConfig roomBeanDaoConfig;
    private final DaoConfig smartSettingsBeanDaoConfig;
    private final DaoConfig smokeSettingsBeanDaoConfig;
    private final DaoConfig stationShadowBeanDaoConfig;
    private final DaoConfig userLoginBeanDaoConfig;

    /**
     * Each DAO is built on the config of the same name and bound to this session. The instances
     * live as long as the session, and every caller of a getter shares them, and so shares their
     * identity scope.
     */
    private final AutomationDbBeanDao automationDbBeanDao;
    private final BaseStationBeanDao baseStationBeanDao;
    private final CountryBeanDao countryBeanDao;
    private final DefRoomBeanDao defRoomBeanDao;
    private final DeviceBeanDao deviceBeanDao;
    private final DeviceShadowBeanDao deviceShadowBeanDao;
    private final DownloadVersionDao downloadVersionDao;
    private final HistoryCountBeanDao historyCountBeanDao;
    private final HouseBeanDao houseBeanDao;
    private final LightShadowBeanDao lightShadowBeanDao;
    private final RegionsBeanDao regionsBeanDao;
    private final RoomBeanDao roomBeanDao;
    private final SmartSettingsBeanDao smartSettingsBeanDao;
    private final SmokeSettingsBeanDao smokeSettingsBeanDao;
    private final StationShadowBeanDao stationShadowBeanDao;
    private final UserLoginBeanDao userLoginBeanDao;

    /**
     * The map must hold an entry for each of the sixteen DAO classes read below; a missing one
     * makes get return null and clone throw a NullPointerException, so no session is built. type
     * decides the cache: with Session, two loads of the same key through one DAO return the same
     * object until clear() runs; with None, each load builds a new object.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Gives AbstractDaoSession the database it uses for its own calls, such as running a block
        // inside one transaction.
        super(db);

        // Cloning before initIdentityScope puts the scope on this session's copy and leaves the
        // shared map entry unchanged for later sessions; the same two steps repeat for every table
        // below.
        automationDbBeanDaoConfig = daoConfigMap.get(AutomationDbBeanDao.class).clone();
        automationDbBeanDaoConfig.initIdentityScope(type);

        baseStationBeanDaoConfig = daoConfigMap.get(BaseStationBeanDao.class).clone();
        baseStationBeanDaoConfig.initIdentityScope(type);

        countryBeanDaoConfig = daoConfigMap.get(CountryBeanDao.class).clone();
        countryBeanDaoConfig.initIdentityScope(type);

        defRoomBeanDaoConfig = daoConfigMap.get(DefRoomBeanDao.class).clone();
        defRoomBeanDaoConfig.initIdentityScope(type);

        deviceBeanDaoConfig = daoConfigMap.get(DeviceBeanDao.class).clone();
        deviceBeanDaoConfig.initIdentityScope(type);

        deviceShadowBeanDaoConfig = daoConfigMap.get(DeviceShadowBeanDao.class).clone();
        deviceShadowBeanDaoConfig.initIdentityScope(type);

        downloadVersionDaoConfig = daoConfigMap.get(DownloadVersionDao.class).clone();
        downloadVersionDaoConfig.initIdentityScope(type);

        historyCountBeanDaoConfig = daoConfigMap.get(HistoryCountBeanDao.class).clone();
        historyCountBeanDaoConfig.initIdentityScope(type);

        houseBeanDaoConfig = daoConfigMap.get(HouseBeanDao.class).clone();
        houseBeanDaoConfig.initIdentityScope(type);

        lightShadowBeanDaoConfig = daoConfigMap.get(LightShadowBeanDao.class).clone();
        lightShadowBeanDaoConfig.initIdentityScope(type);

        regionsBeanDaoConfig = daoConfigMap.get(RegionsBeanDao.class).clone();
        regionsBeanDaoConfig.initIdentityScope(type);

        roomBeanDaoConfig = daoConfigMap.get(RoomBeanDao.class).clone();
        roomBeanDaoConfig.initIdentityScope(type);

        smartSettingsBeanDaoConfig = daoConfigMap.get(SmartSettingsBeanDao.class).clone();
        smartSettingsBeanDaoConfig.initIdentityScope(type);

        smokeSettingsBeanDaoConfig = daoConfigMap.get(SmokeSettingsBeanDao.class).clone();
        smokeSettingsBeanDaoConfig.initIdentityScope(type);

        stationShadowBeanDaoConfig = daoConfigMap.get(StationShadowBeanDao.class).clone();
        stationShadowBeanDaoConfig.initIdentityScope(type);

        userLoginBeanDaoConfig = daoConfigMap.get(UserLoginBeanDao.class).clone();
        userLoginBeanDaoConfig.initIdentityScope(type);

        // The DAOs are made only after every config has its scope, because a greenDAO DAO takes
        // its identity scope from the config when it is constructed. A DAO built before
        // initIdentityScope would lack the cache chosen by type.
        automationDbBeanDao = new AutomationDbBeanDao(automationDbBeanDaoConfig, this);
        baseStationBeanDao = new BaseStationBeanDao(baseStationBeanDaoConfig, this);
        countryBeanDao = new CountryBeanDao(countryBeanDaoConfig, this);
        defRoomBeanDao = new DefRoomBeanDao(defRoomBeanDaoConfig, this);
        deviceBeanDao = new DeviceBeanDao(deviceBeanDaoConfig, this);
        deviceShadowBeanDao = new DeviceShadowBeanDao(deviceShadowBeanDaoConfig, this);
        downloadVersionDao = new DownloadVersionDao(downloadVersionDaoConfig, this);
        historyCountBeanDao = new HistoryCountBeanDao(historyCountBeanDaoConfig, this);
        houseBeanDao = new HouseBeanDao(houseBeanDaoConfig, this);
        lightShadowBeanDao = new LightShadowBeanDao(lightShadowBeanDaoConfig, this);
        regionsBeanDao = new RegionsBeanDao(regionsBeanDaoConfig, this);
        roomBeanDao = new RoomBeanDao(roomBeanDaoConfig, this);
        smartSettingsBeanDao = new SmartSettingsBeanDao(smartSettingsBeanDaoConfig, this);
        smokeSettingsBeanDao = new SmokeSettingsBeanDao(smokeSettingsBeanDaoConfig, this);
        stationShadowBeanDao = new StationShadowBeanDao(stationShadowBeanDaoConfig, this);
        userLoginBeanDao = new UserLoginBeanDao(userLoginBeanDaoConfig, this);

        // registerDao maps each bean class to its DAO, so AbstractDaoSession's entity methods such
        // as insert, update, delete and load can find the DAO from an object's class. The lookup
        // uses the exact class, so an instance of a subclass of one of these beans finds no DAO
        // and the call throws.
        registerDao(AutomationDbBean.class, automationDbBeanDao);
        registerDao(BaseStationBean.class, baseStationBeanDao);
        registerDao(CountryBean.class, countryBeanDao);
        registerDao(DefRoomBean.class, defRoomBeanDao);
        registerDao(DeviceBean.class, deviceBeanDao);
        registerDao(DeviceShadowBean.class, deviceShadowBeanDao);
        registerDao(DownloadVersion.class, downloadVersionDao);
        registerDao(HistoryCountBean.class, historyCountBeanDao);
        registerDao(HouseBean.class, houseBeanDao);
        registerDao(LightShadowBean.class, lightShadowBeanDao);
        registerDao(RegionsBean.class, regionsBeanDao);
        registerDao(RoomBean.class, roomBeanDao);
        registerDao(SmartSettingsBean.class, smartSettingsBeanDao);
        registerDao(SmokeSettingsBean.class, smokeSettingsBeanDao);
        registerDao(StationShadowBean.class, stationShadowBeanDao);
        // Each class maps to its own DAO, so the order of these calls doesn't matter. Registering
        // the same class a second time would replace the earlier DAO.
        registerDao(UserLoginBean.class, userLoginBeanDao);
    }

    /**
     * Empties the identity scope of all sixteen configs, so the next load through any DAO reads
     * the row from the database instead of returning a cached object. With a Session scope, that
     * cached object may hold values older than a row written through another session. Objects that
     * callers already hold keep their field values and are no longer tracked. When the session was
     * built with type None there is no scope, and each call here does nothing.
     */
    public void clear() {
        automationDbBeanDaoConfig.clearIdentityScope();
        baseStationBeanDaoConfig.clearIdentityScope();
        countryBeanDaoConfig.clearIdentityScope();
        defRoomBeanDaoConfig.clearIdentityScope();
        deviceBeanDaoConfig.clearIdentityScope();
        deviceShadowBeanDaoConfig.clearIdentityScope();
        downloadVersionDaoConfig.clearIdentityScope();
        historyCountBeanDaoConfig.clearIdentityScope();
        houseBeanDaoConfig.clearIdentityScope();
        lightShadowBeanDaoConfig.clearIdentityScope();
        regionsBeanDaoConfig.clearIdentityScope();
        roomBeanDaoConfig.clearIdentityScope();
        smartSettingsBeanDaoConfig.clearIdentityScope();
        smokeSettingsBeanDaoConfig.clearIdentityScope();
        stationShadowBeanDaoConfig.clearIdentityScope();
        userLoginBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Getters return the DAOs built in the constructor, the same instance on every call.
     * automationDbBeanDao has no getter, so AutomationDbBean objects reach their DAO only through
     * the entity methods registered above.
     */
    public BaseStationBeanDao getBaseStationBeanDao() {
        return baseStationBeanDao;
    }

    public CountryBeanDao getCountryBeanDao() {
        return countryBeanDao;
    }

    public DefRoomBeanDao getDefRoomBeanDao() {
        return defRoomBeanDao;
    }

    public DeviceBeanDao getDeviceBeanDao() {
        return deviceBeanDao;
    }

    public DeviceShadowBeanDao getDeviceShadowBeanDao() {
        return deviceShadowBeanDao;
    }

    public DownloadVersionDao getDownloadVersionDao() {
        return downloadVersionDao;
    }

    public HistoryCountBeanDao getHistoryCountBeanDao() {
        return historyCountBeanDao;
    }

    public HouseBeanDao getHouseBeanDao() {
        return houseBeanDao;
    }

    public LightShadowBeanDao getLightShadowBeanDao() {
        return lightShadowBeanDao;
    }

    public RegionsBeanDao getRegionsBeanDao() {
        return regionsBeanDao;
    }

    public RoomBeanDao getRoomBeanDao() {
        return roomBeanDao;
    }

    public SmartSettingsBeanDao getSmartSettingsBeanDao() {
        return smartSettingsBeanDao;
    }

    public SmokeSettingsBeanDao getSmokeSettingsBeanDao() {
        return smokeSettingsBeanDao;
    }

    public StationShadowBeanDao getStationShadowBeanDao() {
        return stationShadowBeanDao;
    }

    /**
     * The field is final and set in the constructor, so it is never null once construction
     * succeeds, and no null check is needed here.
     */
    public UserLoginBeanDao getUserLoginBeanDao() {
        return userLoginBeanDao;
    }

}
