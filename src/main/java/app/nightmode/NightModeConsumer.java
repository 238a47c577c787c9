/*
 * Handles the responses of the night-mode requests that NightModeModel sends, with kind choosing
 * the role. Kind 0 is the query's success handler and kind 1 the query's error handler. Any other
 * kind (the model passes 2) is the error handler of the change request. Each instance holds the
 * model and the caller's callback from the request that created it. Every failure goes back
 * through the model's notify methods, which ignore a null callback.
 */
package app.nightmode;

import com.evvera.iot.bean.result.QueryNightModeResult;
import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;
import com.xsense.security.R;

import java.util.List;

import app.mvp.ResultCallback;

import app.util.CheckUtils;
import app.util.ResourceUtils;

import app.log.AppLog;

import io.reactivex.functions.Consumer;

public final class NightModeConsumer implements Consumer {
    public final int kind;
    public final NightModeModel model;
    public final ResultCallback callback;

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                NightModeModel model = this.model;
                ResultCallback callback = this.callback;
                QueryNightModeResult result = (QueryNightModeResult) value;
                AppLog.d("查询夜晚模式 result: " + result.toString());
                if ("200".equals(result.getReCode())) {
                    List<XP02SMRNightModeItem> reData = result.getReData();
                    XP02SMRNightModeItem item;
                    // A successful reply with no items still counts as success and carries a
                    // freshly constructed item, so on code "200" the callback receives a non-null
                    // item.
                    if (CheckUtils.isEmpty(reData)) {
                        item = new XP02SMRNightModeItem();
                    } else {
                        // All items have their UTC fields converted to local start time, end time
                        // and week days, but only the first item is delivered.
                        NightModeModel.handleUTCTime(reData);
                        item = reData.get(0);
                    }
                    if (callback != null) {
                        callback.onSuccess(item);
                        return;
                    }
                } else {
                    // Any other reCode is reported with the same server connection message used
                    // for transport errors.
                    model.notifyError(ResourceUtils.getStringById(R.string.sever_connection_error), callback);
                }
                return;
            }
            case 1: {
                NightModeModel model = this.model;
                ResultCallback callback = this.callback;
                Throwable e = (Throwable) value;
                AppLog.w("查询夜晚模式 error: " + e.toString());
                e.printStackTrace();
                model.notifyError(ResourceUtils.getStringById(R.string.sever_connection_error), callback);
                return;
            }
            default: {
                NightModeModel model = this.model;
                ResultCallback callback = this.callback;
                Throwable e = (Throwable) value;
                AppLog.w("修改夜晚模式请求 error: " + e.toString());
                e.printStackTrace();
                model.notifyNetworkError(ResourceUtils.getStringById(R.string.sever_connection_error), callback);
            }
        }
    }

    public NightModeConsumer(NightModeModel model, ResultCallback alarmCallback, int kind) {
        this.kind = kind;
        this.model = model;
        this.callback = alarmCallback;
    }
}
