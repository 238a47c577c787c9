/*
 * Packages a thumbnail result and its listener so the onFinish call can run later on whatever
 * executes this Runnable. Both branches of the switch make the same call, so kind does not change
 * what happens.
 */
package app.ipc;

import com.evvera.iot.module.ipc.bean.IpcThumbnailBean;

import app.mvp.FinishWithResultListener;

public final class ThumbnailFinishRunnable implements Runnable {
    public final int kind;
    public final FinishWithResultListener listener;
    public final IpcThumbnailBean thumbnail;

    public ThumbnailFinishRunnable(FinishWithResultListener listener, IpcThumbnailBean thumbnail, int kind) {
        super();

        this.kind = kind;
        this.listener = listener;
        this.thumbnail = thumbnail;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                listener.onFinish(thumbnail);
                break;

            default:
                listener.onFinish(thumbnail);
                break;
        }
    }
}
