/*
 * Maps AutomationDbBean objects to rows of the AUTOMATION_DB_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a Long _id. Properties fixes each field's ordinal, which is both its
 * column position in a cursor and, plus one, its parameter index in a statement; createTable lays
 * the columns out in that same order. bindValues writes an entity into a statement, readEntity and
 * readKey read one back from a cursor at a column offset, and updateKeyAfterInsert stores the
 * rowid SQLite assigned. createTable must have run before any read or write, and every method
 * relies on the ordinals, column list and binding order staying in step.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import com.evvera.iot.bean.result.AutomationDbBean;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;

/** 
 * DAO for table "AUTOMATION_DB_BEAN".
*/
public final class AutomationDbBeanDao extends AbstractDao<AutomationDbBean, Long> {

    /**
     * createTable and dropTable spell this table name out literally rather than using the
     * constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "AUTOMATION_DB_BEAN";

    /**
     * Properties of entity AutomationDbBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key on column _id; every Property's ordinal is its cursor
         * column relative to offset and one less than its bind index, e.g. StationId at ordinal 6
         * is read at offset + 6 and bound at parameter 7.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property HouseId = new Property(1, String.class, "houseId", false, "HOUSE_ID");
        public final static Property AutoId = new Property(2, String.class, "autoId", false, "AUTO_ID");
        public final static Property AutoName = new Property(3, String.class, "autoName", false, "AUTO_NAME");
        public final static Property AutoType = new Property(4, String.class, "autoType", false, "AUTO_TYPE");
        public final static Property Enabled = new Property(5, String.class, "enabled", false, "ENABLED");
        public final static Property StationId = new Property(6, String.class, "stationId", false, "STATION_ID");
        public final static Property StationSn = new Property(7, String.class, "stationSn", false, "STATION_SN");
        public final static Property StationName = new Property(8, String.class, "stationName", false, "STATION_NAME");
        /**
         * Lng, Lat and Radius are stored as TEXT, so any SQL ordering or comparison on them is by
         * string, e.g. "10" sorts before "9".
         */
        public final static Property Lng = new Property(9, String.class, "lng", false, "LNG");
        public final static Property Lat = new Property(10, String.class, "lat", false, "LAT");
        public final static Property AddrName = new Property(11, String.class, "addrName", false, "ADDR_NAME");
        public final static Property Radius = new Property(12, String.class, "radius", false, "RADIUS");
        public final static Property EnterAction = new Property(13, String.class, "enterAction", false, "ENTER_ACTION");
        public final static Property ExitAction = new Property(14, String.class, "exitAction", false, "EXIT_ACTION");
        public final static Property UserName = new Property(15, String.class, "userName", false, "USER_NAME");
        /**
         * Select is a primitive boolean, so it is never null; it is stored in an INTEGER NOT NULL
         * column as 1 or 0.
         */
        public final static Property Select = new Property(16, boolean.class, "select", false, "SELECT");
    }


    /**
     * Builds the DAO from its config alone, with no session attached.
     */
    public AutomationDbBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession through to AbstractDao along with the config.
     */
    public AutomationDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index statement, so with ifNotExists true
        // a repeated call does nothing, while with false a second call fails because the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals; _id declared as INTEGER PRIMARY
        // KEY aliases SQLite's rowid, so an insert that leaves it NULL gets a generated value.
        db.execSQL("CREATE TABLE " + constraint + "\"AUTOMATION_DB_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"HOUSE_ID\" TEXT," + // 1: houseId
                "\"AUTO_ID\" TEXT," + // 2: autoId
                "\"AUTO_NAME\" TEXT," + // 3: autoName
                "\"AUTO_TYPE\" TEXT," + // 4: autoType
                "\"ENABLED\" TEXT," + // 5: enabled
                "\"STATION_ID\" TEXT," + // 6: stationId
                "\"STATION_SN\" TEXT," + // 7: stationSn
                "\"STATION_NAME\" TEXT," + // 8: stationName
                "\"LNG\" TEXT," + // 9: lng
                "\"LAT\" TEXT," + // 10: lat
                "\"ADDR_NAME\" TEXT," + // 11: addrName
                "\"RADIUS\" TEXT," + // 12: radius
                "\"ENTER_ACTION\" TEXT," + // 13: enterAction
                "\"EXIT_ACTION\" TEXT," + // 14: exitAction
                "\"USER_NAME\" TEXT," + // 15: userName
                "\"SELECT\" INTEGER NOT NULL );"); // 16: select
        // Unique index over house, station and automation ids: inserting a second row with the
        // same three non-null values fails, while SQLite treats NULLs as distinct, so rows with
        // any of the three null never clash.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_AUTOMATION_DB_BEAN_HOUSE_ID_DESC_STATION_ID_DESC_AUTO_ID_DESC ON \"AUTOMATION_DB_BEAN\"" +
                " (\"HOUSE_ID\" DESC,\"STATION_ID\" DESC,\"AUTO_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite dropping the table also removes its unique index, so no separate DROP INDEX is
        // issued.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUTOMATION_DB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AutomationDbBean entity) {
        // Clearing first matters because a statement may be reused: a null field is simply left
        // unbound, and without the clear it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        // A null ID leaves parameter 1 unbound, hence NULL, which lets SQLite assign the rowid
        // that updateKeyAfterInsert later copies back.
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(2, houseId);
        }
 
        String autoId = entity.getAutoId();
        if (autoId != null) {
            stmt.bindString(3, autoId);
        }
 
        String autoName = entity.getAutoName();
        if (autoName != null) {
            stmt.bindString(4, autoName);
        }
 
        String autoType = entity.getAutoType();
        if (autoType != null) {
            stmt.bindString(5, autoType);
        }
 
        String enabled = entity.getEnabled();
        if (enabled != null) {
            stmt.bindString(6, enabled);
        }
 
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(7, stationId);
        }
 
        String stationSn = entity.getStationSn();
        if (stationSn != null) {
            stmt.bindString(8, stationSn);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(9, stationName);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(10, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(11, lat);
        }
 
        String addrName = entity.getAddrName();
        if (addrName != null) {
            stmt.bindString(12, addrName);
        }
 
        String radius = entity.getRadius();
        if (radius != null) {
            stmt.bindString(13, radius);
        }
 
        String enterAction = entity.getEnterAction();
        if (enterAction != null) {
            stmt.bindString(14, enterAction);
        }
 
        String exitAction = entity.getExitAction();
        if (exitAction != null) {
            stmt.bindString(15, exitAction);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(16, userName);
        }
        // The flag is always bound, true as 1 and false as 0, which the NOT NULL column needs.
        stmt.bindLong(17, entity.getSelect() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AutomationDbBean entity) {
        // Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement;
        // the two bodies must change together or the two paths would write different rows.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(2, houseId);
        }
 
        String autoId = entity.getAutoId();
        if (autoId != null) {
            stmt.bindString(3, autoId);
        }
 
        String autoName = entity.getAutoName();
        if (autoName != null) {
            stmt.bindString(4, autoName);
        }
 
        String autoType = entity.getAutoType();
        if (autoType != null) {
            stmt.bindString(5, autoType);
        }
 
        String enabled = entity.getEnabled();
        if (enabled != null) {
            stmt.bindString(6, enabled);
        }
 
        String stationId = entity.getStationId();
        if (stationId != null) {
            stmt.bindString(7, stationId);
        }
 
        String stationSn = entity.getStationSn();
        if (stationSn != null) {
            stmt.bindString(8, stationSn);
        }
 
        String stationName = entity.getStationName();
        if (stationName != null) {
            stmt.bindString(9, stationName);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(10, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(11, lat);
        }
 
        String addrName = entity.getAddrName();
        if (addrName != null) {
            stmt.bindString(12, addrName);
        }
 
        String radius = entity.getRadius();
        if (radius != null) {
            stmt.bindString(13, radius);
        }
 
        String enterAction = entity.getEnterAction();
        if (enterAction != null) {
            stmt.bindString(14, enterAction);
        }
 
        String exitAction = entity.getExitAction();
        if (exitAction != null) {
            stmt.bindString(15, exitAction);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(16, userName);
        }
        stmt.bindLong(17, entity.getSelect() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so that a NULL _id comes back as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AutomationDbBean readEntity(Cursor cursor, int offset) {
        // Arguments reach the constructor in Properties order, columns offset + 0 through offset +
        // 16, so the constructor's parameter order must match; each nullable column maps NULL to
        // null.
        AutomationDbBean entity = new AutomationDbBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // autoId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // autoName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // autoType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // enabled
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // stationId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // stationSn
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // stationName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // lng
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lat
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // addrName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // radius
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // enterAction
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // exitAction
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // userName
            cursor.getShort(offset + 16) != 0 // select
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AutomationDbBean entity, int offset) {
        // Overwrites every field of an existing entity, its ID included, from the same columns the
        // constructing overload reads, so one instance can be refilled from another row.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAutoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAutoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAutoType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEnabled(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStationId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStationSn(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStationName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLng(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLat(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddrName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRadius(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEnterAction(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExitAction(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Any nonzero stored value reads as true, e.g. 1 or 2, and 0 as false; the column is NOT
        // NULL, so no null check is made.
        entity.setSelect(cursor.getShort(offset + 16) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AutomationDbBean entity, long rowId) {
        // rowId is the value SQLite produced for the _id rowid alias; e.g. if the insert got rowid
        // 7, the entity's ID becomes 7 and 7 is returned as the key.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AutomationDbBean entity) {
        // A null entity yields a null key instead of an exception, and so does an entity whose ID
        // has not been set yet.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AutomationDbBean entity) {
        // Unlike getKey this needs a non-null entity; an entity counts as keyed only once its ID
        // is set, either by the caller or by updateKeyAfterInsert.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
