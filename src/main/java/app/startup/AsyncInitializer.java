/*
 * Start-up work that may run off the main thread once the main screen is up: opening the camera
 * SDK's local database (upload log and video cache tables) with the application context.
 */
package app.startup;

import android.content.Context;

import app.database.DbManager;

public final class AsyncInitializer {

    public static void initAsync(Context context) {
        DbManager manager = DbManager.getInstance();
        synchronized (manager) {
            if (manager.daoSession == null) {
                manager.init(context.getApplicationContext());
            }
        }
    }
}
