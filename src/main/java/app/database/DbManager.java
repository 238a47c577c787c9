/*
 * Lazily creates one helper, database, master and session for the "app_data" database and keeps
 * them in the shared INSTANCE.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ai.addxbase.A4xContext;
import app.database2.DaoSession;

public final class DbManager {
    public DaoMaster.DatabaseOpenHelper daoHelper;
    public DaoMaster daoMaster;
    public DaoSession daoSession;

    public SQLiteDatabase db;

    public static DbManager INSTANCE = new DbManager();

    public DbManager() {
    }

    /**
     * Synchronized so that two concurrent first callers do not both run init; later calls return
     * the cached session.
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            init(A4xContext.getInstance().getmContext());
        }
        return daoSession;
    }

    /**
     * Opening the writable database here triggers DaoMaster's onCreate seeding when the file is
     * first created.
     */
    public void init(Context context) {
        daoHelper = new DaoMaster.DatabaseOpenHelper(context, "app_data");
        db = daoHelper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static DbManager getInstance() {
        return INSTANCE;
    }

    /**
     * These getters return null until init has run, whether it is called directly or through
     * getDaoSession.
     */
    public DaoMaster.DatabaseOpenHelper getDaoHelper() {
        return daoHelper;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public SQLiteDatabase getDb() {
        return db;
    }
}
