/*
 * Maps RoomBean objects to rows of the ROOM_BEAN table of data.db through greenDAO: the Properties
 * (ordinal, property name, column), the table SQL, statement binding and cursor reading all keep
 * the column order of the entity's full constructor. The unique index on house, room and user name
 * makes a saved room list replace the rows stored for the same room.
 */
package com.evvera.iot.dao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.evvera.iot.bean.result.RoomBean;
import app.dao.DaoSession;

/** 
 * DAO for table "ROOM_BEAN".
*/
public class RoomBeanDao extends AbstractDao<RoomBean, Long> {

    /**
     * Table name greenDAO uses in its generated SQL; it must match the quoted name written out in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "ROOM_BEAN";

    /**
     * Properties of entity RoomBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its column's place in the cursor and one less than its bind
         * index: ID 0 is read at offset + 0 and bound at 1, Sort 4 is read at offset + 4 and bound
         * at 5. The "_id" column with the primary-key flag set makes ID the key for load, update
         * and delete.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property HouseId = new Property(1, String.class, "houseId", false, "HOUSE_ID");
        public final static Property RoomId = new Property(2, String.class, "roomId", false, "ROOM_ID");
        public final static Property RoomName = new Property(3, String.class, "roomName", false, "ROOM_NAME");
        /**
         * Sort is a primitive int, so its column is NOT NULL and it is bound and read with no null
         * check, unlike the text columns.
         */
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(6, String.class, "userName", false, "USER_NAME");
    }


    public RoomBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Both constructors only hand their arguments to AbstractDao; this one also links the DAO to
     * its DaoSession.
     */
    public RoomBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both the table and the index statement. With ifNotExists true,
        // a second call leaves an existing table and index in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, the bindValues indexes and the
        // readEntity offsets. "_id" INTEGER PRIMARY KEY is SQLite's rowid alias. The unique index
        // below spans HOUSE_ID, ROOM_ID and USER_NAME but not USER_ID, so two rows that differ
        // only in USER_ID collide. SQLite counts NULLs in a unique index as distinct, so a row
        // with any of those three null never collides.
        db.execSQL("CREATE TABLE " + constraint + "\"ROOM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"HOUSE_ID\" TEXT," + // 1: houseId
                "\"ROOM_ID\" TEXT," + // 2: roomId
                "\"ROOM_NAME\" TEXT," + // 3: roomName
                "\"SORT\" INTEGER NOT NULL," + // 4: sort
                "\"USER_ID\" TEXT," + // 5: userId
                "\"USER_NAME\" TEXT);"); // 6: userName
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ROOM_BEAN_HOUSE_ID_DESC_ROOM_ID_DESC_USER_NAME_DESC ON \"ROOM_BEAN\"" +
                " (\"HOUSE_ID\" DESC,\"ROOM_ID\" DESC,\"USER_NAME\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its unique index, so no separate statement is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROOM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoomBean entity) {
        // The statement is reused between entities, and a null field skips its bind. Without the
        // clear, the previous entity's value would stay in that slot; a cleared slot binds as
        // NULL.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        // A null ID leaves parameter 1 NULL, so SQLite picks the rowid on insert and
        // updateKeyAfterInsert writes it back.
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(2, houseId);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(3, roomId);
        }
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(4, roomName);
        }
        stmt.bindLong(5, entity.getSort());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RoomBean entity) {
        // Same bindings, in the same order, as the DatabaseStatement overload, for the Android
        // SQLiteStatement path; the two must change together.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String houseId = entity.getHouseId();
        if (houseId != null) {
            stmt.bindString(2, houseId);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(3, roomId);
        }
 
        String roomName = entity.getRoomName();
        if (roomName != null) {
            stmt.bindString(4, roomName);
        }
        stmt.bindLong(5, entity.getSort());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. The offset lets the same reader work when ROOM_BEAN's columns
        // start later in a wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RoomBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the full constructor's parameter order, which is the column order.
        // Swapping two String columns would still compile but silently mix the fields.
        RoomBean entity = new RoomBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // houseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roomId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // roomName
            cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // userName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RoomBean entity, int offset) {
        // Refills an existing object in place, with the same null handling as the constructor
        // path.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHouseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoomId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoomName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // SORT is NOT NULL, so getInt is called with no isNull check.
        entity.setSort(cursor.getInt(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RoomBean entity, long rowId) {
        // rowId is the new row's SQLite rowid, which equals _id through the INTEGER PRIMARY KEY
        // alias. Storing it lets a later update or delete of the same object reach this row.
        entity.setID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RoomBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoomBean entity) {
        // An entity whose ID is still null counts as not yet stored.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows rows to be updated and entities to be refilled in place.
        return true;
    }
    
}
