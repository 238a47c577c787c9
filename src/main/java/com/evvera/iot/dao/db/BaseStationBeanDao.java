/*
 * Maps BaseStationBean objects to and from rows of the BASE_STATION_BEAN SQLite table, and builds
 * and drops that table and its unique index. Writes go through bindValues, which copies each
 * entity field into a prepared statement by position. Reads go through readKey and the two
 * readEntity methods, which pull the same fields back out of a Cursor by column position. Both
 * directions use the same fixed order declared in Properties. Adding, removing or reordering a
 * column therefore means changing Properties, createTable, both bindValues and both readEntity
 * together.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import com.evvera.iot.bean.result.BaseStationBean;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

public final class BaseStationBeanDao extends AbstractDao<BaseStationBean, Long> {

    /**
     * The SQL in createTable and dropTable spells this table name out literally, so renaming it
     * here alone would leave those statements pointing at the old table.
     */
    public static final String TABLENAME = "BASE_STATION_BEAN";
    
    /**
     * Each property's first argument is its column position. It is the offset added to the cursor
     * start in readEntity, and one less than the 1-based bind index used in bindValues. ID is the
     * only property flagged true and is the one mapped to the "_id" primary-key column.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property StationId = new Property(1, String.class, "stationId", false, "STATION_ID");
        public final static Property StationSn = new Property(2, String.class, "stationSn", false, "STATION_SN");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Category = new Property(5, String.class, "category", false, "CATEGORY");
        public final static Property StationName = new Property(6, String.class, "stationName", false, "STATION_NAME");
        public final static Property RoomId = new Property(7, String.class, "roomId", false, "ROOM_ID");
        public final static Property RoomName = new Property(8, String.class, "roomName", false, "ROOM_NAME");
        public final static Property HouseId = new Property(9, String.class, "houseId", false, "HOUSE_ID");
        /**
         * OnLine is the only primitive-typed property, matching the NOT NULL ON_LINE column, so it
         * never carries a null in either direction.
         */
        public final static Property OnLine = new Property(10, int.class, "onLine", false, "ON_LINE");
        public final static Property SafeMode = new Property(11, String.class, "safeMode", false, "SAFE_MODE");
        public final static Property AlarmStatus = new Property(12, String.class, "alarmStatus", false, "ALARM_STATUS");
        public final static Property MuteStatus = new Property(13, String.class, "muteStatus", false, "MUTE_STATUS");
        public final static Property WifiRssi = new Property(14, String.class, "wifiRssi", false, "WIFI_RSSI");
        public final static Property BatInfo = new Property(15, String.class, "batInfo", false, "BAT_INFO");
        public final static Property CoPpmPeak = new Property(16, String.class, "coPpmPeak", false, "CO_PPM_PEAK");
        public final static Property CoPpmPeakTime = new Property(17, String.class, "coPpmPeakTime", false, "CO_PPM_PEAK_TIME");
        public final static Property CoPpm = new Property(18, String.class, "coPpm", false, "CO_PPM");
        public final static Property CoLevel = new Property(19, String.class, "coLevel", false, "CO_LEVEL");
        public final static Property Standard = new Property(20, String.class, "standard", false, "STANDARD");
        public final static Property IsLifeEnd = new Property(21, String.class, "isLifeEnd", false, "IS_LIFE_END");
        public final static Property CoEventId = new Property(22, String.class, "coEventId", false, "CO_EVENT_ID");
    }


    /**
     * Builds the DAO from configuration alone, without a session.
     */
    public BaseStationBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form but also hands the DaoSession to the superclass.
     */
    public BaseStationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Must run before any insert or query against this table. The unique index is created right
     * after the table because it cannot exist without it.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for both the table and the index. With ifNotExists true,
        // running this on an existing schema skips both statements instead of failing on the
        // first.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Properties order, so column n here is ordinal n there. ON_LINE
        // is the only NOT NULL column besides the key, which is why every read and write treats it
        // without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_STATION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"STATION_ID\" TEXT," + // 1: stationId
                "\"STATION_SN\" TEXT," + // 2: stationSn
                "\"USER_ID\" TEXT," + // 3: userId
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"CATEGORY\" TEXT," + // 5: category
                "\"STATION_NAME\" TEXT," + // 6: stationName
                "\"ROOM_ID\" TEXT," + // 7: roomId
                "\"ROOM_NAME\" TEXT," + // 8: roomName
                "\"HOUSE_ID\" TEXT," + // 9: houseId
                "\"ON_LINE\" INTEGER NOT NULL ," + // 10: onLine
                "\"SAFE_MODE\" TEXT," + // 11: safeMode
                "\"ALARM_STATUS\" TEXT," + // 12: alarmStatus
                "\"MUTE_STATUS\" TEXT," + // 13: muteStatus
                "\"WIFI_RSSI\" TEXT," + // 14: wifiRssi
                "\"BAT_INFO\" TEXT," + // 15: batInfo
                "\"CO_PPM_PEAK\" TEXT," + // 16: coPpmPeak
                "\"CO_PPM_PEAK_TIME\" TEXT," + // 17: coPpmPeakTime
                "\"CO_PPM\" TEXT," + // 18: coPpm
                "\"CO_LEVEL\" TEXT," + // 19: coLevel
                "\"STANDARD\" TEXT," + // 20: standard
                "\"IS_LIFE_END\" TEXT," + // 21: isLifeEnd
                "\"CO_EVENT_ID\" TEXT);"); // 22: coEventId
            // appends the parts to the builder and executes the resulting statement on db
            com.google.android.gms.internal.measurement.a_2.y(new StringBuilder().append("CREATE UNIQUE INDEX "), constraint,
                    "IDX_BASE_STATION_BEAN_HOUSE_ID_DESC_STATION_ID_DESC_USER_NAME_DESC_CATEGORY_DESC ON \"BASE_STATION_BEAN\"" +
                    " (\"HOUSE_ID\" DESC," + // 0: houseId
                    "\"STATION_ID\" DESC," + // 1: stationId
                    "\"USER_NAME\" DESC," + // 2: userName
                    "\"CATEGORY\" DESC);", db); // 3: category
    }

    /**
     * In SQLite, dropping the table also removes the unique index created in createTable, so no
     * separate DROP INDEX is needed. With ifExists false, calling this on a missing table makes
     * SQLite report an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        com.google.android.gms.internal.measurement.a_2.y(android.support.v4.media.a_2.t("DROP TABLE "),
                ifExists ? "IF EXISTS " : "", "\"BASE_STATION_BEAN\"", db);
    }

    /**
     * Binds an entity into a statement wrapped by the Database abstraction. It must stay identical
     * in positions and null handling to the SQLiteStatement overload below.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BaseStationBean entity) {
        // Null fields are skipped rather than bound. Clearing first makes each skipped parameter
        // NULL. Without this, a reused statement would keep the previous entity's value in that
        // slot.
        stmt.clearBindings();
 
        // When ID is null the first parameter stays NULL. On insert, SQLite then assigns a fresh
        // rowid to the INTEGER PRIMARY KEY column.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(2, stationId);
        }
 
        String stationSn = entity.getStationSn();
        if (stationSn != null) {
            stmt.bindString(3, stationSn);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(7, stationName);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(8, roomId);
        }
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(9, roomName);
        }
 
        // houseId is property 9, so it binds at index 10. It is one of the four unique-index
        // columns, and SQLite treats NULLs as distinct, so a row with a null here never collides
        // in that index.
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(10, houseId);
        }
        // Bound unconditionally because getOnLine yields a primitive and the column forbids NULL.
        stmt.bindLong(11, entity.getOnLine());
 
        String safeMode = entity.getSafeMode();
        if (safeMode != null) {
            stmt.bindString(12, safeMode);
        }
 
        String alarmStatus = entity.getAlarmStatus();
        if (alarmStatus != null) {
            stmt.bindString(13, alarmStatus);
        }
 
        String muteStatus = entity.getMuteStatus();
        if (muteStatus != null) {
            stmt.bindString(14, muteStatus);
        }
 
        String wifiRssi = entity.getWifiRssi();
        if (wifiRssi != null) {
            stmt.bindString(15, wifiRssi);
        }
 
        String batInfo = entity.getBatInfo();
        if (batInfo != null) {
            stmt.bindString(16, batInfo);
        }
 
        String coPpmPeak = entity.getCoPpmPeak();
        if (coPpmPeak != null) {
            stmt.bindString(17, coPpmPeak);
        }
 
        String coPpmPeakTime = entity.getCoPpmPeakTime();
        if (coPpmPeakTime != null) {
            stmt.bindString(18, coPpmPeakTime);
        }
 
        String coPpm = entity.getCoPpm();
        if (coPpm != null) {
            stmt.bindString(19, coPpm);
        }
 
        String coLevel = entity.getCoLevel();
        if (coLevel != null) {
            stmt.bindString(20, coLevel);
        }
 
        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(21, standard);
        }
 
        String isLifeEnd = entity.getIsLifeEnd();
        if (isLifeEnd != null) {
            stmt.bindString(22, isLifeEnd);
        }
 
        String coEventId = entity.getCoEventId();
        if (coEventId != null) {
            // The last bind index is 23, one past coEventId's ordinal 22. That is also the total
            // parameter count the statement must have.
            stmt.bindString(23, coEventId);
        }
    }

    /**
     * Twin of the bindValues above for a raw Android SQLiteStatement. It uses the same positions 1
     * to 23 and the same skip-on-null rule, so any column change must be mirrored in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BaseStationBean entity) {
        // Clears old values so that fields skipped as null end up NULL instead of left over from
        // the previous bind.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(2, stationId);
        }
 
        String stationSn = entity.getStationSn();
        if (stationSn != null) {
            stmt.bindString(3, stationSn);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(6, category);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(7, stationName);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(8, roomId);
        }
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(9, roomName);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(10, houseId);
        }
        // Always bound, as in the other overload, because onLine cannot be null.
        stmt.bindLong(11, entity.getOnLine());
 
        String safeMode = entity.getSafeMode();
        if (safeMode != null) {
            stmt.bindString(12, safeMode);
        }
 
        String alarmStatus = entity.getAlarmStatus();
        if (alarmStatus != null) {
            stmt.bindString(13, alarmStatus);
        }
 
        String muteStatus = entity.getMuteStatus();
        if (muteStatus != null) {
            stmt.bindString(14, muteStatus);
        }
 
        String wifiRssi = entity.getWifiRssi();
        if (wifiRssi != null) {
            stmt.bindString(15, wifiRssi);
        }
 
        String batInfo = entity.getBatInfo();
        if (batInfo != null) {
            stmt.bindString(16, batInfo);
        }
 
        String coPpmPeak = entity.getCoPpmPeak();
        if (coPpmPeak != null) {
            stmt.bindString(17, coPpmPeak);
        }
 
        String coPpmPeakTime = entity.getCoPpmPeakTime();
        if (coPpmPeakTime != null) {
            stmt.bindString(18, coPpmPeakTime);
        }
 
        String coPpm = entity.getCoPpm();
        if (coPpm != null) {
            stmt.bindString(19, coPpm);
        }
 
        String coLevel = entity.getCoLevel();
        if (coLevel != null) {
            stmt.bindString(20, coLevel);
        }
 
        String standard = entity.getStandard();
        if (standard != null) {
            stmt.bindString(21, standard);
        }
 
        String isLifeEnd = entity.getIsLifeEnd();
        if (isLifeEnd != null) {
            stmt.bindString(22, isLifeEnd);
        }
 
        String coEventId = entity.getCoEventId();
        if (coEventId != null) {
            stmt.bindString(23, coEventId);
        }
    }

    /**
     * Entities of this table can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reading getLong without the isNull check would turn a NULL key into 0, which is
        // indistinguishable from a real row id of 0.
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }    

    @Override
    public BaseStationBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow Properties order exactly. Every text column maps NULL to
        // null so an absent value is not read as an empty string.
        BaseStationBean entity = new BaseStationBean( //
            cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stationId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stationSn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // category
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // stationName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // roomId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // roomName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // houseId
            cursor.getInt(offset + 10), // onLine
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // safeMode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // alarmStatus
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // muteStatus
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // wifiRssi
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // batInfo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // coPpmPeak
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // coPpmPeakTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // coPpm
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // coLevel
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // standard
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isLifeEnd
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // coEventId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BaseStationBean entity, int offset) {
        // ID is replaced too, including with null when the key column is NULL, so the entity
        // always mirrors the row exactly.
        entity.setID(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setStationId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStationSn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategory(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStationName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRoomId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRoomName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHouseId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Like the constructor path, onLine takes the column's int directly because the column
        // cannot be NULL.
        entity.setOnLine(cursor.getInt(offset + 10));
        entity.setSafeMode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAlarmStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMuteStatus(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWifiRssi(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBatInfo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCoPpmPeak(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCoPpmPeakTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCoPpm(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCoLevel(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setStandard(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsLifeEnd(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCoEventId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    @Override
    public final Long updateKeyAfterInsert(BaseStationBean entity, long rowId) {
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BaseStationBean entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseStationBean entity) {
        return entity.getID() != null;
    }
    
}
