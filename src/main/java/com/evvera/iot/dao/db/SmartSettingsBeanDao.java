/*
 * Maps SmartSettingsBean objects to rows of the SMART_SETTINGS_BEAN table of data.db through
 * greenDAO: the Properties (ordinal, property name, column), the table SQL, statement binding and
 * cursor reading all keep the column order of the entity's full constructor. The unique index on
 * device and user keeps one notice setting row per device and user.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.evvera.iot.bean.result.SmartSettingsBean;
import app.dao.DaoSession;

/** 
 * DAO for table "SMART_SETTINGS_BEAN".
*/
public class SmartSettingsBeanDao extends AbstractDao<SmartSettingsBean, Long> {

    /**
     * Table name used by greenDAO's SQL; it must match the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "SMART_SETTINGS_BEAN";

    /**
     * Properties of entity SmartSettingsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * An ordinal is both the cursor position relative to offset and one less than the bind
         * index. For example, DeviceId 8 is read at offset + 8 and bound at 9, and UserId 7 is
         * read at offset + 7 and bound at 8. Only ID is flagged as the primary key; it maps to
         * "_id".
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * Every value column here is a String, so each one may be NULL in the table, and each is
         * null-checked when bound and when read.
         */
        public final static Property FaultNotice = new Property(1, String.class, "faultNotice", false, "FAULT_NOTICE");
        public final static Property SelfTest = new Property(2, String.class, "selfTest", false, "SELF_TEST");
        public final static Property RestorePower = new Property(3, String.class, "restorePower", false, "RESTORE_POWER");
        public final static Property MuteNotice = new Property(4, String.class, "muteNotice", false, "MUTE_NOTICE");
        public final static Property LowerPower = new Property(5, String.class, "lowerPower", false, "LOWER_POWER");
        public final static Property UptTmpWord = new Property(6, String.class, "uptTmpWord", false, "UPT_TMP_WORD");
        public final static Property UserId = new Property(7, String.class, "userId", false, "USER_ID");
        /**
         * DEVICE_ID is the last column even though the unique index lists it first. Column order
         * follows the constructor, not the index.
         */
        public final static Property DeviceId = new Property(8, String.class, "deviceId", false, "DEVICE_ID");
    }


    public SmartSettingsBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors pass their arguments straight to AbstractDao; this one also ties the DAO
     * to its DaoSession.
     */
    public SmartSettingsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is shared by the CREATE TABLE and CREATE UNIQUE INDEX statements, so with
        // ifNotExists true, calling this again leaves both in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nine columns in the order of the Properties ordinals 0 to 8; reordering them here alone
        // would shift every bind and read. "_id" INTEGER PRIMARY KEY aliases the rowid. The index
        // below is unique on DEVICE_ID with USER_ID, so a second row with the same pair makes a
        // plain insert fail and makes insertOrReplace replace the stored row. A NULL in either
        // column makes the pair distinct in SQLite, so such rows never collide. DESC only sets the
        // index order and does not change uniqueness.
        db.execSQL("CREATE TABLE " + constraint + "\"SMART_SETTINGS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"FAULT_NOTICE\" TEXT," + // 1: faultNotice
                "\"SELF_TEST\" TEXT," + // 2: selfTest
                "\"RESTORE_POWER\" TEXT," + // 3: restorePower
                "\"MUTE_NOTICE\" TEXT," + // 4: muteNotice
                "\"LOWER_POWER\" TEXT," + // 5: lowerPower
                "\"UPT_TMP_WORD\" TEXT," + // 6: uptTmpWord
                "\"USER_ID\" TEXT," + // 7: userId
                "\"DEVICE_ID\" TEXT);"); // 8: deviceId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SMART_SETTINGS_BEAN_DEVICE_ID_DESC_USER_ID_DESC ON \"SMART_SETTINGS_BEAN\"" +
                " (\"DEVICE_ID\" DESC,\"USER_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite removes its index too.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMART_SETTINGS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SmartSettingsBean entity) {
        // The statement is reused. Because null fields are skipped instead of bound, clearing
        // first keeps a value from the previous entity out of that slot; an unset slot is NULL.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        // With no ID, parameter 1 stays NULL and SQLite assigns the next rowid on insert;
        // updateKeyAfterInsert then copies it to the entity.
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String faultNotice = entity.getFaultNotice();
        if (faultNotice != null) {
            stmt.bindString(2, faultNotice);
        }
 
        String selfTest = entity.getSelfTest();
        if (selfTest != null) {
            stmt.bindString(3, selfTest);
        }
 
        String restorePower = entity.getRestorePower();
        if (restorePower != null) {
            stmt.bindString(4, restorePower);
        }
 
        String muteNotice = entity.getMuteNotice();
        if (muteNotice != null) {
            stmt.bindString(5, muteNotice);
        }
 
        String lowerPower = entity.getLowerPower();
        if (lowerPower != null) {
            stmt.bindString(6, lowerPower);
        }
 
        String uptTmpWord = entity.getUptTmpWord();
        if (uptTmpWord != null) {
            stmt.bindString(7, uptTmpWord);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
 
        // deviceId goes to index 9, the last slot, matching ordinal 8 and the ninth column.
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(9, deviceId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SmartSettingsBean entity) {
        // Mirrors the DatabaseStatement overload for the Android SQLiteStatement path; any change
        // in order or indexes has to be made in both.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String faultNotice = entity.getFaultNotice();
        if (faultNotice != null) {
            stmt.bindString(2, faultNotice);
        }
 
        String selfTest = entity.getSelfTest();
        if (selfTest != null) {
            stmt.bindString(3, selfTest);
        }
 
        String restorePower = entity.getRestorePower();
        if (restorePower != null) {
            stmt.bindString(4, restorePower);
        }
 
        String muteNotice = entity.getMuteNotice();
        if (muteNotice != null) {
            stmt.bindString(5, muteNotice);
        }
 
        String lowerPower = entity.getLowerPower();
        if (lowerPower != null) {
            stmt.bindString(6, lowerPower);
        }
 
        String uptTmpWord = entity.getUptTmpWord();
        if (uptTmpWord != null) {
            stmt.bindString(7, uptTmpWord);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(8, userId);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(9, deviceId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column. Offset lets this work when the table's columns do not start
        // at position 0 of the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SmartSettingsBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in the full constructor's order. All nine map to nullable columns,
        // so each is guarded with isNull and a NULL column yields a null field.
        SmartSettingsBean entity = new SmartSettingsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // faultNotice
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // selfTest
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // restorePower
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // muteNotice
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lowerPower
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // uptTmpWord
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // deviceId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SmartSettingsBean entity, int offset) {
        // Overwrites every field of an existing object from the row, with the same positions and
        // null rules as the constructor path.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFaultNotice(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSelfTest(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRestorePower(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMuteNotice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLowerPower(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUptTmpWord(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeviceId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SmartSettingsBean entity, long rowId) {
        // rowId equals the new row's _id because of the rowid alias. Writing it back makes the
        // object updatable and deletable by key afterwards.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SmartSettingsBean entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SmartSettingsBean entity) {
        // A null ID means the entity has no row yet.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True permits in-place updates and refills of existing entities.
        return true;
    }
    
}
