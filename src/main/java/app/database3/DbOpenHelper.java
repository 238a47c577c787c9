/*
 * Opens the greenDAO database and handles schema upgrades. When SQLite finds an older stored
 * version, onUpgrade first has MigrationHelper migrate every listed DAO table. It then empties
 * some tables, depending on how old the stored version was.
 */
package app.database3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao.DaoMaster;
import app.migration.MigrationHelper;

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
 * 描述：greenDao数据库管理类
 * 描述：实现升级系统
 */
public final class DbOpenHelper extends DaoMaster.OpenHelper {


    /**
     * Passes name and factory straight to DaoMaster.OpenHelper; DaoManager calls this with
     * "data.db" and a null factory.
     */
    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Migration runs for every listed DAO table on each upgrade, whatever the old and new
        // version numbers are.
        MigrationHelper.migrate(db, UserLoginBeanDao.class, RegionsBeanDao.class
                , DefRoomBeanDao.class, HouseBeanDao.class, DeviceBeanDao.class
                , BaseStationBeanDao.class, CountryBeanDao.class, DownloadVersionDao.class, HistoryCountBeanDao.class, AutomationDbBeanDao.class
                , SmokeSettingsBeanDao.class, DeviceShadowBeanDao.class, StationShadowBeanDao.class, SmartSettingsBeanDao.class,LightShadowBeanDao.class
                ,RoomBeanDao.class);
        // The deletes add up. An upgrade from version 13 empties all three tables, one from 14
        // empties only the last two, and one from 15 or later empties none. Any SQL error is
        // printed and swallowed, so the upgrade still completes.
        try{
            if(oldVersion <= 13){
                db.execSQL("DELETE FROM COUNTRY_BEAN");
            }
            if(oldVersion <= 14){
                db.execSQL("DELETE FROM BASE_STATION_BEAN");
                db.execSQL("DELETE FROM DOWNLOAD_VERSION");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
