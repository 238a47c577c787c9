/*
 * Maps HouseBean objects to rows of the HOUSE_BEAN table of data.db through greenDAO: the
 * Properties (ordinal, property name, column), the table SQL, statement binding and cursor reading
 * all keep the column order of the entity's full constructor. The unique index on user and house
 * makes a saved house list replace the rows stored for the same user and house.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.evvera.iot.bean.result.HouseBean;
import app.dao.DaoSession;

/** 
 * DAO for table "HOUSE_BEAN".
*/
public class HouseBeanDao extends AbstractDao<HouseBean, Long> {

    /**
     * Repeated literally in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "HOUSE_BEAN";

    /**
     * Properties of entity HouseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n maps to bind slot n + 1 and cursor column offset + n; for example SelectStatus
         * at 7 binds at slot 8 and reads from offset + 7.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * UserId and HouseId make up the unique index, so a second row for the same pair
         * conflicts: plain insert fails with a constraint error and insertOrReplace swaps the old
         * row for the new one. A row whose userId or houseId is null never conflicts, as SQLite
         * treats NULLs as distinct in unique indexes.
         */
        public final static Property HouseId = new Property(2, String.class, "houseId", false, "HOUSE_ID");
        public final static Property HouseName = new Property(3, String.class, "houseName", false, "HOUSE_NAME");
        public final static Property HouseRegion = new Property(4, String.class, "houseRegion", false, "HOUSE_REGION");
        public final static Property MqttRegion = new Property(5, String.class, "mqttRegion", false, "MQTT_REGION");
        /**
         * HouseOrigin and SelectStatus are primitive int, unlike the other fields, so they can
         * never be null and map to NOT NULL columns.
         */
        public final static Property HouseOrigin = new Property(6, int.class, "houseOrigin", false, "HOUSE_ORIGIN");
        public final static Property SelectStatus = new Property(7, int.class, "selectStatus", false, "SELECT_STATUS");
        public final static Property MqttServer = new Property(8, String.class, "mqttServer", false, "MQTT_SERVER");
        public final static Property LoraBand = new Property(9, String.class, "loraBand", false, "LORA_BAND");
        /**
         * CreateTime is kept as text; nothing in this DAO parses or orders it.
         */
        public final static Property CreateTime = new Property(10, String.class, "createTime", false, "CREATE_TIME");
    }


    /**
     * Without a session; the next constructor also hands the DaoSession to the base class.
     */
    public HouseBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HouseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix guards both the table and its index, so with ifNotExists true the call skips
        // whichever already exists and with false it fails on the first one present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's row id, so an insert with it unbound gets a fresh
        // id; the two NOT NULL integer columns reject a NULL, which the binding never produces
        // since both are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"USER_ID\" TEXT," + // 1: userId
                "\"HOUSE_ID\" TEXT," + // 2: houseId
                "\"HOUSE_NAME\" TEXT," + // 3: houseName
                "\"HOUSE_REGION\" TEXT," + // 4: houseRegion
                "\"MQTT_REGION\" TEXT," + // 5: mqttRegion
                "\"HOUSE_ORIGIN\" INTEGER NOT NULL," + // 6: houseOrigin
                "\"SELECT_STATUS\" INTEGER NOT NULL," + // 7: selectStatus
                "\"MQTT_SERVER\" TEXT," + // 8: mqttServer
                "\"LORA_BAND\" TEXT," + // 9: loraBand
                "\"CREATE_TIME\" TEXT);"); // 10: createTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_HOUSE_BEAN_USER_ID_DESC_HOUSE_ID_DESC ON \"HOUSE_BEAN\"" +
                " (\"USER_ID\" DESC,\"HOUSE_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_BEAN\"";
        // Dropping the table also removes its unique index in SQLite.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseBean entity) {
        // Clearing first lets each null String field go in as NULL rather than the value left from
        // the last entity.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            // Unbound when null, so SQLite picks the key on insert.
            stmt.bindLong(1, ID);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(3, houseId);
        }
 
        String houseName = entity.getHouseName();
        if (houseName != null) {
            stmt.bindString(4, houseName);
        }
 
        String houseRegion = entity.getHouseRegion();
        if (houseRegion != null) {
            stmt.bindString(5, houseRegion);
        }
 
        String mqttRegion = entity.getMqttRegion();
        if (mqttRegion != null) {
            stmt.bindString(6, mqttRegion);
        }
        // The two int fields are bound unconditionally because they cannot be null, which also
        // keeps their NOT NULL columns satisfied.
        stmt.bindLong(7, entity.getHouseOrigin());
        stmt.bindLong(8, entity.getSelectStatus());
 
        String mqttServer = entity.getMqttServer();
        if (mqttServer != null) {
            stmt.bindString(9, mqttServer);
        }
 
        String loraBand = entity.getLoraBand();
        if (loraBand != null) {
            stmt.bindString(10, loraBand);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }
    }

    /**
     * Same eleven slots in the same order as the DatabaseStatement version; both must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseBean entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(3, houseId);
        }
 
        String houseName = entity.getHouseName();
        if (houseName != null) {
            stmt.bindString(4, houseName);
        }
 
        String houseRegion = entity.getHouseRegion();
        if (houseRegion != null) {
            stmt.bindString(5, houseRegion);
        }
 
        String mqttRegion = entity.getMqttRegion();
        if (mqttRegion != null) {
            stmt.bindString(6, mqttRegion);
        }
        stmt.bindLong(7, entity.getHouseOrigin());
        stmt.bindLong(8, entity.getSelectStatus());
 
        String mqttServer = entity.getMqttServer();
        if (mqttServer != null) {
            stmt.bindString(9, mqttServer);
        }
 
        String loraBand = entity.getLoraBand();
        if (loraBand != null) {
            stmt.bindString(10, loraBand);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(11, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key is at the start of this entity's columns, offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HouseBean readEntity(Cursor cursor, int offset) {
        // The two int columns at offset + 6 and offset + 7 are read without an isNull test because
        // the table declares them NOT NULL; every other column maps NULL to null. The String
        // arguments share one type, so a swapped pair would compile unnoticed.
        HouseBean entity = new HouseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // houseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // houseName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // houseRegion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mqttRegion
            cursor.getInt(offset + 6), // houseOrigin
            cursor.getInt(offset + 7), // selectStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mqttServer
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // loraBand
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // createTime
        );
        return entity;
    }
     
    /**
     * Overwrites all eleven fields of the given entity in place, with the same column positions
     * and null rules as the constructor path.
     */
    @Override
    public void readEntity(Cursor cursor, HouseBean entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHouseId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHouseName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHouseRegion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMqttRegion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // No isNull check here either, since NOT NULL guarantees a stored integer.
        entity.setHouseOrigin(cursor.getInt(offset + 6));
        entity.setSelectStatus(cursor.getInt(offset + 7));
        entity.setMqttServer(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLoraBand(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HouseBean entity, long rowId) {
        // SQLite's row id is the _id value; writing it back, for example 8 after an insert with ID
        // null, lets the entity be updated or deleted by key later.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HouseBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HouseBean entity) {
        // The entity must not be null; true once ID has been set by the caller or after insert.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Setters exist for every field including ID, which the in-place readEntity and
        // updateKeyAfterInsert use.
        return true;
    }
    
}
