/*
 * Adapts Rx consumer calls to an IStationCallBack, with kind deciding how the received object is
 * treated. Kind 0 is the error path: it logs, reports event "300202" and calls onFailure. Kinds 1
 * and 3 pass the received list to onSuccess. Kind 2 and any other value ignore the object and call
 * onSuccess with a new empty list.
 */
package app.house;

import com.evvera.iot.callback.IStationCallBack;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog;
import io.reactivex.functions.Consumer;
import app.util.EventReporter;

public final class StationQueryCallbackAdapter implements Consumer {

    public final int kind;
    public final IStationCallBack callback;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Throwable e = (Throwable) obj;
                AppLog.e(android.support.v4.media.a_2.t("查询基站错误: ").append(e.toString()).toString());
                // The message embeds the throwable's toString, which includes its class name as
                // well as its message.
                String message = "主动查询基站信息(接口)返回错误  错误信息：" + e;
                EventReporter.INSTANCE.eventAppOptException("300202", message);
                callback.onFailure(e.toString());
                break;
            }
            case 1:
                // The object is cast to a raw List without a check, so anything else passed with
                // kind 1 or 3 throws ClassCastException.
                callback.onSuccess((List) obj);
                break;
            case 2:
                // 出错时返回空列表
                callback.onSuccess(new ArrayList<>());
                break;
            case 3:
                callback.onSuccess((List) obj);
                break;
            default:
                callback.onSuccess(new ArrayList<>());
                break;
        }
    }

    public StationQueryCallbackAdapter(IStationCallBack callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
