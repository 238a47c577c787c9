/*
 * Shared Runnables that capture nothing, one static instance per action, each chosen by the case
 * number c given at construction: l cancels the storage-permission dialog, m and n acknowledge the
 * playback no-access dialog, and s hands the stored master list to the home pages once a house load
 * has finished. Dismissing the dialogs is done by the dialogs themselves, so those actions (and q)
 * have nothing more to do.
 */
package androidx.camera.core;

import com.evvera.iot.bean.event.UpdateDeviceEvent;

import org.greenrobot.eventbus.EventBus;

import app.alarm3.AccountDataStore;

public final class w_2 implements Runnable {
    public static final w_2 l = new w_2(0);
    public static final w_2 m = new w_2(1);
    public static final w_2 n = new w_2(2);
    public static final w_2 q = new w_2(3);
    public static final w_2 s = new w_2(4);

    public final int c;

    public w_2(int c) {
        this.c = c;
    }

    @Override
    public void run() {
        switch (c) {
            case 4:
                // The device and room pages rebuild from this list and write it back to the store.
                EventBus.getDefault().post(new UpdateDeviceEvent(AccountDataStore.getInstance().getMasterList()));
                return;
            default:
                return;
        }
    }
}
