/*
 * Maps LightShadowBean objects to and from rows of the LIGHT_SHADOW_BEAN SQLite table. The static
 * createTable and dropTable manage the schema, the two bindValues methods copy the eighteen entity fields into
 * prepared statements, and the readEntity methods build a new entity from a cursor row or refill
 * an existing one. All of them rely on one fixed column order, with ID first and type last. The
 * Properties ordinals, the CREATE TABLE column list, the bind positions (ordinal plus one) and the
 * cursor offsets (offset plus ordinal) must always agree. The nullable Long ID is the key: getKey
 * and hasKey read it, and s overwrites it with a given row id.
 */
package com.evvera.iot.dao.db;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import com.evvera.iot.bean.shadow.LightShadowBean;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao.DaoSession;

/** 
 * DAO for table "LIGHT_SHADOW_BEAN".
*/
public final class LightShadowBeanDao extends AbstractDao {

    /**
     * Must match the quoted table name written by hand in createTable and dropTable, because
     * neither method reads this constant.
     */
    public static final String TABLENAME = "LIGHT_SHADOW_BEAN";

    /**
     * Properties of entity LightShadowBean.
     */
    public static class Properties {
        /**
         * ID is the only property with true as its fourth argument and the only one mapped to
         * "_id", which createTable declares INTEGER PRIMARY KEY.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * Ordinals run from 0 to 17 with no gaps, and each equals the column's position in
         * createTable. For example, StationSN has ordinal 1, so it is bound at position 2 in both
         * bindValues methods and read from offset + 1 in readEntity.
         */
        public final static Property StationSN = new Property(1, String.class, "stationSN", false, "STATION_SN");
        public final static Property DeviceSN = new Property(2, String.class, "deviceSN", false, "DEVICE_SN");
        public final static Property AlarmVol = new Property(3, String.class, "alarmVol", false, "ALARM_VOL");
        public final static Property AlarmTone = new Property(4, String.class, "alarmTone", false, "ALARM_TONE");
        public final static Property AlarmEnable = new Property(5, String.class, "alarmEnable", false, "ALARM_ENABLE");
        public final static Property PirSensitivity = new Property(6, String.class, "pirSensitivity", false, "PIR_SENSITIVITY");
        public final static Property PirInterval = new Property(7, String.class, "pirInterval", false, "PIR_INTERVAL");
        public final static Property PirEnable = new Property(8, String.class, "pirEnable", false, "PIR_ENABLE");
        public final static Property SunshineEnable = new Property(9, String.class, "sunshineEnable", false, "SUNSHINE_ENABLE");
        public final static Property AwaitEnable = new Property(10, String.class, "awaitEnable", false, "AWAIT_ENABLE");
        public final static Property TriggerBrightness = new Property(11, String.class, "triggerBrightness", false, "TRIGGER_BRIGHTNESS");
        public final static Property AwaitBrightness = new Property(12, String.class, "awaitBrightness", false, "AWAIT_BRIGHTNESS");
        public final static Property PirTime = new Property(13, String.class, "pirTime", false, "PIR_TIME");
        public final static Property AppTime = new Property(14, String.class, "appTime", false, "APP_TIME");
        public final static Property OnEvent = new Property(15, String.class, "onEvent", false, "ON_EVENT");
        public final static Property Sw = new Property(16, String.class, "sw", false, "SW");
        /**
         * Type is the last column. A new property needs ordinal 18 plus matching edits to
         * createTable, both binders and both readEntity methods, since none of them is derived
         * from this list.
         */
        public final static Property Type = new Property(17, String.class, "type", false, "TYPE");
    }


    /**
     * Both constructors only forward their arguments to the superclass; the second also passes the
     * DaoSession.
     */
    public LightShadowBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LightShadowBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space lets the prefix join directly onto the table name. The same prefix is
        // reused for the index, so a repeated call with ifNotExists true skips both statements
        // instead of failing on the existing index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so a row inserted with NULL there gets a rowid chosen by
        // SQLite; every other column is nullable TEXT. The unique index created next allows one
        // row per (STATION_SN, DEVICE_SN) pair. A second row with the same two non-null values
        // violates it, but SQLite treats NULLs as distinct, so rows with a null stationSN or
        // deviceSN never collide.
        db.execSQL("CREATE TABLE " + constraint + "\"LIGHT_SHADOW_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"STATION_SN\" TEXT," + // 1: stationSN
                "\"DEVICE_SN\" TEXT," + // 2: deviceSN
                "\"ALARM_VOL\" TEXT," + // 3: alarmVol
                "\"ALARM_TONE\" TEXT," + // 4: alarmTone
                "\"ALARM_ENABLE\" TEXT," + // 5: alarmEnable
                "\"PIR_SENSITIVITY\" TEXT," + // 6: pirSensitivity
                "\"PIR_INTERVAL\" TEXT," + // 7: pirInterval
                "\"PIR_ENABLE\" TEXT," + // 8: pirEnable
                "\"SUNSHINE_ENABLE\" TEXT," + // 9: sunshineEnable
                "\"AWAIT_ENABLE\" TEXT," + // 10: awaitEnable
                "\"TRIGGER_BRIGHTNESS\" TEXT," + // 11: triggerBrightness
                "\"AWAIT_BRIGHTNESS\" TEXT," + // 12: awaitBrightness
                "\"PIR_TIME\" TEXT," + // 13: pirTime
                "\"APP_TIME\" TEXT," + // 14: appTime
                "\"ON_EVENT\" TEXT," + // 15: onEvent
                "\"SW\" TEXT," + // 16: sw
                "\"TYPE\" TEXT);"); // 17: type
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_LIGHT_SHADOW_BEAN_STATION_SN_DESC_DEVICE_SN_DESC ON \"LIGHT_SHADOW_BEAN\"" +
                " (\"STATION_SN\" DESC,\"DEVICE_SN\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails when the table is absent. Dropping the table also
        // removes its unique index in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIGHT_SHADOW_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * bindValues writes the entity into a DatabaseStatement statement at positions 1 to 18, in ordinal order; it casts o,
     * so a non-LightShadowBean argument throws ClassCastException.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        LightShadowBean entity = (LightShadowBean) o;
        // Clearing first makes every skipped null field reach SQL as NULL. Without it, a statement
        // reused for entity A with alarmTone "x" and then entity B with a null alarmTone would
        // still carry "x" at position 5.
        stmt.clearBindings();
 
        // A null ID leaves position 1 unbound, so _id receives NULL and SQLite assigns the rowid;
        // a non-null ID is written as the row's key.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        // Every String field follows the same rule: it is bound at its ordinal plus one only when
        // it is non-null, so an empty string is stored as an empty string rather than as NULL.
        String stationSN = entity.getStationSN();
        if (stationSN != null) {
            stmt.bindString(2, stationSN);
        }
 
        String deviceSN = entity.getDeviceSN();
        if (deviceSN != null) {
            stmt.bindString(3, deviceSN);
        }
 
        String alarmVol = entity.getAlarmVol();
        if (alarmVol != null) {
            stmt.bindString(4, alarmVol);
        }
 
        String alarmTone = entity.getAlarmTone();
        if (alarmTone != null) {
            stmt.bindString(5, alarmTone);
        }
 
        String alarmEnable = entity.getAlarmEnable();
        if (alarmEnable != null) {
            stmt.bindString(6, alarmEnable);
        }
 
        String pirSensitivity = entity.getPirSensitivity();
        if (pirSensitivity != null) {
            stmt.bindString(7, pirSensitivity);
        }
 
        String pirInterval = entity.getPirInterval();
        if (pirInterval != null) {
            stmt.bindString(8, pirInterval);
        }
 
        String pirEnable = entity.getPirEnable();
        if (pirEnable != null) {
            stmt.bindString(9, pirEnable);
        }
 
        String sunshineEnable = entity.getSunshineEnable();
        if (sunshineEnable != null) {
            stmt.bindString(10, sunshineEnable);
        }
 
        String awaitEnable = entity.getAwaitEnable();
        if (awaitEnable != null) {
            stmt.bindString(11, awaitEnable);
        }
 
        String triggerBrightness = entity.getTriggerBrightness();
        if (triggerBrightness != null) {
            stmt.bindString(12, triggerBrightness);
        }
 
        String awaitBrightness = entity.getAwaitBrightness();
        if (awaitBrightness != null) {
            stmt.bindString(13, awaitBrightness);
        }
 
        String pirTime = entity.getPirTime();
        if (pirTime != null) {
            stmt.bindString(14, pirTime);
        }
 
        String appTime = entity.getAppTime();
        if (appTime != null) {
            stmt.bindString(15, appTime);
        }
 
        String onEvent = entity.getOnEvent();
        if (onEvent != null) {
            stmt.bindString(16, onEvent);
        }
 
        String sw = entity.getSw();
        if (sw != null) {
            stmt.bindString(17, sw);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(18, type);
        }
    }

    /**
     * This bindValues repeats the other exactly for Android's SQLiteStatement. The two must keep identical positions; a
     * change made in only one would shift columns for writes that go through that binder.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        LightShadowBean entity = (LightShadowBean) o;
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String stationSN = entity.getStationSN();
        if (stationSN != null) {
            stmt.bindString(2, stationSN);
        }
 
        String deviceSN = entity.getDeviceSN();
        if (deviceSN != null) {
            stmt.bindString(3, deviceSN);
        }
 
        String alarmVol = entity.getAlarmVol();
        if (alarmVol != null) {
            stmt.bindString(4, alarmVol);
        }
 
        String alarmTone = entity.getAlarmTone();
        if (alarmTone != null) {
            stmt.bindString(5, alarmTone);
        }
 
        String alarmEnable = entity.getAlarmEnable();
        if (alarmEnable != null) {
            stmt.bindString(6, alarmEnable);
        }
 
        String pirSensitivity = entity.getPirSensitivity();
        if (pirSensitivity != null) {
            stmt.bindString(7, pirSensitivity);
        }
 
        String pirInterval = entity.getPirInterval();
        if (pirInterval != null) {
            stmt.bindString(8, pirInterval);
        }
 
        String pirEnable = entity.getPirEnable();
        if (pirEnable != null) {
            stmt.bindString(9, pirEnable);
        }
 
        String sunshineEnable = entity.getSunshineEnable();
        if (sunshineEnable != null) {
            stmt.bindString(10, sunshineEnable);
        }
 
        String awaitEnable = entity.getAwaitEnable();
        if (awaitEnable != null) {
            stmt.bindString(11, awaitEnable);
        }
 
        String triggerBrightness = entity.getTriggerBrightness();
        if (triggerBrightness != null) {
            stmt.bindString(12, triggerBrightness);
        }
 
        String awaitBrightness = entity.getAwaitBrightness();
        if (awaitBrightness != null) {
            stmt.bindString(13, awaitBrightness);
        }
 
        String pirTime = entity.getPirTime();
        if (pirTime != null) {
            stmt.bindString(14, pirTime);
        }
 
        String appTime = entity.getAppTime();
        if (appTime != null) {
            stmt.bindString(15, appTime);
        }
 
        String onEvent = entity.getOnEvent();
        if (onEvent != null) {
            stmt.bindString(16, onEvent);
        }
 
        String sw = entity.getSw();
        if (sw != null) {
            stmt.bindString(17, sw);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(18, type);
        }
    }

    /**
     * Reads only the _id column, found at the offset where this table's columns begin in the row.
     * For example, a cursor over this table alone uses offset 0, and if three other columns come
     * first, the key is at 3. A NULL _id yields null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LightShadowBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order. Every parameter after the ID is a
        // String, so swapping two of them would still compile and silently exchange fields. The
        // isNull checks keep NULL columns as null instead of whatever the cursor getters return
        // for them.
        LightShadowBean entity = new LightShadowBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stationSN
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceSN
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // alarmVol
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // alarmTone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // alarmEnable
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pirSensitivity
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pirInterval
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pirEnable
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sunshineEnable
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // awaitEnable
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // triggerBrightness
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // awaitBrightness
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pirTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // appTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // onEvent
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sw
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // type
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        // Casts and delegates to the typed overload, so an argument of another type throws
        // ClassCastException.
        readEntity(cursor, (LightShadowBean) o, offset);
    }
     
    /**
     * Overwrites all eighteen fields, setting null wherever the column is NULL, so nothing from
     * the entity's earlier state survives the refill.
     */
    public void readEntity(Cursor cursor, LightShadowBean entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStationSN(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceSN(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlarmVol(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlarmTone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlarmEnable(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPirSensitivity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPirInterval(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPirEnable(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSunshineEnable(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAwaitEnable(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTriggerBrightness(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAwaitBrightness(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPirTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAppTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOnEvent(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSw(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        ((LightShadowBean) o).setID(rowId);
        // setID has already stored rowId, and the boxed Long returned here is the value getKey
        // reports for the entity from now on.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object o) {
        return getKey((LightShadowBean) o);
    }
    
    /**
     * A null entity gives a null key rather than an exception; the Object overload above relies on
     * this after its cast.
     */
    public Long getKey(LightShadowBean entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Object o) {
        return hasKey((LightShadowBean) o);
    }

    /**
     * Unlike getKey, this calls getID() without a null check, so entity must be non-null. It
     * returns true exactly when both bindValues bind position 1.
     */
    public boolean hasKey(LightShadowBean entity) {
        return entity.getID() != null;
    }

    /**
     * Entities of this table can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
