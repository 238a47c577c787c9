/*
 * Maps SmokeSettingsBean objects to rows of one SQLite table and back, with one TEXT column per
 * String field and an integer `_id` key. The Properties ordinals, the column order in createTable,
 * the 1-based bind positions in both bindValues, and the cursor offsets in both readEntity methods all
 * follow one order, so adding, removing or reordering a field means changing all of them together.
 * The two static methods create and drop the table and its unique index on DECICE_ID. The key
 * methods read the `_id` value from an entity and write a new row id back into it after an insert.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import com.evvera.iot.bean.result.SmokeSettingsBean;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/**
 * DAO for table "SMOKE_SETTINGS_BEAN".
*/
public final class SmokeSettingsBeanDao extends AbstractDao<SmokeSettingsBean, Long> {

    /**
     * Table name used by callers; it must match the quoted name hard-coded in the createTable and
     * dropTable SQL, because those strings do not read this constant.
     */
    public static final String TABLENAME = "SMOKE_SETTINGS_BEAN";

    /**
     * Properties of entity SmokeSettingsBean.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, which equals the cursor offset used
         * in readEntity and is one less than the bind position in bindValues. ID is the only property
         * whose fourth argument is true, marking it as the key. It maps to the `_id` column rather
         * than an upper-case name.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * DeciceId is the column behind the unique index made in createTable, so two rows cannot
         * share the same non-null value here.
         */
        public final static Property DeciceId = new Property(1, String.class, "deciceId", false, "DECICE_ID");
        public final static Property OffLine = new Property(2, String.class, "offLine", false, "OFF_LINE");
        public final static Property FaultNotice = new Property(3, String.class, "faultNotice", false, "FAULT_NOTICE");
        public final static Property SelfTest = new Property(4, String.class, "selfTest", false, "SELF_TEST");
        public final static Property RestorePower = new Property(5, String.class, "restorePower", false, "RESTORE_POWER");
        public final static Property NonAlarm = new Property(6, String.class, "nonAlarm", false, "NON_ALARM");
        public final static Property IsAlarm = new Property(7, String.class, "isAlarm", false, "IS_ALARM");
        public final static Property MuteNotice = new Property(8, String.class, "muteNotice", false, "MUTE_NOTICE");
        public final static Property LowerPower = new Property(9, String.class, "lowerPower", false, "LOWER_POWER");
        public final static Property UserId = new Property(10, String.class, "userId", false, "USER_ID");
        public final static Property PreAlarm = new Property(11, String.class, "preAlarm", false, "PRE_ALARM");
        public final static Property SafeNotice = new Property(12, String.class, "safeNotice", false, "SAFE_NOTICE");
        public final static Property AlarmTest = new Property(13, String.class, "alarmTest", false, "ALARM_TEST");
        public final static Property TempAlarm = new Property(14, String.class, "tempAlarm", false, "TEMP_ALARM");
        public final static Property HumAlarm = new Property(15, String.class, "humAlarm", false, "HUM_ALARM");
        public final static Property TempNormal = new Property(16, String.class, "tempNormal", false, "TEMP_NORMAL");
        public final static Property HumNormal = new Property(17, String.class, "humNormal", false, "HUM_NORMAL");
        public final static Property CoAlarm = new Property(18, String.class, "coAlarm", false, "CO_ALARM");
        public final static Property CoNormal = new Property(19, String.class, "coNormal", false, "CO_NORMAL");
        public final static Property SmokeNormal = new Property(20, String.class, "smokeNormal", false, "SMOKE_NORMAL");
        public final static Property LightOn = new Property(21, String.class, "lightOn", false, "LIGHT_ON");
        public final static Property LightOff = new Property(22, String.class, "lightOff", false, "LIGHT_OFF");
        public final static Property MoveToggle = new Property(23, String.class, "moveToggle", false, "MOVE_TOGGLE");
        public final static Property MoveDetect = new Property(24, String.class, "moveDetect", false, "MOVE_DETECT");
        /**
         * AutoLight has the highest ordinal, 25, which gives 26 columns in all. That is why the
         * last bind position in bindValues is 26 and the last cursor offset read is offset + 25.
         */
        public final static Property AutoLight = new Property(25, String.class, "autoLight", false, "AUTO_LIGHT");
    }


    /**
     * Passes only the configuration to the superclass; no session object is handed over on this
     * path.
     */
    public SmokeSettingsBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both the configuration and the daoSession object to the superclass; this class keeps
     * no field of its own for either.
     */
    public SmokeSettingsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the CREATE UNIQUE INDEX statement. With ifNotExists true,
        // a repeated call leaves both the table and the index in place. With false, execSQL fails
        // on the table if it already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, `_id` declared as INTEGER PRIMARY KEY is an alias of the rowid, so inserting
        // a NULL key makes SQLite choose the id. Every other column is nullable TEXT with no
        // default.
        db.execSQL("CREATE TABLE " + constraint + "\"SMOKE_SETTINGS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"DECICE_ID\" TEXT," + // 1: deciceId
                "\"OFF_LINE\" TEXT," + // 2: offLine
                "\"FAULT_NOTICE\" TEXT," + // 3: faultNotice
                "\"SELF_TEST\" TEXT," + // 4: selfTest
                "\"RESTORE_POWER\" TEXT," + // 5: restorePower
                "\"NON_ALARM\" TEXT," + // 6: nonAlarm
                "\"IS_ALARM\" TEXT," + // 7: isAlarm
                "\"MUTE_NOTICE\" TEXT," + // 8: muteNotice
                "\"LOWER_POWER\" TEXT," + // 9: lowerPower
                "\"USER_ID\" TEXT," + // 10: userId
                "\"PRE_ALARM\" TEXT," + // 11: preAlarm
                "\"SAFE_NOTICE\" TEXT," + // 12: safeNotice
                "\"ALARM_TEST\" TEXT," + // 13: alarmTest
                "\"TEMP_ALARM\" TEXT," + // 14: tempAlarm
                "\"HUM_ALARM\" TEXT," + // 15: humAlarm
                "\"TEMP_NORMAL\" TEXT," + // 16: tempNormal
                "\"HUM_NORMAL\" TEXT," + // 17: humNormal
                "\"CO_ALARM\" TEXT," + // 18: coAlarm
                "\"CO_NORMAL\" TEXT," + // 19: coNormal
                "\"SMOKE_NORMAL\" TEXT," + // 20: smokeNormal
                "\"LIGHT_ON\" TEXT," + // 21: lightOn
                "\"LIGHT_OFF\" TEXT," + // 22: lightOff
                "\"MOVE_TOGGLE\" TEXT," + // 23: moveToggle
                "\"MOVE_DETECT\" TEXT," + // 24: moveDetect
                "\"AUTO_LIGHT\" TEXT);"); // 25: autoLight
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SMOKE_SETTINGS_BEAN_DECICE_ID_DESC ON \"SMOKE_SETTINGS_BEAN\"" +
                " (\"DECICE_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Indexes belong to their table in SQLite, so this single DROP also removes
        // IDX_SMOKE_SETTINGS_BEAN_DECICE_ID_DESC. With ifExists false, dropping a missing table
        // makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMOKE_SETTINGS_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SmokeSettingsBean entity) {
        // The statement may have been used for an earlier entity, and clearing resets every
        // parameter to NULL. Without this step, a field that is null on this entity would silently
        // keep the previous entity's value, because null fields below are skipped rather than
        // bound.
        stmt.clearBindings();
 
        // A null ID leaves position 1 as NULL after the clear. On insert, that lets SQLite assign
        // the row id, which s later writes back into the entity.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        // Binding the same non-null deciceId as an existing row makes an insert violate the unique
        // index; a null value stays NULL, and SQLite's unique index allows many NULL rows.
        String deciceId = entity.getDeciceId();
        if (deciceId != null) {
            stmt.bindString(2, deciceId);
        }
 
        String offLine = entity.getOffLine();
        if (offLine != null) {
            stmt.bindString(3, offLine);
        }
 
        String faultNotice = entity.getFaultNotice();
        if (faultNotice != null) {
            stmt.bindString(4, faultNotice);
        }
 
        String selfTest = entity.getSelfTest();
        if (selfTest != null) {
            stmt.bindString(5, selfTest);
        }
 
        String restorePower = entity.getRestorePower();
        if (restorePower != null) {
            stmt.bindString(6, restorePower);
        }
 
        String nonAlarm = entity.getNonAlarm();
        if (nonAlarm != null) {
            stmt.bindString(7, nonAlarm);
        }
 
        String isAlarm = entity.getIsAlarm();
        if (isAlarm != null) {
            stmt.bindString(8, isAlarm);
        }
 
        String muteNotice = entity.getMuteNotice();
        if (muteNotice != null) {
            stmt.bindString(9, muteNotice);
        }
 
        String lowerPower = entity.getLowerPower();
        if (lowerPower != null) {
            stmt.bindString(10, lowerPower);
        }
 
        // Each bind position is the property ordinal plus one. For example, userId has ordinal 10
        // in Properties and is bound at position 11, matching the USER_ID column, which is
        // eleventh in createTable.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(11, userId);
        }
 
        String preAlarm = entity.getPreAlarm();
        if (preAlarm != null) {
            stmt.bindString(12, preAlarm);
        }
 
        String safeNotice = entity.getSafeNotice();
        if (safeNotice != null) {
            stmt.bindString(13, safeNotice);
        }
 
        String alarmTest = entity.getAlarmTest();
        if (alarmTest != null) {
            stmt.bindString(14, alarmTest);
        }
 
        String tempAlarm = entity.getTempAlarm();
        if (tempAlarm != null) {
            stmt.bindString(15, tempAlarm);
        }
 
        String humAlarm = entity.getHumAlarm();
        if (humAlarm != null) {
            stmt.bindString(16, humAlarm);
        }
 
        String tempNormal = entity.getTempNormal();
        if (tempNormal != null) {
            stmt.bindString(17, tempNormal);
        }
 
        String humNormal = entity.getHumNormal();
        if (humNormal != null) {
            stmt.bindString(18, humNormal);
        }
 
        String coAlarm = entity.getCoAlarm();
        if (coAlarm != null) {
            stmt.bindString(19, coAlarm);
        }
 
        String coNormal = entity.getCoNormal();
        if (coNormal != null) {
            stmt.bindString(20, coNormal);
        }
 
        String smokeNormal = entity.getSmokeNormal();
        if (smokeNormal != null) {
            stmt.bindString(21, smokeNormal);
        }
 
        String lightOn = entity.getLightOn();
        if (lightOn != null) {
            stmt.bindString(22, lightOn);
        }
 
        String lightOff = entity.getLightOff();
        if (lightOff != null) {
            stmt.bindString(23, lightOff);
        }
 
        String moveToggle = entity.getMoveToggle();
        if (moveToggle != null) {
            stmt.bindString(24, moveToggle);
        }
 
        String moveDetect = entity.getMoveDetect();
        if (moveDetect != null) {
            stmt.bindString(25, moveDetect);
        }
 
        // The last field goes to position 26, so the statement this method fills must have exactly
        // 26 parameters, in the column order of createTable.
        String autoLight = entity.getAutoLight();
        if (autoLight != null) {
            stmt.bindString(26, autoLight);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SmokeSettingsBean entity) {
        // Binds the same 26 values in the same positions as the other bindValues, but through the
        // DatabaseStatement interface rather than the Android SQLiteStatement directly. Any change to field order or
        // null handling must be made in both methods, or the two paths will write different rows.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        // Same null rule as above: a null deciceId stays NULL after clearBindings, which the unique
        // index tolerates any number of times.
        String deciceId = entity.getDeciceId();
        if (deciceId != null) {
            stmt.bindString(2, deciceId);
        }
 
        String offLine = entity.getOffLine();
        if (offLine != null) {
            stmt.bindString(3, offLine);
        }
 
        String faultNotice = entity.getFaultNotice();
        if (faultNotice != null) {
            stmt.bindString(4, faultNotice);
        }
 
        String selfTest = entity.getSelfTest();
        if (selfTest != null) {
            stmt.bindString(5, selfTest);
        }
 
        String restorePower = entity.getRestorePower();
        if (restorePower != null) {
            stmt.bindString(6, restorePower);
        }
 
        String nonAlarm = entity.getNonAlarm();
        if (nonAlarm != null) {
            stmt.bindString(7, nonAlarm);
        }
 
        String isAlarm = entity.getIsAlarm();
        if (isAlarm != null) {
            stmt.bindString(8, isAlarm);
        }
 
        String muteNotice = entity.getMuteNotice();
        if (muteNotice != null) {
            stmt.bindString(9, muteNotice);
        }
 
        String lowerPower = entity.getLowerPower();
        if (lowerPower != null) {
            stmt.bindString(10, lowerPower);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(11, userId);
        }
 
        String preAlarm = entity.getPreAlarm();
        if (preAlarm != null) {
            stmt.bindString(12, preAlarm);
        }
 
        String safeNotice = entity.getSafeNotice();
        if (safeNotice != null) {
            stmt.bindString(13, safeNotice);
        }
 
        String alarmTest = entity.getAlarmTest();
        if (alarmTest != null) {
            stmt.bindString(14, alarmTest);
        }
 
        String tempAlarm = entity.getTempAlarm();
        if (tempAlarm != null) {
            stmt.bindString(15, tempAlarm);
        }
 
        String humAlarm = entity.getHumAlarm();
        if (humAlarm != null) {
            stmt.bindString(16, humAlarm);
        }
 
        String tempNormal = entity.getTempNormal();
        if (tempNormal != null) {
            stmt.bindString(17, tempNormal);
        }
 
        String humNormal = entity.getHumNormal();
        if (humNormal != null) {
            stmt.bindString(18, humNormal);
        }
 
        String coAlarm = entity.getCoAlarm();
        if (coAlarm != null) {
            stmt.bindString(19, coAlarm);
        }
 
        String coNormal = entity.getCoNormal();
        if (coNormal != null) {
            stmt.bindString(20, coNormal);
        }
 
        String smokeNormal = entity.getSmokeNormal();
        if (smokeNormal != null) {
            stmt.bindString(21, smokeNormal);
        }
 
        String lightOn = entity.getLightOn();
        if (lightOn != null) {
            stmt.bindString(22, lightOn);
        }
 
        String lightOff = entity.getLightOff();
        if (lightOff != null) {
            stmt.bindString(23, lightOff);
        }
 
        String moveToggle = entity.getMoveToggle();
        if (moveToggle != null) {
            stmt.bindString(24, moveToggle);
        }
 
        String moveDetect = entity.getMoveDetect();
        if (moveDetect != null) {
            stmt.bindString(25, moveDetect);
        }
 
        // As above, position 26 is the final parameter; a mismatch with the column count would
        // misplace values or fail the statement.
        String autoLight = entity.getAutoLight();
        if (autoLight != null) {
            stmt.bindString(26, autoLight);
        }
    }

    /**
     * Entities of this table can be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SmokeSettingsBean entity) {
        // Tolerates a null entity by returning a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SmokeSettingsBean entity) {
        // Unlike getKey, this dereferences the entity directly, so a null argument throws
        // NullPointerException. An entity whose ID is null reports no key, which is the case where
        // SQLite assigns one on insert.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SmokeSettingsBean entity, long rowId) {
        // Stores the row id produced by an insert into the entity and returns the same value
        // boxed. After this, hasKey is true, and later binds in bindValues send this id at position 1
        // instead of NULL.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of the entity's block in the row, offset + 0. A NULL
        // key comes back as null rather than 0, because getLong alone would return 0 for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public SmokeSettingsBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 26 column values positionally, so the argument order
        // here must match both the SmokeSettingsBean constructor's parameter order and the column
        // order. Each column is checked with isNull first, so SQL NULL becomes Java null. The
        // offset lets the entity's columns start partway through a wider row; for example, with
        // offset 5, deciceId is read from column 6.
        SmokeSettingsBean entity = new SmokeSettingsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deciceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // offLine
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // faultNotice
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // selfTest
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // restorePower
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nonAlarm
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isAlarm
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // muteNotice
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lowerPower
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // preAlarm
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // safeNotice
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // alarmTest
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // tempAlarm
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // humAlarm
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // tempNormal
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // humNormal
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // coAlarm
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // coNormal
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // smokeNormal
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // lightOn
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // lightOff
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // moveToggle
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // moveDetect
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // autoLight
        );
        // Returns a fresh object each time; nothing here caches or shares entities between calls.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SmokeSettingsBean entity, int offset) {
        // Overwrites every field of an existing entity, including setting fields to null where the
        // column is NULL. A stale value therefore never survives a reload, and the same
        // ordinal-to-offset rule as the constructor path applies.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeciceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOffLine(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFaultNotice(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSelfTest(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRestorePower(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNonAlarm(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsAlarm(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMuteNotice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLowerPower(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPreAlarm(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSafeNotice(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAlarmTest(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTempAlarm(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHumAlarm(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTempNormal(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHumNormal(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCoAlarm(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCoNormal(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSmokeNormal(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setLightOn(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLightOff(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMoveToggle(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMoveDetect(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // autoLight at offset + 25 is the last column read, so the cursor must hold at least
        // offset + 26 columns or this read fails.
        entity.setAutoLight(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
}
