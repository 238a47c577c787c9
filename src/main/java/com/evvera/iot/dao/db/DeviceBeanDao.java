/*
 * Maps DeviceBean objects to rows of a single SQLite table through greenDAO, whose AbstractDao
 * base class calls these methods during inserts, updates, queries and refreshes. The column order
 * is the contract that ties everything together: each Property ordinal is the cursor column index
 * used by the read methods, and ordinal plus one is the statement parameter index used by the bind
 * methods. The schema builder must list columns in that same order. Writes go through one of two
 * bind methods, reads through readKey and the two readEntity forms, and a fresh row id comes back
 * through updateKeyAfterInsert.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvera.iot.bean.result.DeviceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "DEVICE_BEAN".
*/
public final class DeviceBeanDao extends AbstractDao<DeviceBean, Long> {

    /**
     * Matches the quoted table name written literally in createTable and dropTable, so renaming
     * the table means changing all three places together.
     */
    public static final String TABLENAME = "DEVICE_BEAN";

    /**
     * Properties of entity DeviceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, entity field name, primary-key flag and column
         * name; only this one is flagged as the key, and it maps to the column named _id rather
         * than ID.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * Ordinals run 0 to 39 without gaps and must stay in step with the column list in
         * createTable, the parameter numbers in both bindValues methods and the cursor offsets in
         * both readEntity methods.
         */
        public final static Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceSn = new Property(2, String.class, "deviceSn", false, "DEVICE_SN");
        public final static Property DeviceName = new Property(3, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceType = new Property(4, String.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property RoomId = new Property(5, String.class, "roomId", false, "ROOM_ID");
        public final static Property RoomKey = new Property(6, String.class, "roomKey", false, "ROOM_KEY");
        public final static Property HouseId = new Property(7, String.class, "houseId", false, "HOUSE_ID");
        public final static Property StationId = new Property(8, String.class, "stationId", false, "STATION_ID");
        /**
         * One of five primitive-typed properties, together with the four float range bounds; these
         * are the only columns declared NOT NULL and the only ones read and bound without a null
         * check.
         */
        public final static Property Online = new Property(9, int.class, "online", false, "ONLINE");
        public final static Property BatInfo = new Property(10, String.class, "batInfo", false, "BAT_INFO");
        public final static Property RfLevel = new Property(11, String.class, "rfLevel", false, "RF_LEVEL");
        public final static Property IsOpen = new Property(12, String.class, "isOpen", false, "IS_OPEN");
        public final static Property IsMoved = new Property(13, String.class, "isMoved", false, "IS_MOVED");
        public final static Property DetcSens = new Property(14, String.class, "detcSens", false, "DETC_SENS");
        public final static Property Time = new Property(15, String.class, "time", false, "TIME");
        public final static Property AlarmStatus = new Property(16, String.class, "alarmStatus", false, "ALARM_STATUS");
        public final static Property MuteStatus = new Property(17, String.class, "muteStatus", false, "MUTE_STATUS");
        public final static Property SilenceTime = new Property(18, String.class, "silenceTime", false, "SILENCE_TIME");
        public final static Property Activate = new Property(19, String.class, "activate", false, "ACTIVATE");
        public final static Property CoPpm = new Property(20, String.class, "coPpm", false, "CO_PPM");
        public final static Property Standard = new Property(21, String.class, "standard", false, "STANDARD");
        public final static Property CoLevel = new Property(22, String.class, "coLevel", false, "CO_LEVEL");
        public final static Property CoPpmPeak = new Property(23, String.class, "coPpmPeak", false, "CO_PPM_PEAK");
        public final static Property CoPpmPeakTime = new Property(24, String.class, "coPpmPeakTime", false, "CO_PPM_PEAK_TIME");
        public final static Property AlarmSource = new Property(25, String.class, "alarmSource", false, "ALARM_SOURCE");
        public final static Property Temperature = new Property(26, String.class, "temperature", false, "TEMPERATURE");
        public final static Property Humidity = new Property(27, String.class, "humidity", false, "HUMIDITY");
        public final static Property TempUnit = new Property(28, String.class, "tempUnit", false, "TEMP_UNIT");
        /**
         * The float range bounds are stored as REAL, written with bindDouble and read back with
         * getFloat; widening a float to double and narrowing it back is exact, so 25.5f returns as
         * 25.5f.
         */
        public final static Property TempRangeMin = new Property(29, float.class, "tempRangeMin", false, "TEMP_RANGE_MIN");
        public final static Property TempRangeMax = new Property(30, float.class, "tempRangeMax", false, "TEMP_RANGE_MAX");
        public final static Property HumRangeMin = new Property(31, float.class, "humRangeMin", false, "HUM_RANGE_MIN");
        public final static Property HumRangeMax = new Property(32, float.class, "humRangeMax", false, "HUM_RANGE_MAX");
        public final static Property AlarmEnable = new Property(33, String.class, "alarmEnable", false, "ALARM_ENABLE");
        public final static Property ContinueAlarm = new Property(34, String.class, "continueAlarm", false, "CONTINUE_ALARM");
        public final static Property GroupId = new Property(35, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(36, String.class, "groupName", false, "GROUP_NAME");
        public final static Property AppTime = new Property(37, String.class, "appTime", false, "APP_TIME");
        public final static Property PirTime = new Property(38, String.class, "pirTime", false, "PIR_TIME");
        /**
         * The last ordinal, 39, gives the highest parameter index, 40, and the highest cursor
         * offset, offset + 39, so a row holds 40 columns.
         */
        public final static Property On = new Property(39, String.class, "on", false, "ON");
    }


    /**
     * Builds the DAO from a config alone, with no session attached.
     */
    public DeviceBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also attaches the session passed in, which the base class keeps for session-level work such
     * as shared identity scope.
     */
    public DeviceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement, so a call with true on
        // an existing schema does nothing, while a call with false fails on whichever object
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid, so
        // a row inserted with no bound ID gets a generated value.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"DEVICE_ID\" TEXT," + // 1: deviceId
                "\"DEVICE_SN\" TEXT," + // 2: deviceSn
                "\"DEVICE_NAME\" TEXT," + // 3: deviceName
                "\"DEVICE_TYPE\" TEXT," + // 4: deviceType
                "\"ROOM_ID\" TEXT," + // 5: roomId
                "\"ROOM_KEY\" TEXT," + // 6: roomKey
                "\"HOUSE_ID\" TEXT," + // 7: houseId
                "\"STATION_ID\" TEXT," + // 8: stationId
                "\"ONLINE\" INTEGER NOT NULL ," + // 9: online
                "\"BAT_INFO\" TEXT," + // 10: batInfo
                "\"RF_LEVEL\" TEXT," + // 11: rfLevel
                "\"IS_OPEN\" TEXT," + // 12: isOpen
                "\"IS_MOVED\" TEXT," + // 13: isMoved
                "\"DETC_SENS\" TEXT," + // 14: detcSens
                "\"TIME\" TEXT," + // 15: time
                "\"ALARM_STATUS\" TEXT," + // 16: alarmStatus
                "\"MUTE_STATUS\" TEXT," + // 17: muteStatus
                "\"SILENCE_TIME\" TEXT," + // 18: silenceTime
                "\"ACTIVATE\" TEXT," + // 19: activate
                "\"CO_PPM\" TEXT," + // 20: coPpm
                "\"STANDARD\" TEXT," + // 21: standard
                "\"CO_LEVEL\" TEXT," + // 22: coLevel
                "\"CO_PPM_PEAK\" TEXT," + // 23: coPpmPeak
                "\"CO_PPM_PEAK_TIME\" TEXT," + // 24: coPpmPeakTime
                "\"ALARM_SOURCE\" TEXT," + // 25: alarmSource
                "\"TEMPERATURE\" TEXT," + // 26: temperature
                "\"HUMIDITY\" TEXT," + // 27: humidity
                "\"TEMP_UNIT\" TEXT," + // 28: tempUnit
                "\"TEMP_RANGE_MIN\" REAL NOT NULL ," + // 29: tempRangeMin
                "\"TEMP_RANGE_MAX\" REAL NOT NULL ," + // 30: tempRangeMax
                "\"HUM_RANGE_MIN\" REAL NOT NULL ," + // 31: humRangeMin
                "\"HUM_RANGE_MAX\" REAL NOT NULL ," + // 32: humRangeMax
                "\"ALARM_ENABLE\" TEXT," + // 33: alarmEnable
                "\"CONTINUE_ALARM\" TEXT," + // 34: continueAlarm
                "\"GROUP_ID\" TEXT," + // 35: groupId
                "\"GROUP_NAME\" TEXT," + // 36: groupName
                "\"APP_TIME\" TEXT," + // 37: appTime
                "\"PIR_TIME\" TEXT," + // 38: pirTime
                "\"ON\" TEXT);"); // 39: on
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DEVICE_BEAN_HOUSE_ID_DESC_STATION_ID_DESC_DEVICE_ID_DESC ON \"DEVICE_BEAN\"" +
                " (\"HOUSE_ID\" DESC,\"STATION_ID\" DESC,\"DEVICE_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes the unique index created alongside it, so no
        // separate index drop is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reusable insert or update statement from one entity; parameter n carries the
     * property with ordinal n - 1, e.g. deviceId with ordinal 1 goes to parameter 2.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DeviceBean entity) {
        // Statements are reused across entities and null fields are skipped below rather than
        // bound, so without this clear a null field would silently carry over the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null ID leaves parameter 1 unbound, so SQLite stores NULL and assigns a new rowid for
        // the primary key; the new key then comes back through updateKeyAfterInsert.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String deviceSn = entity.getDeviceSn();
        if (deviceSn != null) {
            stmt.bindString(3, deviceSn);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(4, deviceName);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(5, deviceType);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(6, roomId);
        }
 
        String roomKey = entity.getRoomKey();
        if (roomKey != null) {
            stmt.bindString(7, roomKey);
        }
 
        // houseId, stationId and deviceId together form the unique index, so an insert whose three
        // values match an existing row fails with a constraint error; SQLite treats NULLs as
        // distinct there, so a row with any of the three unbound never conflicts.
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(8, houseId);
        }
 
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(9, stationId);
        }
        // Bound unconditionally because the int getter cannot return null, which also satisfies
        // the NOT NULL constraint on ONLINE.
        stmt.bindLong(10, entity.getOnline());
 
        String batInfo = entity.getBatInfo();
        if (batInfo != null) {
            stmt.bindString(11, batInfo);
        }
 
        String rfLevel = entity.getRfLevel();
        if (rfLevel != null) {
            stmt.bindString(12, rfLevel);
        }
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(13, isOpen);
        }
 
        String isMoved = entity.getIsMoved();
        if (isMoved != null) {
            stmt.bindString(14, isMoved);
        }
 
        String detcSens = entity.getDetcSens();
        if (detcSens != null) {
            stmt.bindString(15, detcSens);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(16, time);
        }
 
        String alarmStatus = entity.getAlarmStatus();
        if (alarmStatus != null) {
            stmt.bindString(17, alarmStatus);
        }
 
        String muteStatus = entity.getMuteStatus();
        if (muteStatus != null) {
            stmt.bindString(18, muteStatus);
        }
 
        String silenceTime = entity.getSilenceTime();
        if (silenceTime != null) {
            stmt.bindString(19, silenceTime);
        }
 
        String activate = entity.getActivate();
        if (activate != null) {
            stmt.bindString(20, activate);
        }
 
        String coPpm = entity.getCoPpm();
        if (coPpm != null) {
            stmt.bindString(21, coPpm);
        }
 
        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(22, standard);
        }
 
        String coLevel = entity.getCoLevel();
        if (coLevel != null) {
            stmt.bindString(23, coLevel);
        }
 
        String coPpmPeak = entity.getCoPpmPeak();
        if (coPpmPeak != null) {
            stmt.bindString(24, coPpmPeak);
        }
 
        String coPpmPeakTime = entity.getCoPpmPeakTime();
        if (coPpmPeakTime != null) {
            stmt.bindString(25, coPpmPeakTime);
        }
 
        String alarmSource = entity.getAlarmSource();
        if (alarmSource != null) {
            stmt.bindString(26, alarmSource);
        }
 
        String temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindString(27, temperature);
        }
 
        String humidity = entity.getHumidity();
        if (humidity != null) {
            stmt.bindString(28, humidity);
        }
 
        String tempUnit = entity.getTempUnit();
        if (tempUnit != null) {
            stmt.bindString(29, tempUnit);
        }
        // The four range bounds are primitive floats, so they are always bound; a value never set
        // on the entity is stored as 0.0 rather than NULL.
        stmt.bindDouble(30, entity.getTempRangeMin());
        stmt.bindDouble(31, entity.getTempRangeMax());
        stmt.bindDouble(32, entity.getHumRangeMin());
        stmt.bindDouble(33, entity.getHumRangeMax());
 
        String alarmEnable = entity.getAlarmEnable();
        if (alarmEnable != null) {
            stmt.bindString(34, alarmEnable);
        }
 
        String continueAlarm = entity.getContinueAlarm();
        if (continueAlarm != null) {
            stmt.bindString(35, continueAlarm);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(36, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(37, groupName);
        }
 
        String appTime = entity.getAppTime();
        if (appTime != null) {
            stmt.bindString(38, appTime);
        }
 
        String pirTime = entity.getPirTime();
        if (pirTime != null) {
            stmt.bindString(39, pirTime);
        }
 
        // The last parameter, 40; adding a column means appending a binding after this one in both
        // bindValues methods with the next index, 41.
        String on = entity.getOn();
        if (on != null) {
            stmt.bindString(40, on);
        }
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, for a raw Android SQLiteStatement;
     * the base class may take either path, so both must bind identical values to identical
     * indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DeviceBean entity) {
        // Clearing matters here for the same reason as above: skipped nulls would otherwise keep
        // the last entity's values.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String deviceSn = entity.getDeviceSn();
        if (deviceSn != null) {
            stmt.bindString(3, deviceSn);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(4, deviceName);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(5, deviceType);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(6, roomId);
        }
 
        String roomKey = entity.getRoomKey();
        if (roomKey != null) {
            stmt.bindString(7, roomKey);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(8, houseId);
        }
 
        // stationId, parameter 9, is one of the three unique-index columns, so the duplicate rule
        // described for the first overload applies here too.
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(9, stationId);
        }
        // online and, below, the four range bounds are primitives and are always bound, matching
        // the NOT NULL columns.
        stmt.bindLong(10, entity.getOnline());
 
        String batInfo = entity.getBatInfo();
        if (batInfo != null) {
            stmt.bindString(11, batInfo);
        }
 
        String rfLevel = entity.getRfLevel();
        if (rfLevel != null) {
            stmt.bindString(12, rfLevel);
        }
 
        String isOpen = entity.getIsOpen();
        if (isOpen != null) {
            stmt.bindString(13, isOpen);
        }
 
        String isMoved = entity.getIsMoved();
        if (isMoved != null) {
            stmt.bindString(14, isMoved);
        }
 
        String detcSens = entity.getDetcSens();
        if (detcSens != null) {
            stmt.bindString(15, detcSens);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(16, time);
        }
 
        String alarmStatus = entity.getAlarmStatus();
        if (alarmStatus != null) {
            stmt.bindString(17, alarmStatus);
        }
 
        String muteStatus = entity.getMuteStatus();
        if (muteStatus != null) {
            stmt.bindString(18, muteStatus);
        }
 
        String silenceTime = entity.getSilenceTime();
        if (silenceTime != null) {
            stmt.bindString(19, silenceTime);
        }
 
        String activate = entity.getActivate();
        if (activate != null) {
            stmt.bindString(20, activate);
        }
 
        String coPpm = entity.getCoPpm();
        if (coPpm != null) {
            stmt.bindString(21, coPpm);
        }
 
        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(22, standard);
        }
 
        String coLevel = entity.getCoLevel();
        if (coLevel != null) {
            stmt.bindString(23, coLevel);
        }
 
        String coPpmPeak = entity.getCoPpmPeak();
        if (coPpmPeak != null) {
            stmt.bindString(24, coPpmPeak);
        }
 
        String coPpmPeakTime = entity.getCoPpmPeakTime();
        if (coPpmPeakTime != null) {
            stmt.bindString(25, coPpmPeakTime);
        }
 
        String alarmSource = entity.getAlarmSource();
        if (alarmSource != null) {
            stmt.bindString(26, alarmSource);
        }
 
        String temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindString(27, temperature);
        }
 
        String humidity = entity.getHumidity();
        if (humidity != null) {
            stmt.bindString(28, humidity);
        }
 
        String tempUnit = entity.getTempUnit();
        if (tempUnit != null) {
            stmt.bindString(29, tempUnit);
        }
        stmt.bindDouble(30, entity.getTempRangeMin());
        stmt.bindDouble(31, entity.getTempRangeMax());
        stmt.bindDouble(32, entity.getHumRangeMin());
        stmt.bindDouble(33, entity.getHumRangeMax());
 
        String alarmEnable = entity.getAlarmEnable();
        if (alarmEnable != null) {
            stmt.bindString(34, alarmEnable);
        }
 
        String continueAlarm = entity.getContinueAlarm();
        if (continueAlarm != null) {
            stmt.bindString(35, continueAlarm);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(36, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(37, groupName);
        }
 
        String appTime = entity.getAppTime();
        if (appTime != null) {
            stmt.bindString(38, appTime);
        }
 
        String pirTime = entity.getPirTime();
        if (pirTime != null) {
            stmt.bindString(39, pirTime);
        }
 
        // The final parameter must stay at 40 to match the other overload and the schema.
        String on = entity.getOn();
        if (on != null) {
            stmt.bindString(40, on);
        }
    }

    /**
     * Reads only the primary key from the row starting at offset; a NULL column gives null instead
     * of the 0 that getLong would return for it.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Returns null both for a null entity and for an entity whose ID has not been set or written
     * back.
     */
    @Override
    public Long getKey(DeviceBean entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already carries a primary key, either assigned by the caller or
     * written back after an insert; the entity is dereferenced directly.
     */
    @Override
    public boolean hasKey(DeviceBean entity) {
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Builds a new entity from the row that starts at column offset; offset is non-zero when these
     * columns follow other columns in the cursor, e.g. with offset 5 the ID comes from column 5
     * and on from column 44.
     */
    @Override
    public DeviceBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match the DeviceBean
        // constructor's parameter order exactly; two swapped String arguments would still compile
        // and would scramble the fields.
        DeviceBean entity = new DeviceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceSn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // roomId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // roomKey
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // houseId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // stationId
            cursor.getInt(offset + 9), // online
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // batInfo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // rfLevel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isOpen
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isMoved
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // detcSens
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // time
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // alarmStatus
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // muteStatus
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // silenceTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // activate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // coPpm
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // standard
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // coLevel
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // coPpmPeak
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // coPpmPeakTime
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // alarmSource
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // temperature
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // humidity
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // tempUnit
            cursor.getFloat(offset + 29), // tempRangeMin
            cursor.getFloat(offset + 30), // tempRangeMax
            cursor.getFloat(offset + 31), // humRangeMin
            cursor.getFloat(offset + 32), // humRangeMax
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // alarmEnable
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // continueAlarm
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // groupId
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // groupName
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // appTime
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // pirTime
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39) // on
        );
        // The caller gets a fresh instance each time; this method does not reuse or cache
        // entities.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row at offset, so an entity already
     * in memory ends up holding the stored values.
     */
    @Override
    public void readEntity(Cursor cursor, DeviceBean entity, int offset) {
        // Each field is set even when its column is NULL, so a value held in memory but cleared in
        // the database becomes null after this call rather than being kept.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceSn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoomId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRoomKey(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHouseId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStationId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Uses the same NOT NULL assumption as the constructing readEntity, reading the int with
        // no null check.
        entity.setOnline(cursor.getInt(offset + 9));
        entity.setBatInfo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRfLevel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsOpen(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsMoved(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDetcSens(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAlarmStatus(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMuteStatus(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSilenceTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setActivate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCoPpm(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStandard(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCoLevel(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCoPpmPeak(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCoPpmPeakTime(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAlarmSource(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTemperature(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setHumidity(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTempUnit(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // The range bounds are read as floats to match the entity's primitive setters, reversing
        // the bindDouble widening done when writing.
        entity.setTempRangeMin(cursor.getFloat(offset + 29));
        entity.setTempRangeMax(cursor.getFloat(offset + 30));
        entity.setHumRangeMin(cursor.getFloat(offset + 31));
        entity.setHumRangeMax(cursor.getFloat(offset + 32));
        entity.setAlarmEnable(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setContinueAlarm(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setGroupId(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setGroupName(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setAppTime(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setPirTime(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // Offset + 39 is the last column; both readEntity forms and the schema must grow together
        // if a column is added.
        entity.setOn(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
     }
    
    /**
     * Called with the row id produced by an insert; because _id is the rowid alias, this value
     * equals the stored primary key.
     */
    @Override
    public final Long updateKeyAfterInsert(DeviceBean entity, long rowId) {
        // Writes the id back so later updates and deletes of this same object address its row, and
        // hasKey now reports true.
        entity.setID(rowId);
        return rowId;
    }


}
