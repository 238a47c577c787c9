/*
 * Maps HistoryCountBean objects to rows of the HISTORY_COUNT_BEAN table of data.db through
 * greenDAO: the Properties (ordinal, property name, column), the table SQL, statement binding and
 * cursor reading all keep the column order of the entity's full constructor. The unique index on
 * house and day keeps one event count per house and day.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.evvera.iot.bean.result.HistoryCountBean;
import app.dao.DaoSession;

/** 
 * DAO for table "HISTORY_COUNT_BEAN".
*/
public class HistoryCountBeanDao extends AbstractDao<HistoryCountBean, Long> {

    /**
     * Literal name repeated in createTable and dropTable; all three must change together.
     */
    public static final String TABLENAME = "HISTORY_COUNT_BEAN";

    /**
     * Properties of entity HistoryCountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property HouseId = new Property(1, String.class, "houseId", false, "HOUSE_ID");
        /**
         * CountNum is the only non-text field besides ID: an Integer stored in an INTEGER column,
         * bound with bindLong and read with getInt.
         */
        public final static Property CountNum = new Property(2, Integer.class, "countNum", false, "COUNT_NUM");
        /**
         * EventDay and HouseId form the unique index; Month is not part of it, so two rows for the
         * same house and day conflict even if their month differs.
         */
        public final static Property EventDay = new Property(3, String.class, "eventDay", false, "EVENT_DAY");
        public final static Property Month = new Property(4, String.class, "month", false, "MONTH");
    }


    public HistoryCountBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryCountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix covers both the table and its index, so ifNotExists true lets the call skip
        // either that already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a constraint; COUNT_NUM is nullable, so a missing count is stored as NULL
        // and read back as null rather than 0.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_COUNT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"HOUSE_ID\" TEXT," + // 1: houseId
                "\"COUNT_NUM\" INTEGER," + // 2: countNum
                "\"EVENT_DAY\" TEXT," + // 3: eventDay
                "\"MONTH\" TEXT);"); // 4: month
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_HISTORY_COUNT_BEAN_HOUSE_ID_DESC_EVENT_DAY_DESC ON \"HISTORY_COUNT_BEAN\"" +
                " (\"HOUSE_ID\" DESC,\"EVENT_DAY\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_COUNT_BEAN\"";
        // The unique index goes away with the table, so a create after this drop rebuilds both.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryCountBean entity) {
        // Resetting all bindings is what makes the null checks below store NULL; otherwise a
        // skipped slot keeps its earlier value.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(2, houseId);
        }
 
        Integer countNum = entity.getCountNum();
        if (countNum != null) {
            // Unboxing happens only after the null check, so a null count cannot throw here.
            stmt.bindLong(3, countNum);
        }
 
        String eventDay = entity.getEventDay();
        if (eventDay != null) {
            stmt.bindString(4, eventDay);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(5, month);
        }
    }

    /**
     * Twin of the method above for SQLiteStatement; the five slot numbers must match it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryCountBean entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(2, houseId);
        }
 
        Integer countNum = entity.getCountNum();
        if (countNum != null) {
            stmt.bindLong(3, countNum);
        }
 
        String eventDay = entity.getEventDay();
        if (eventDay != null) {
            stmt.bindString(4, eventDay);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(5, month);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of the entity's block; offset is where that block
        // starts.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistoryCountBean readEntity(Cursor cursor, int offset) {
        // getInt on column offset + 2 runs only when it is not NULL, which keeps an absent count
        // as null in the Integer field.
        HistoryCountBean entity = new HistoryCountBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // countNum
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventDay
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // month
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HistoryCountBean entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Same null handling as the constructor path, writing into an existing entity instead of a
        // new one.
        entity.setCountNum(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setEventDay(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMonth(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HistoryCountBean entity, long rowId) {
        // The returned row id equals _id for this table, so the entity gets the key SQLite
        // assigned; for example row id 12 makes ID 12.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HistoryCountBean entity) {
        // Null entity gives null key rather than an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryCountBean entity) {
        // Needs a non-null entity; true once ID is set.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entity fields, ID included, are all settable, as the readEntity and updateKeyAfterInsert
        // methods require.
        return true;
    }
    
}
