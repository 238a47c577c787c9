/*
 * Maps UploadLogBean objects (one record per uploaded log slice) to rows of the UPLOAD_LOG_BEAN
 * table of the app_data database through greenDAO. Column names are the ones UploadLogDbHelper
 * queries with raw SQL (FILE_NAME, CUT_INDEX, RET, POSITION, LEN, UPLOAD_TIME_STAMP); the key is
 * the record id.
 */
package com.ai.addxbase.database.daoEntity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.database2.UploadLogBean;
import app.database2.DaoSession;

/** 
 * DAO for table "UPLOAD_LOG_BEAN".
*/
public class UploadLogBeanDao extends AbstractDao<UploadLogBean, Long> {

    public static final String TABLENAME = "UPLOAD_LOG_BEAN";

    /**
     * Properties of entity UploadLogBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is also the column's index within the entity's cursor columns (read as
         * offset + ordinal) and, plus one, its bind position in the insert statement.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CutIndex = new Property(1, int.class, "cutIndex", false, "CUT_INDEX");
        /**
         * RET is stored as an SQLite INTEGER but mapped to a Java short, so readEntity reads it
         * back with getShort.
         */
        public final static Property Ret = new Property(2, short.class, "ret", false, "RET");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property Position = new Property(4, long.class, "position", false, "POSITION");
        public final static Property Len = new Property(5, long.class, "len", false, "LEN");
        public final static Property StartTime = new Property(6, long.class, "startTime", false, "START_TIME");
        public final static Property UploadTimeStamp = new Property(7, long.class, "uploadTimeStamp", false, "UPLOAD_TIME_STAMP");
    }


    public UploadLogBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UploadLogBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this gives the prefix "IF NOT EXISTS ", so creating an existing
        // table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is an INTEGER PRIMARY KEY, so SQLite uses it as the rowid and fills it in when an
        // insert leaves it NULL. FILE_NAME is the only column that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_LOG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CUT_INDEX\" INTEGER NOT NULL," + // 1: cutIndex
                "\"RET\" INTEGER NOT NULL," + // 2: ret
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"POSITION\" INTEGER NOT NULL," + // 4: position
                "\"LEN\" INTEGER NOT NULL," + // 5: len
                "\"START_TIME\" INTEGER NOT NULL," + // 6: startTime
                "\"UPLOAD_TIME_STAMP\" INTEGER NOT NULL );"); // 7: uploadTimeStamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_LOG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadLogBean entity) {
        // The statement is reused between entities, so bindings are cleared first; otherwise a
        // null id or file name, which is left unbound below, would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound (NULL), so SQLite assigns the next rowid, which
        // updateKeyAfterInsert then stores in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are 1-based: cutIndex has ordinal 1 and goes to position 2.
        stmt.bindLong(2, entity.getCutIndex());
        stmt.bindLong(3, entity.getRet());
 
        String fileName = entity.getFileName();
        // A null file name is left unbound and stored as NULL, which the TEXT column allows.
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
        stmt.bindLong(5, entity.getPosition());
        stmt.bindLong(6, entity.getLen());
        stmt.bindLong(7, entity.getStartTime());
        stmt.bindLong(8, entity.getUploadTimeStamp());
    }

    /**
     * This overload must bind exactly like the DatabaseStatement one above, because either may be
     * used depending on the database wrapper.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadLogBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCutIndex());
        stmt.bindLong(3, entity.getRet());
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
        stmt.bindLong(5, entity.getPosition());
        stmt.bindLong(6, entity.getLen());
        stmt.bindLong(7, entity.getStartTime());
        stmt.bindLong(8, entity.getUploadTimeStamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; a NULL there gives a null key rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UploadLogBean readEntity(Cursor cursor, int offset) {
        UploadLogBean entity = new UploadLogBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UploadLogBean entity, int offset) {
        // offset is where this entity's columns start in the cursor; for example, with offset 0
        // the file name is read from column 3.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCutIndex(cursor.getInt(offset + 1));
        entity.setRet(cursor.getShort(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosition(cursor.getLong(offset + 4));
        entity.setLen(cursor.getLong(offset + 5));
        entity.setStartTime(cursor.getLong(offset + 6));
        entity.setUploadTimeStamp(cursor.getLong(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UploadLogBean entity, long rowId) {
        // Writing the new rowid back lets later updates and deletes of the same object find its
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UploadLogBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UploadLogBean entity) {
        // An entity without an id is treated as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows in place by their key.
        return true;
    }
    
}
