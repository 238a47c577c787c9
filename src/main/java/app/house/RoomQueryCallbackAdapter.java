/*
 * Adapts Rx consumer calls to an IRoomCallBack: kind 0 passes a list to onSuccess, kind 1 reports
 * an error's message, and any other kind logs the error before reporting it.
 */
package app.house;

import com.evvera.iot.callback.IRoomCallBack;

import java.util.List;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class RoomQueryCallbackAdapter implements Consumer {

    public final int kind;
    public final IRoomCallBack callback;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                callback.onSuccess((List) obj);
                break;
            case 1:
                // getMessage can return null, so onFailure may receive null here and in the
                // default branch.
                callback.onFailure(((Throwable) obj).getMessage());
                break;
            default: {
                Throwable e = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t(" 查询Rooms异常: ").append(e.toString()).toString());
                callback.onFailure(e.getMessage());
                break;
            }
        }
    }

    public RoomQueryCallbackAdapter(IRoomCallBack callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
