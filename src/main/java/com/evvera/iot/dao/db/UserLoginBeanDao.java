/*
 * Maps stored login records between UserLoginBean objects and a SQLite table as a greenDAO data
 * access object; each record has an integer key plus user id, password and login time as text. The
 * schema methods are static. The base class calls bindValues to fill insert and update statements,
 * readEntity to build objects from cursors, and updateKeyAfterInsert to store the generated row
 * id. All of these rely on the same column order: _id, USER_ID, PASSWORD, LOGIN_TIME.
 */
package com.evvera.iot.dao.db;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import com.evvera.iot.bean.common.UserLoginBean;

import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao.DaoSession;

public final class UserLoginBeanDao extends AbstractDao {

    public static final String TABLENAME = "USER_LOGIN_BEAN";

    public UserLoginBeanDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public UserLoginBeanDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * The unique index on USER_ID allows at most one row per non-null user id, so inserting a
     * second row for the same user fails unless the first is updated or deleted instead. When
     * ifNotExists is true, IF NOT EXISTS guards both statements.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"USER_LOGIN_BEAN\" (\"_id\" INTEGER PRIMARY KEY ,\"USER_ID\" TEXT,\"PASSWORD\" TEXT,\"LOGIN_TIME\" TEXT);");
        db.execSQL("CREATE UNIQUE INDEX " + (ifNotExists ? "IF NOT EXISTS " : "") + "IDX_USER_LOGIN_BEAN_USER_ID_DESC ON \"USER_LOGIN_BEAN\" (\"USER_ID\" DESC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_LOGIN_BEAN\"");
    }

    /**
     * Parameter indexes are 1-based and follow the column order; for example, password, with
     * Properties ordinal 2, binds at index 3. Clearing first keeps a skipped null field from
     * inheriting the value bound for an earlier entity.
     */
    @Override
    public final void bindValues(SQLiteStatement statement, Object object) {
        UserLoginBean userLoginBean = (UserLoginBean) object;
        statement.clearBindings();
        Long ID = userLoginBean.getID();
        if (ID != null) {
            statement.bindLong(1, ID);
        }
        String userId = userLoginBean.getUserId();
        if (userId != null) {
            statement.bindString(2, userId);
        }
        String password = userLoginBean.getPassword();
        if (password != null) {
            statement.bindString(3, password);
        }
        String loginTime = userLoginBean.getLoginTime();
        if (loginTime != null) {
            statement.bindString(4, loginTime);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload through greenDAO's statement wrapper, so any change to
     * one must be made to the other.
     */
    @Override
    public final void bindValues(DatabaseStatement databaseStatement, Object object) {
        UserLoginBean entity = (UserLoginBean) object;
        databaseStatement.clearBindings();
        Long ID = entity.getID();
        if (ID != null) {
            databaseStatement.bindLong(1, ID);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            databaseStatement.bindString(2, userId);
        }
        String password = entity.getPassword();
        if (password != null) {
            databaseStatement.bindString(3, password);
        }
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            databaseStatement.bindString(4, loginTime);
        }
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((UserLoginBean) entity);
    }

    /**
     * Returns null both for a null entity and for one whose ID has not been assigned yet.
     */
    public Long getKey(UserLoginBean entity) {
        if (entity != null) {
            return entity.getID();
        }
        return null;
    }

    @Override
    public boolean hasKey(Object entity) {
        return hasKey((UserLoginBean) entity);
    }

    /**
     * Not null-safe: a null entity throws NullPointerException.
     */
    public boolean hasKey(UserLoginBean entity) {
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Cursor columns offset + 0 to offset + 3 feed the constructor in table order, and the isNull
     * checks turn SQL NULL into Java null.
     */
    @Override
    public UserLoginBean readEntity(Cursor cursor, int offset) {
        return new UserLoginBean(cursor.isNull(offset + 0) ?
                null : Long.valueOf(cursor.getLong(offset + 0)),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull( offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (UserLoginBean) entity, offset);
    }

    /**
     * Overwrites all four fields of the given object, setting a field to null when its column is
     * NULL.
     */
    public void readEntity(Cursor cursor, UserLoginBean entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * Writes the row id SQLite assigned back into ID and returns it boxed; this is how an entity
     * inserted without an ID learns its key.
     */
    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((UserLoginBean) entity).setID(rowId);
        return Long.valueOf(rowId);
    }

    /**
     * Ordinals match the cursor offsets in readEntity and are one less than the bind indexes. ID
     * is the only primary key and maps to _id.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property LoginTime = new Property(3, String.class, "loginTime", false, "LOGIN_TIME");
    }

}
