/*
 * Handles the response to a light-schedule change request. Kind 0 handles the schedule request and
 * any other kind the name request. A "200" code reports success to the callback with the item;
 * failures go to the repository's onSetScheduleFailed or onSetNameFailed with the generic
 * set-failed text. All state is fixed in the constructor.
 */
package app.device.sync;

import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.result.RequestIdResult;
import com.xsense.security.R;

import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.ResourceUtils;
import io.reactivex.functions.Consumer;

/**
 * 修改智能灯日程表及名字的请求结果回调
 */
public final class ScheduleSetCallback implements Consumer {

    public final LightScheduleRepository presenter;

    public final LightScheduleItem item;

    public final ResultCallback callback;

    /**
     * 0 selects the schedule branch; every other value falls to default.
     */
    public final int kind;

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                RequestIdResult result = (RequestIdResult) o;
                AppLog.d("\u4fee\u6539\u667a\u80fd\u706f\u65e5\u7a0b\u8868\u8bf7\u6c42 result: " + result.toString());
                // The schedule branch needs both code "200" and a non-null data part, because the
                // request id is stored on the item before success is reported. A "200" without
                // data counts as a failure. The callback receives the same item instance, now
                // carrying that request id.
                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                    this.item.setRequestId(result.getReData().getRequestId());
                    // A null callback makes success silent, while the failure path still hands the
                    // null callback to the repository.
                    if (this.callback != null) {
                        this.callback.onSuccess(this.item);
                    }
                } else {
                    this.presenter.notifyChangeScheduleFailure(ResourceUtils.getStringById(R.string.tip_set_failed), this.callback);
                }
                return;
            }
            default: {
                RequestIdResult result = (RequestIdResult) o;
                AppLog.d("\u4fee\u6539\u667a\u80fd\u706f\u65e5\u7a0b\u8868\u540d\u5b57 result: " + result.toString());
                // The name request checks only the code, and the item is passed on unchanged.
                if ("200".equals(result.getReCode())) {
                    if (this.callback != null) {
                        this.callback.onSuccess(this.item);
                    }
                } else {
                    this.presenter.notifyChangeNameFailure(ResourceUtils.getStringById(R.string.tip_set_failed), this.callback);
                }
                return;
            }
        }
    }

    public ScheduleSetCallback(final LightScheduleRepository presenter, final LightScheduleItem item, final ResultCallback callback, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
        this.callback = callback;
    }
}
