/*
 * Runnable that writes every list element through the DAO session's insertOrReplace, either
 * directly or inside a single session transaction.
 */
package app.mvp;

import com.evvera.iot.base.BaseDao;

import java.util.List;
import java.util.Objects;

public final class DaoInsertTask implements Runnable {
    /**
     * Mode 1 wraps the work in runInTx. Modes 0, 2 and any other value insert directly.
     */
    public final int mode;
    public final BaseDao dao;
    public final List list;

    public DaoInsertTask(BaseDao dao, List list, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                // Runs the plain insert inside a single transaction
                dao.dbManager.getDaoSession().runInTx(new DaoInsertTask(dao, list, 2));
                return;
            case 0:
            default:
                Objects.requireNonNull(dao);
                for (Object item : list) {
                    // insertOrReplace overwrites a row with the same key instead of failing, so
                    // duplicates in the list leave the last one stored.
                    dao.dbManager.getDaoSession().insertOrReplace(item);
                }
        }
    }
}
