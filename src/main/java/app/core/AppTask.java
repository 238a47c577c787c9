/*
 * Account chores run on the thread pool. Mode 1 forgets a stored login: the saved account with
 * the given user name is deleted from the local database.
 */
package app.core;

import app.database3.ManagerHolder;

public final class AppTask implements Runnable {
    public final String userName;
    public final int mode;

    public AppTask(String userName, int mode) {
        this.userName = userName;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            ManagerHolder.getUserLoginManager().deleteById(userName);
        }
    }
}
