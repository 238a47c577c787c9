/*
 * Maps RegionsBean objects to and from rows of the REGIONS_BEAN SQLite table, using seven columns:
 * the nullable Long ID as key, then six text fields. createTable and dropTable manage the schema
 * and a unique index on REGION_ID. Both bindValues bind an entity into a statement at positions equal to
 * ordinal plus one, and the readEntity methods read the same columns from a cursor at offset plus
 * ordinal. Properties, the CREATE TABLE list, both binders and both readers must therefore all
 * keep the same order.
 */
package com.evvera.iot.dao.db;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import com.evvera.iot.bean.result.RegionsBean;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao.DaoSession;

/** 
 * DAO for table "REGIONS_BEAN".
*/
public final class RegionsBeanDao extends AbstractDao {

    /**
     * Must match the quoted name written by hand in createTable and dropTable, which do not read
     * this constant.
     */
    public static final String TABLENAME = "REGIONS_BEAN";

    /**
     * Properties of entity RegionsBean.
     */
    public static class Properties {
        /**
         * Only ID has true as its fourth argument and maps to "_id". The ordinals 0 to 6 set
         * positions: for example, MqttServer has ordinal 6, so it is bound at 7 and read from
         * offset + 6.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property RegionId = new Property(1, String.class, "regionId", false, "REGION_ID");
        public final static Property RegionName = new Property(2, String.class, "regionName", false, "REGION_NAME");
        public final static Property LoraBand = new Property(3, String.class, "loraBand", false, "LORA_BAND");
        /**
         * The port is declared String and stored as TEXT, so any conversion to a number happens
         * outside this class.
         */
        public final static Property MqttPort = new Property(4, String.class, "mqttPort", false, "MQTT_PORT");
        public final static Property MqttRegion = new Property(5, String.class, "mqttRegion", false, "MQTT_REGION");
        public final static Property MqttServer = new Property(6, String.class, "mqttServer", false, "MQTT_SERVER");
    }


    public RegionsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RegionsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix, with its trailing space, is reused for the index, so ifNotExists true also
        // makes a repeated index creation a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index allows one row per non-null REGION_ID. Because SQLite treats NULLs as
        // distinct in unique indexes, any number of rows with a null regionId can coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"REGIONS_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"REGION_ID\" TEXT," + // 1: regionId
                "\"REGION_NAME\" TEXT," + // 2: regionName
                "\"LORA_BAND\" TEXT," + // 3: loraBand
                "\"MQTT_PORT\" TEXT," + // 4: mqttPort
                "\"MQTT_REGION\" TEXT," + // 5: mqttRegion
                "\"MQTT_SERVER\" TEXT);"); // 6: mqttServer
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_REGIONS_BEAN_REGION_ID_DESC ON \"REGIONS_BEAN\"" +
                " (\"REGION_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails when the table is absent; the index goes with the
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGIONS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        RegionsBean entity = (RegionsBean) o;
        // Clearing first turns every skipped null field into SQL NULL instead of leaving a value
        // from the last entity bound to a reused statement.
        stmt.clearBindings();
 
        // A null ID leaves _id NULL so SQLite assigns the rowid; every other field is bound only
        // when non-null.
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String regionId = entity.getRegionId();
        if (regionId != null) {
            stmt.bindString(2, regionId);
        }
 
        String regionName = entity.getRegionName();
        if (regionName != null) {
            stmt.bindString(3, regionName);
        }
 
        String loraBand = entity.getLoraBand();
        if (loraBand != null) {
            stmt.bindString(4, loraBand);
        }
 
        String mqttPort = entity.getMqttPort();
        if (mqttPort != null) {
            stmt.bindString(5, mqttPort);
        }
 
        String mqttRegion = entity.getMqttRegion();
        if (mqttRegion != null) {
            stmt.bindString(6, mqttRegion);
        }
 
        String mqttServer = entity.getMqttServer();
        if (mqttServer != null) {
            stmt.bindString(7, mqttServer);
        }
    }

    /**
     * Same bindings as the other bindValues but for Android's SQLiteStatement; the two position lists must change
     * together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        RegionsBean entity = (RegionsBean) o;
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String regionId = entity.getRegionId();
        if (regionId != null) {
            stmt.bindString(2, regionId);
        }
 
        String regionName = entity.getRegionName();
        if (regionName != null) {
            stmt.bindString(3, regionName);
        }
 
        String loraBand = entity.getLoraBand();
        if (loraBand != null) {
            stmt.bindString(4, loraBand);
        }
 
        String mqttPort = entity.getMqttPort();
        if (mqttPort != null) {
            stmt.bindString(5, mqttPort);
        }
 
        String mqttRegion = entity.getMqttRegion();
        if (mqttRegion != null) {
            stmt.bindString(6, mqttRegion);
        }
 
        String mqttServer = entity.getMqttServer();
        if (mqttServer != null) {
            stmt.bindString(7, mqttServer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key; offset is the index of this table's first column in the
        // cursor row, 0 when nothing precedes it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RegionsBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order; six String parameters in a row mean a swap still
        // compiles.
        RegionsBean entity = new RegionsBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // regionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // regionName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // loraBand
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mqttPort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mqttRegion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // mqttServer
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        readEntity(cursor, (RegionsBean) o, offset);
    }
     
    /**
     * Sets all seven fields, including nulls, so the entity keeps nothing from its earlier state.
     */
    public void readEntity(Cursor cursor, RegionsBean entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRegionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRegionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoraBand(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMqttPort(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMqttRegion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMqttServer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        ((RegionsBean) o).setID(rowId);
        // The entity's ID now equals rowId, and that same value is returned boxed.
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Object getKey(Object o) {
        return getKey((RegionsBean) o);
    }
    
    /**
     * A null entity yields null instead of throwing.
     */
    public Long getKey(RegionsBean entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Object o) {
        return hasKey((RegionsBean) o);
    }

    public boolean hasKey(RegionsBean entity) {
        // entity must be non-null here; the result is true exactly when both bindValues bind position 1.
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
