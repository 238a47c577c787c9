/*
 * Generated-style greenDAO master of the app's main database (data.db, opened by
 * app.database3.DaoManager): it creates and drops the tables of every DAO in com.evvera.iot.dao.db
 * and opens sessions on them. DbOpenHelper extends OpenHelper and migrates on upgrade.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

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
 * Master of DAO (schema version 16): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper passes this to Android's helper, which compares it with the version stored
     * in the file; raising it makes the upgrade path of the subclass run on existing installs.
     */
    public static final int SCHEMA_VERSION = 16;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AutomationDbBeanDao.createTable(db, ifNotExists);
        BaseStationBeanDao.createTable(db, ifNotExists);
        CountryBeanDao.createTable(db, ifNotExists);
        DefRoomBeanDao.createTable(db, ifNotExists);
        DeviceBeanDao.createTable(db, ifNotExists);
        DeviceShadowBeanDao.createTable(db, ifNotExists);
        DownloadVersionDao.createTable(db, ifNotExists);
        HistoryCountBeanDao.createTable(db, ifNotExists);
        HouseBeanDao.createTable(db, ifNotExists);
        LightShadowBeanDao.createTable(db, ifNotExists);
        RegionsBeanDao.createTable(db, ifNotExists);
        RoomBeanDao.createTable(db, ifNotExists);
        SmartSettingsBeanDao.createTable(db, ifNotExists);
        SmokeSettingsBeanDao.createTable(db, ifNotExists);
        StationShadowBeanDao.createTable(db, ifNotExists);
        UserLoginBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase so the other constructor
     * can take it.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass keeps the database and schema version; each registerDaoClass call then
        // builds that DAO's config and puts it in daoConfigMap, which every session reads. A DAO
        // left out here gets no config, so no session can serve it. The (Class) casts change only
        // the compile-time type; registration is the same.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AutomationDbBeanDao.class);
        registerDaoClass(BaseStationBeanDao.class);
        registerDaoClass(CountryBeanDao.class);
        registerDaoClass(DefRoomBeanDao.class);
        registerDaoClass(DeviceBeanDao.class);
        registerDaoClass(DeviceShadowBeanDao.class);
        registerDaoClass(DownloadVersionDao.class);
        registerDaoClass(HistoryCountBeanDao.class);
        registerDaoClass(HouseBeanDao.class);
        registerDaoClass((Class) LightShadowBeanDao.class);
        registerDaoClass((Class) RegionsBeanDao.class);
        registerDaoClass(RoomBeanDao.class);
        registerDaoClass(SmartSettingsBeanDao.class);
        registerDaoClass(SmokeSettingsBeanDao.class);
        registerDaoClass((Class) StationShadowBeanDao.class);
        registerDaoClass((Class) UserLoginBeanDao.class);
    }

    /**
     * Session scope gives each session its own identity cache, so loading the same key twice in
     * one session returns the same entity object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the identity scope, such as IdentityScopeType.None to keep no entity
     * cache.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}-
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * Hands SCHEMA_VERSION to the base helper, which decides between create and upgrade when
         * the database is opened.
         */
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Runs only when the database is first created, so tables are created with ifNotExists
         * false; a table already present would make creation fail rather than be silently kept.
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

}
