/*
 * Runnable that writes a list of DefRoomBean rows through the session of a DefRoomManager, with
 * kind choosing between plain inserts and inserts inside one transaction.
 */
package app.database3;

import com.evvera.iot.bean.result.DefRoomBean;
import com.evvera.iot.db.DefRoomManager;

import java.util.List;

public final class DefRoomInsertTask implements Runnable {

    public final int kind;
    public final DefRoomManager manager;
    public final List items;

    @Override
    public final void run() {
        // Kind 1 inserts nothing itself; it runs a kind 2 task inside runInTx, so the default
        // branch does the row-by-row inserts within one transaction. Kinds 0 and 2 insert directly
        // and open no transaction of their own.
        switch (kind) {
            case 0:
                for (DefRoomBean bean : (List<DefRoomBean>) items) {
                    // insertOrReplace overwrites a row with the same key, so when the list holds
                    // duplicate beans, the last one is the one stored.
                    manager.dbManager.getDaoSession().insertOrReplace(bean);
                }
                break;
            case 1:
                // 在事务中批量插入
                manager.dbManager.getDaoSession().runInTx(new DefRoomInsertTask(manager, items, 2));
                break;
            default:
                for (DefRoomBean bean : (List<DefRoomBean>) items) {
                    manager.dbManager.getDaoSession().insertOrReplace(bean);
                }
                break;
        }
    }

    public DefRoomInsertTask(DefRoomManager manager, List items, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.items = items;
    }
}
