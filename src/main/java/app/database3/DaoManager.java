/*
 * Lazily opens the greenDAO database file "data.db" through DbOpenHelper and hands out one shared
 * DaoMaster and DaoSession, all kept in static fields behind a double-checked singleton. init must
 * store a Context before the first getDaoMaster or getDaoSession call, because the helper is built
 * from that context. closeDataBase closes the helper first and then clears and drops the session
 * and the master, so the next getDaoSession call reopens the database and builds a new session.
 */
package app.database3;

import android.content.Context;

import app.dao.DaoMaster;
import app.dao.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 *
 * @Des 数据库管理类
 */
public final class DaoManager {

    public static volatile DaoManager instance;
    public static DaoMaster daoMaster;
    public static DaoSession daoSession;
    public Context context;
    public static DbOpenHelper helper;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
     * built instance, and the lock ensures only one instance is ever created.
     */
    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 关闭DaoSession
     */
    public void closeDaoSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
    }

    public void closeDataBase() {
        closeHelper();
        closeDaoSession();
        daoMaster = null;
    }

    /**
     * 关闭dbHelper
     */
    public void closeHelper() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // Asking for a writable database here is what makes SQLite run DbOpenHelper.onUpgrade
            // when the stored schema version is older than the current one.
            helper = new DbOpenHelper(context, "data.db", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * 获取当前DaoSession
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            // IdentityScopeType.None keeps no entity cache in the session, so each query builds
            // fresh objects instead of returning ones already loaded.
            daoSession = daoMaster.newSession(IdentityScopeType.None);
        }
        return daoSession;
    }

    /**
     * 设置debug模式开启或关闭
     */
    public void setDebug(boolean flag) {
        QueryBuilder.LOG_SQL = flag;
        QueryBuilder.LOG_VALUES = flag;
    }

    public void init(Context context) {
        this.context = context;
    }
}
