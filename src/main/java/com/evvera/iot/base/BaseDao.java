/*
 * Generic greenDAO helper built on the shared DaoManager singleton and its DaoSession. Most
 * methods wrap a session call and turn exceptions into logs and boolean, empty or null results
 * instead of throwing; queryById and getTablename are the exceptions. Batch deletes and updates
 * run inside one transaction, and inserts run either on the caller thread or as tasks handed to
 * ThreadPoolManager.
 */
package com.evvera.iot.base;

import android.content.Context;
import android.util.Log;

import app.account.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

import app.dao.DaoSession;

import app.database3.DaoManager;

import app.util.ThreadPoolManager;

import app.mvp.DaoInsertTask;

import app.log.AppLog;

import org.greenrobot.greendao.AbstractDao;

public class BaseDao<T> {
    public DaoManager dbManager;
    public DaoSession daoSession;

    public BaseDao(Context context) {
        dbManager = DaoManager.getInstance();
        // dbManager is the shared singleton, so every BaseDao instance uses the same session, and
        // init is called again on each construction.
        dbManager.init(context);
        daoSession = dbManager.getDaoSession();
        dbManager.setDebug(true);
    }

    public boolean deleteAll(final Class entryClass) {
        boolean retBool = false;
        try {
            dbManager.getDaoSession().deleteAll(entryClass);
            retBool = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retBool;
    }

    public boolean deleteMultObject(final List<T> list, final Class tClass) {
        boolean retBool = true;
        // A null or empty list skips all work and reports true.
        if ((list != null) && !list.isEmpty()) {
            try {
                // runInTx runs all deletes in one transaction, so one failure rolls back the whole
                // batch and the method returns false.
                daoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        for (T item : list) {
                            BaseDao.this.daoSession.delete(item);
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("BaseDao", e.toString());
                e.printStackTrace();
                retBool = false;
            }

        }
        return retBool;
    }

    public boolean deleteObject(T currentObject) {
        boolean result = false;
        try {
            daoSession.delete(currentObject);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.w("删除数据库object异常: " + currentObject.toString());
            return false;
        }

        return result;
    }

    public void insertCurrentThread(T item) {
        try {
            // insertOrReplace overwrites a row with the same key instead of failing on a
            // duplicate; errors are only printed.
            dbManager.getDaoSession().insertOrReplace(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertInBackground(T item) {
        try {
            // Returns as soon as the task is queued, and the result of the insert is not reported
            // to the caller.
            ThreadPoolManager.getInstance().executeTask(new TaskRunnable(BaseDao.this, item, 17));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertListCurrentThread(final List<T> list) {
        if ((list != null) && !list.isEmpty()) {
            try {
                dbManager.getDaoSession().runInTx(new DaoInsertTask(this, list, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean insertListInBackground(final List<T> list) {
        boolean result = true;
        if ((list != null) && !list.isEmpty()) {
            try {
                // true only means the task was submitted, or that the list was null or empty; a
                // failure inside the background insert does not change it.
                ThreadPoolManager.getInstance().executeTask(new DaoInsertTask(this, list, 1));
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    public List<T> queryAll(Class entityClass) {
        // Starts as an empty list, so a failed load returns an empty list rather than null.
        List<T> retList = new ArrayList();
        try {
            AbstractDao dao = daoSession.getDao(entityClass);
            retList = dao.loadAll();
        } catch (Exception e) {
            Log.e("BaseDao", e.toString());
        }
        return retList;
    }

    public List<T> queryObject(Class entityClass, String sql, String... params) {
        // Unlike queryAll, this returns null when no DAO is registered for the class or the query
        // throws, so callers must check for null.
        List<T> retList = null;
        try {
            AbstractDao dao = daoSession.getDao(entityClass);
            if (dao == null) {
                return null;
            }
            // sql is passed to greenDAO's queryRaw as a WHERE clause, with params as its selection
            // arguments.
            retList = dao.queryRaw(sql, params);
        } catch (Exception e) {
            Log.e("BaseDao", e.toString());
            e.printStackTrace();
        }
        return retList;
    }

    public void updateMultObject(final List<T> list, final Class tClass) {
        if ((list != null) && !list.isEmpty()) {
            try {
                // All updates share one transaction; a failure is only logged, the batch rolls
                // back and nothing is returned.
                daoSession.runInTx(new Runnable() {
                    @Override
                    public void run() {
                        for (T item : list) {
                            BaseDao.this.daoSession.update(item);
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("BaseDao", e.toString());
                e.printStackTrace();
            }
        }
    }

    public void updateObject(T item) {
        if (item == null) {
            return;
        }

        try {
            dbManager.getDaoSession().update(item);
        } catch (Exception e) {
            Log.e("BaseDao", e.toString());
            e.printStackTrace();
        }
    }

    public void closeDataBase() {
        dbManager.closeDataBase();
    }

    public T queryById(long id, Class tClass) {
        // Looks up by SQLite row id; there is no catch here, so an unknown class or a database
        // error reaches the caller.
        return (T) daoSession.getDao(tClass).loadByRowId(id);
    }

    public String getTablename(Class tClass) {
        return daoSession.getDao(tClass).getTablename();
    }
}
