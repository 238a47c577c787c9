/*
 * Maps TimeZoneBean objects to rows of the TIME_ZONE_BEAN table of the app_data database through
 * greenDAO. The entity has no key: rows are only inserted (seeded from timeZone.json) and read
 * back.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.database.TimeZoneBean;
import app.database2.DaoSession;

/** 
 * DAO for table "TIME_ZONE_BEAN".
*/
public class TimeZoneBeanDao extends AbstractDao<TimeZoneBean, Void> {

    /**
     * Table name for greenDAO's generated SQL; the quoted name written out in createTable and
     * dropTable must stay equal to it.
     */
    public static final String TABLENAME = "TIME_ZONE_BEAN";

    /**
     * Properties of entity TimeZoneBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position: OffSet 0, Key 1, DisplayName 2,
         * Zone 3. These match offset + n in readEntity and bind index n + 1 in bindValues; false
         * marks none of them as a primary key.
         */
        public final static Property OffSet = new Property(0, int.class, "offSet", false, "OFF_SET");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property DisplayName = new Property(2, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Zone = new Property(3, String.class, "zone", false, "ZONE");
    }


    public TimeZoneBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by app.database2.DaoSession, which passes in its own cloned copy of the config.
     */
    public TimeZoneBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table; with false,
        // creating a table that is already there throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OFF_SET is NOT NULL because offSet is a primitive int; the three text columns accept
        // NULL for null strings.
        db.execSQL("CREATE TABLE " + constraint + "\"TIME_ZONE_BEAN\" (" + //
                "\"OFF_SET\" INTEGER NOT NULL," + // 0: offSet
                "\"KEY\" TEXT," + // 1: key
                "\"DISPLAY_NAME\" TEXT," + // 2: displayName
                "\"ZONE\" TEXT);"); // 3: zone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIME_ZONE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TimeZoneBean entity) {
        // clearBindings must come first because greenDAO reuses one insert statement. A null field
        // skips its bind, and without the clear that slot would keep the previous row's string
        // instead of NULL.
        stmt.clearBindings();
        // Bind indexes start at 1, one above the Property ordinals: offSet at ordinal 0 binds to
        // 1, and zone at 3 binds to 4.
        stmt.bindLong(1, entity.getOffSet());
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(3, displayName);
        }
 
        String zone = entity.getZone();
        if (zone != null) {
            stmt.bindString(4, zone);
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for a raw SQLite statement; any column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TimeZoneBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getOffSet());
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(3, displayName);
        }
 
        String zone = entity.getZone();
        if (zone != null) {
            stmt.bindString(4, zone);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public TimeZoneBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of OFF_SET, nonzero when these columns follow others in a
        // row. getInt on OFF_SET needs no null check because the column is NOT NULL.
        TimeZoneBean entity = new TimeZoneBean( //
            cursor.getInt(offset + 0), // offSet
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // displayName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // zone
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TimeZoneBean entity, int offset) {
        // Overwrites all four fields of an existing object, setting a string to null where its
        // column is NULL.
        entity.setOffSet(cursor.getInt(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDisplayName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setZone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /**
     * rowId is ignored and nothing is stored, since the entity has no field to hold a key.
     */
    @Override
    protected final Void updateKeyAfterInsert(TimeZoneBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(TimeZoneBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(TimeZoneBean entity) {
        // The entity has no primary key.
        return false;
    }

    /**
     * true lets greenDAO's bulk insert pass each new row id to updateKeyAfterInsert, which
     * discards it.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
