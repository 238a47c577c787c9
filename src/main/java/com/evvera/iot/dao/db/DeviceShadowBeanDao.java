/*
 * Maps DeviceShadowBean objects to rows of one SQLite table whose 29 columns are an integer key
 * plus 28 text fields, with a unique descending index on the device serial column. createTable and
 * dropTable manage the schema, the two bindValues methods copy an entity into a statement for
 * writes, and readKey and the two readEntity methods copy a cursor row back into an entity. The
 * Properties ordinals, the column list in createTable, the bind positions and the cursor offsets
 * all describe the same column order. Adding, removing or moving a field therefore means changing
 * every one of them together. After an insert, updateKeyAfterInsert writes the new row id into the
 * entity so that later getKey and hasKey calls see it.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import com.evvera.iot.bean.shadow.DeviceShadowBean;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/** 
 * DAO for table "DEVICE_SHADOW_BEAN".
*/
public final class DeviceShadowBeanDao extends AbstractDao<DeviceShadowBean, Long> {

    /**
     * createTable and dropTable do not read this constant; they write the same name inline in
     * quotes, so renaming the table has to touch all three places.
     */
    public static final String TABLENAME = "DEVICE_SHADOW_BEAN";

    /**
     * Properties of entity DeviceShadowBean, for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property pairs a zero-based ordinal with a Java type, a property name, a
         * primary-key flag and a column name. The ordinal equals the cursor offset used in
         * readEntity and is one less than the bind index used in bindValues. ID is the only entry
         * flagged true and the only Long, matching the sole INTEGER PRIMARY KEY column "_id".
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * This column carries the unique index built in createTable, so no two rows can hold the
         * same non-null value here.
         */
        public final static Property _deviceSN = new Property(1, String.class, "_deviceSN", false, "_DEVICE_SN");
        public final static Property ChirpTone = new Property(2, String.class, "chirpTone", false, "CHIRP_TONE");
        public final static Property ChirpVol = new Property(3, String.class, "chirpVol", false, "CHIRP_VOL");
        public final static Property LedLight = new Property(4, String.class, "ledLight", false, "LED_LIGHT");
        public final static Property DetcSens = new Property(5, String.class, "detcSens", false, "DETC_SENS");
        public final static Property StationSN = new Property(6, String.class, "stationSN", false, "STATION_SN");
        public final static Property Sw = new Property(7, String.class, "sw", false, "SW");
        public final static Property SwMain = new Property(8, String.class, "swMain", false, "SW_MAIN");
        public final static Property Type = new Property(9, String.class, "type", false, "TYPE");
        public final static Property UserId = new Property(10, String.class, "userId", false, "USER_ID");
        public final static Property AlarmVol = new Property(11, String.class, "alarmVol", false, "ALARM_VOL");
        public final static Property AlarmTone = new Property(12, String.class, "alarmTone", false, "ALARM_TONE");
        public final static Property Mute = new Property(13, String.class, "mute", false, "MUTE");
        public final static Property ContinueAlarm = new Property(14, String.class, "continueAlarm", false, "CONTINUE_ALARM");
        public final static Property Sensitivity = new Property(15, String.class, "sensitivity", false, "SENSITIVITY");
        public final static Property AlarmInterval = new Property(16, String.class, "alarmInterval", false, "ALARM_INTERVAL");
        /**
         * This field is declared String like every non-key field, so values such as this one are
         * stored as TEXT and this class never converts them to numbers.
         */
        public final static Property CoPpm = new Property(17, String.class, "coPpm", false, "CO_PPM");
        public final static Property CoLevel = new Property(18, String.class, "coLevel", false, "CO_LEVEL");
        public final static Property CoPpmPeak = new Property(19, String.class, "coPpmPeak", false, "CO_PPM_PEAK");
        public final static Property Time = new Property(20, String.class, "time", false, "TIME");
        public final static Property MailNotice = new Property(21, String.class, "mailNotice", false, "MAIL_NOTICE");
        public final static Property CheckType = new Property(22, String.class, "checkType", false, "CHECK_TYPE");
        public final static Property AlarmEnable = new Property(23, String.class, "alarmEnable", false, "ALARM_ENABLE");
        public final static Property TempUnit = new Property(24, String.class, "tempUnit", false, "TEMP_UNIT");
        public final static Property TRange = new Property(25, String.class, "tRange", false, "T_RANGE");
        public final static Property HRange = new Property(26, String.class, "hRange", false, "H_RANGE");
        public final static Property TAdjust = new Property(27, String.class, "tAdjust", false, "T_ADJUST");
        /**
         * The last ordinal is 28, which gives 29 columns in all; with offset 0, hAdjust is read
         * from cursor column 28 and bound at index 29.
         */
        public final static Property HAdjust = new Property(28, String.class, "hAdjust", false, "H_ADJUST");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without passing a DaoSession to the parent.
     */
    public DeviceShadowBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Does the same setup but also hands the DaoSession to the parent class.
     */
    public DeviceShadowBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the same prefix guards both the table statement and the index
        // statement, so calling this on an existing schema does nothing instead of failing. With
        // false, a second call fails on the CREATE TABLE statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column other than "_id" has a NOT NULL constraint, so any field may be stored as
        // NULL. "_id" as INTEGER PRIMARY KEY lets SQLite pick a new row id when the bound key is
        // NULL. The following index is unique on _DEVICE_SN, and SQLite treats NULLs as distinct
        // there, so many rows without a serial are allowed while a repeated serial makes the write
        // fail.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_SHADOW_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"_DEVICE_SN\" TEXT," + // 1: _deviceSN
                "\"CHIRP_TONE\" TEXT," + // 2: chirpTone
                "\"CHIRP_VOL\" TEXT," + // 3: chirpVol
                "\"LED_LIGHT\" TEXT," + // 4: ledLight
                "\"DETC_SENS\" TEXT," + // 5: detcSens
                "\"STATION_SN\" TEXT," + // 6: stationSN
                "\"SW\" TEXT," + // 7: sw
                "\"SW_MAIN\" TEXT," + // 8: swMain
                "\"TYPE\" TEXT," + // 9: type
                "\"USER_ID\" TEXT," + // 10: userId
                "\"ALARM_VOL\" TEXT," + // 11: alarmVol
                "\"ALARM_TONE\" TEXT," + // 12: alarmTone
                "\"MUTE\" TEXT," + // 13: mute
                "\"CONTINUE_ALARM\" TEXT," + // 14: continueAlarm
                "\"SENSITIVITY\" TEXT," + // 15: sensitivity
                "\"ALARM_INTERVAL\" TEXT," + // 16: alarmInterval
                "\"CO_PPM\" TEXT," + // 17: coPpm
                "\"CO_LEVEL\" TEXT," + // 18: coLevel
                "\"CO_PPM_PEAK\" TEXT," + // 19: coPpmPeak
                "\"TIME\" TEXT," + // 20: time
                "\"MAIL_NOTICE\" TEXT," + // 21: mailNotice
                "\"CHECK_TYPE\" TEXT," + // 22: checkType
                "\"ALARM_ENABLE\" TEXT," + // 23: alarmEnable
                "\"TEMP_UNIT\" TEXT," + // 24: tempUnit
                "\"T_RANGE\" TEXT," + // 25: tRange
                "\"H_RANGE\" TEXT," + // 26: hRange
                "\"T_ADJUST\" TEXT," + // 27: tAdjust
                "\"H_ADJUST\" TEXT);"); // 28: hAdjust
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DEVICE_SHADOW_BEAN__DEVICE_SN_DESC ON \"DEVICE_SHADOW_BEAN\"" +
                " (\"_DEVICE_SN\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true it is a
        // no-op. SQLite drops the table's index along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_SHADOW_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a DatabaseStatement for an insert or update from the entity, placing each field at its
     * ordinal plus one because SQL bind positions start at 1. For example, tRange has ordinal 25
     * and goes to index 26. A null field is simply left unbound, and SQLite reads an unbound slot
     * as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DeviceShadowBean entity) {
        // The statement may be reused across entities. Clearing it first means a field that is
        // null now is sent as NULL instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null ID leaves slot 1 unbound, so on insert SQLite assigns the next row id, which
        // updateKeyAfterInsert then copies back into the entity.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        // Binding a serial that another row already stores breaks the unique index, and the write
        // fails.
        String _deviceSN = entity.get_deviceSN();
        if (_deviceSN != null) {
            stmt.bindString(2, _deviceSN);
        }
 
        String chirpTone = entity.getChirpTone();
        if (chirpTone != null) {
            stmt.bindString(3, chirpTone);
        }
 
        String chirpVol = entity.getChirpVol();
        if (chirpVol != null) {
            stmt.bindString(4, chirpVol);
        }
 
        String ledLight = entity.getLedLight();
        if (ledLight != null) {
            stmt.bindString(5, ledLight);
        }
 
        String detcSens = entity.getDetcSens();
        if (detcSens != null) {
            stmt.bindString(6, detcSens);
        }
 
        String stationSN = entity.getStationSN();
        if (stationSN != null) {
            stmt.bindString(7, stationSN);
        }
 
        String sw = entity.getSw();
        if (sw != null) {
            stmt.bindString(8, sw);
        }
 
        String swMain = entity.getSwMain();
        if (swMain != null) {
            stmt.bindString(9, swMain);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(11, userId);
        }
 
        String alarmVol = entity.getAlarmVol();
        if (alarmVol != null) {
            stmt.bindString(12, alarmVol);
        }
 
        String alarmTone = entity.getAlarmTone();
        if (alarmTone != null) {
            stmt.bindString(13, alarmTone);
        }
 
        String mute = entity.getMute();
        if (mute != null) {
            stmt.bindString(14, mute);
        }
 
        String continueAlarm = entity.getContinueAlarm();
        if (continueAlarm != null) {
            stmt.bindString(15, continueAlarm);
        }
 
        String sensitivity = entity.getSensitivity();
        if (sensitivity != null) {
            stmt.bindString(16, sensitivity);
        }
 
        String alarmInterval = entity.getAlarmInterval();
        if (alarmInterval != null) {
            stmt.bindString(17, alarmInterval);
        }
 
        String coPpm = entity.getCoPpm();
        if (coPpm != null) {
            stmt.bindString(18, coPpm);
        }
 
        String coLevel = entity.getCoLevel();
        if (coLevel != null) {
            stmt.bindString(19, coLevel);
        }
 
        String coPpmPeak = entity.getCoPpmPeak();
        if (coPpmPeak != null) {
            stmt.bindString(20, coPpmPeak);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(21, time);
        }
 
        String mailNotice = entity.getMailNotice();
        if (mailNotice != null) {
            stmt.bindString(22, mailNotice);
        }
 
        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(23, checkType);
        }
 
        String alarmEnable = entity.getAlarmEnable();
        if (alarmEnable != null) {
            stmt.bindString(24, alarmEnable);
        }
 
        String tempUnit = entity.getTempUnit();
        if (tempUnit != null) {
            stmt.bindString(25, tempUnit);
        }
 
        String tRange = entity.getTRange();
        if (tRange != null) {
            stmt.bindString(26, tRange);
        }
 
        String hRange = entity.getHRange();
        if (hRange != null) {
            stmt.bindString(27, hRange);
        }
 
        String tAdjust = entity.getTAdjust();
        if (tAdjust != null) {
            stmt.bindString(28, tAdjust);
        }
 
        // Slot 29 is the last one and matches the 29th column; a new field would take slot 30 here
        // and in the SQLiteStatement overload.
        String hAdjust = entity.getHAdjust();
        if (hAdjust != null) {
            stmt.bindString(29, hAdjust);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but on the Android
     * SQLiteStatement type directly. The two overloads must keep identical positions, or the same
     * entity would be written into different columns depending on which statement type is used.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DeviceShadowBean entity) {
        // Cleared for the same reason as in the other overload: otherwise values from a previous
        // entity would survive in slots left unbound for null fields.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String _deviceSN = entity.get_deviceSN();
        if (_deviceSN != null) {
            stmt.bindString(2, _deviceSN);
        }
 
        String chirpTone = entity.getChirpTone();
        if (chirpTone != null) {
            stmt.bindString(3, chirpTone);
        }
 
        String chirpVol = entity.getChirpVol();
        if (chirpVol != null) {
            stmt.bindString(4, chirpVol);
        }
 
        String ledLight = entity.getLedLight();
        if (ledLight != null) {
            stmt.bindString(5, ledLight);
        }
 
        String detcSens = entity.getDetcSens();
        if (detcSens != null) {
            stmt.bindString(6, detcSens);
        }
 
        String stationSN = entity.getStationSN();
        if (stationSN != null) {
            stmt.bindString(7, stationSN);
        }
 
        String sw = entity.getSw();
        if (sw != null) {
            stmt.bindString(8, sw);
        }
 
        String swMain = entity.getSwMain();
        if (swMain != null) {
            stmt.bindString(9, swMain);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(10, type);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(11, userId);
        }
 
        String alarmVol = entity.getAlarmVol();
        if (alarmVol != null) {
            stmt.bindString(12, alarmVol);
        }
 
        String alarmTone = entity.getAlarmTone();
        if (alarmTone != null) {
            stmt.bindString(13, alarmTone);
        }
 
        String mute = entity.getMute();
        if (mute != null) {
            stmt.bindString(14, mute);
        }
 
        String continueAlarm = entity.getContinueAlarm();
        if (continueAlarm != null) {
            stmt.bindString(15, continueAlarm);
        }
 
        String sensitivity = entity.getSensitivity();
        if (sensitivity != null) {
            stmt.bindString(16, sensitivity);
        }
 
        String alarmInterval = entity.getAlarmInterval();
        if (alarmInterval != null) {
            stmt.bindString(17, alarmInterval);
        }
 
        String coPpm = entity.getCoPpm();
        if (coPpm != null) {
            stmt.bindString(18, coPpm);
        }
 
        String coLevel = entity.getCoLevel();
        if (coLevel != null) {
            stmt.bindString(19, coLevel);
        }
 
        String coPpmPeak = entity.getCoPpmPeak();
        if (coPpmPeak != null) {
            stmt.bindString(20, coPpmPeak);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(21, time);
        }
 
        String mailNotice = entity.getMailNotice();
        if (mailNotice != null) {
            stmt.bindString(22, mailNotice);
        }
 
        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(23, checkType);
        }
 
        String alarmEnable = entity.getAlarmEnable();
        if (alarmEnable != null) {
            stmt.bindString(24, alarmEnable);
        }
 
        String tempUnit = entity.getTempUnit();
        if (tempUnit != null) {
            stmt.bindString(25, tempUnit);
        }
 
        String tRange = entity.getTRange();
        if (tRange != null) {
            stmt.bindString(26, tRange);
        }
 
        String hRange = entity.getHRange();
        if (hRange != null) {
            stmt.bindString(27, hRange);
        }
 
        String tAdjust = entity.getTAdjust();
        if (tAdjust != null) {
            stmt.bindString(28, tAdjust);
        }
 
        String hAdjust = entity.getHAdjust();
        if (hAdjust != null) {
            stmt.bindString(29, hAdjust);
        }
    }

    /**
     * Reads only the key column at the given offset. The isNull check keeps a NULL key as null
     * instead of reading it as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from 29 consecutive cursor columns starting at offset, where column
     * offset+i holds property ordinal i. The offset lets the row sit after other columns in a
     * wider query. For example, with offset 5 the key is read from column 5 and hAdjust from
     * column 33.
     */
    @Override
    public DeviceShadowBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the DeviceShadowBean
        // constructor's parameter order exactly. Swapping two String arguments would still compile
        // but would put the values into the wrong fields. Every column, strings included, is
        // tested with isNull before it is read, so a NULL column always gives null.
        DeviceShadowBean entity = new DeviceShadowBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // _deviceSN
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chirpTone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chirpVol
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ledLight
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // detcSens
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // stationSN
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sw
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // swMain
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // alarmVol
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // alarmTone
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // mute
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // continueAlarm
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sensitivity
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // alarmInterval
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // coPpm
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // coLevel
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // coPpmPeak
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // time
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // mailNotice
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // checkType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // alarmEnable
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // tempUnit
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // tRange
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // hRange
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // tAdjust
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // hAdjust
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same 29 columns, using the same offset rule as
     * the other readEntity. Every setter is called, so a NULL column overwrites any value the
     * entity already held with null instead of leaving it unchanged.
     */
    @Override
    public void readEntity(Cursor cursor, DeviceShadowBean entity, int offset) {
        // The key is overwritten too, so after this call the entity carries the ID of the row just
        // read, whatever ID it had before.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.set_deviceSN(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChirpTone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChirpVol(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLedLight(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDetcSens(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStationSN(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSw(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSwMain(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAlarmVol(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAlarmTone(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMute(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContinueAlarm(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSensitivity(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAlarmInterval(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCoPpm(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCoLevel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCoPpmPeak(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMailNotice(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCheckType(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAlarmEnable(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTempUnit(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTRange(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHRange(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTAdjust(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Column offset+28 is the last one read, so the cursor must hold at least offset+29
        // columns.
        entity.setHAdjust(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /**
     * Receives the row id SQLite returned for an insert, stores it as the entity's ID and returns
     * it boxed as the key. For example, an insert that returns row id 7 leaves entity.getID()
     * equal to 7.
     */
    @Override
    public final Long updateKeyAfterInsert(DeviceShadowBean entity, long rowId) {
        entity.setID(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose ID has not been set, so the
     * result alone does not tell those two cases apart.
     */
    @Override
    public Long getKey(DeviceShadowBean entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    // Entities of this table can be updated.
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Returns true only once an ID is present, whether set by the caller, by readEntity or by
     * updateKeyAfterInsert. Unlike getKey, it calls getID directly, so it must not be given a null
     * entity.
     */
    @Override
    public boolean hasKey(DeviceShadowBean entity) {
        return entity.getID() != null;
    }

}
