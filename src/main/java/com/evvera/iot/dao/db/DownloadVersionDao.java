/*
 * Maps DownloadVersion objects to rows of the DOWNLOAD_VERSION table of data.db through greenDAO:
 * the Properties (ordinal, property name, column), the table SQL, statement binding and cursor
 * reading all keep the column order of the entity's full constructor. The unique index on table id
 * and table name keeps one download version per stored object.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.evvera.iot.bean.result.DownloadVersion;
import app.dao.DaoSession;

/** 
 * DAO for table "DOWNLOAD_VERSION".
*/
public class DownloadVersionDao extends AbstractDao<DownloadVersion, Long> {

    /**
     * Must match the table name quoted in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "DOWNLOAD_VERSION";

    /**
     * Properties of entity DownloadVersion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give the column position: bind slot is ordinal plus one and cursor column is
         * offset plus ordinal, so Other at ordinal 4 binds at slot 5.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * With the unique index, a second row with the same tableId and tableName fails with a
         * constraint error under plain insert, while insertOrReplace deletes the old row and
         * stores the new one.
         */
        public final static Property TableId = new Property(1, String.class, "tableId", false, "TABLE_ID");
        public final static Property TableName = new Property(2, String.class, "tableName", false, "TABLE_NAME");
        public final static Property Version = new Property(3, String.class, "version", false, "VERSION");
        public final static Property Other = new Property(4, String.class, "other", false, "OTHER");
    }


    public DownloadVersionDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadVersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so a call with ifNotExists true
        // skips whichever already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TABLE_ID and TABLE_NAME stay nullable TEXT even though they form the unique index;
        // SQLite treats NULLs as distinct in a unique index, so rows with a null tableId never
        // conflict with each other.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_VERSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"TABLE_ID\" TEXT," + // 1: tableId
                "\"TABLE_NAME\" TEXT," + // 2: tableName
                "\"VERSION\" TEXT," + // 3: version
                "\"OTHER\" TEXT);"); // 4: other
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DOWNLOAD_VERSION_TABLE_ID_DESC_TABLE_NAME_DESC ON \"DOWNLOAD_VERSION\"" +
                " (\"TABLE_ID\" DESC,\"TABLE_NAME\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the table's indexes with it, so dropping needs no separate statement for
        // the unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_VERSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadVersion entity) {
        // Cleared first so that fields skipped for being null go in as NULL, not as the previous
        // entity's values.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindString(2, tableId);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(3, tableName);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }
 
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(5, other);
        }
    }

    /**
     * Must bind the same five slots in the same order as the DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadVersion entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindString(2, tableId);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(3, tableName);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }
 
        String other = entity.getOther();
        if (other != null) {
            stmt.bindString(5, other);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DownloadVersion readEntity(Cursor cursor, int offset) {
        // All four fields after ID are String, so a swapped argument compiles but puts tableId,
        // tableName, version or other into the wrong field.
        DownloadVersion entity = new DownloadVersion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tableId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tableName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // version
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // other
        );
        return entity;
    }
     
    /**
     * Overwrites every field of the passed entity, nulls included, reading columns at offset + 0
     * to offset + 4.
     */
    @Override
    public void readEntity(Cursor cursor, DownloadVersion entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTableId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTableName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVersion(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOther(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DownloadVersion entity, long rowId) {
        // Copies SQLite's row id, which is the _id value, into the entity; without it an entity
        // inserted with ID null would keep a null key and hasKey would still report false.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DownloadVersion entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadVersion entity) {
        // Dereferences the entity, so a null argument throws NullPointerException.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
