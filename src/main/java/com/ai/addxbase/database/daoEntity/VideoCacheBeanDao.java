/*
 * Maps VideoCacheBean objects to rows of the VIDEO_CACHE_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by a String primary key. The static createTable and dropTable manage the
 * schema, bindValues writes an entity's fields into an insert or update statement, and readEntity
 * and readKey rebuild entities from a cursor. All of them share one column order: the Properties
 * ordinals 0–4, the 1-based bind indexes 1–5 and the cursor offsets +0 to +4 must keep the same
 * KEY, PLAY_TIME, PLAY_COUNT, VIDEO_PATH, FILE_SIZE sequence.
 */
package com.ai.addxbase.database.daoEntity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database2.DaoSession;
import app.database2.VideoCacheBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class VideoCacheBeanDao extends AbstractDao<VideoCacheBean, String> {

    public static final String TABLENAME = "VIDEO_CACHE_BEAN";

    /**
     * Property ordinals match the column positions used when binding and reading. Key is the only
     * primary-key property, and Long.TYPE and Integer.TYPE mark those columns as primitive, so
     * they are never null on the entity.
     */
    public static class Properties {
        public final static Property Key = new  Property(0, String.class, "key", true, "KEY");
        public final static Property PlayTime = new Property(1, Long.TYPE, "playTime", false, "PLAY_TIME");
        public final static Property PlayCount = new Property(2, Integer.TYPE, "playCount", false, "PLAY_COUNT");
        public final static Property VideoPath = new Property(3, String.class, "videoPath", false, "VIDEO_PATH");
        public final static Property FileSize = new Property(4, Long.TYPE, "fileSize", false, "FILE_SIZE");
    }

    public VideoCacheBeanDao(DaoConfig config) {
        super(config);
    }

    public VideoCacheBeanDao(DaoConfig config, DaoSession daoSession)  {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "VIDEO_CACHE_BEAN" (...), so it can run against an existing database without failing.
        // VIDEO_PATH is the only column that accepts NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
    db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_CACHE_BEAN\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," +
                "\"PLAY_TIME\" INTEGER NOT NULL ," +
                "\"PLAY_COUNT\" INTEGER NOT NULL ," +
                "\"VIDEO_PATH\" TEXT," +
                "\"FILE_SIZE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_CACHE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VideoCacheBean entity) {
        // The statement is reused between entities, so it is cleared first. A null key or
        // videoPath is skipped below, and after clearBindings a skipped parameter is bound as SQL
        // NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        // Bind indexes are 1-based, one above each column's Property ordinal.
        stmt.bindLong(2, entity.getPlayTime());
        stmt.bindLong(3, entity.getPlayCount());

        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(4, videoPath);
        }
        stmt.bindLong(5, entity.getFileSize());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VideoCacheBean entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        stmt.bindLong(2, entity.getPlayTime());
        stmt.bindLong(3, entity.getPlayCount());

        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(4, videoPath);
        }
        stmt.bindLong(5, entity.getFileSize());
    }

    @Override
    public final String updateKeyAfterInsert(VideoCacheBean entity, long rowId) {
        return entity.getKey();
    }

    public String getKey(VideoCacheBean entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    public boolean hasKey(VideoCacheBean entity) {
        return entity.getKey() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public VideoCacheBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start; for a query on this table
        // alone it is 0, so KEY is read from column 0 and FILE_SIZE from column 4. Only the two
        // TEXT columns are checked for NULL, and the other three are read as numbers.
        VideoCacheBean entity = new VideoCacheBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
            cursor.getLong(offset + 1),
            cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getLong(offset + 4)
        );
        return entity;
    }

    /**
     * Refills an existing instance instead of creating one, reading the same columns at the same
     * offsets as the constructor-based readEntity above.
     */
    public void readEntity(Cursor cursor, VideoCacheBean entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPlayTime(cursor.getLong(offset + 1));
        entity.setPlayCount(cursor.getInt(offset + 2));
        entity.setVideoPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileSize(cursor.getLong(offset + 4));
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

}
