/*
 * Handles a Throwable raised by a light-schedule request. It logs and prints the error, then
 * reports the connection-error text to the repository method that matches the kind: 0 for setting
 * the schedule, 1 for querying it, any other value for setting the name. The caller's callback is
 * passed through unchanged so the repository can notify it.
 */
package app.device.sync;

import com.xsense.security.R;

import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.ResourceUtils;
import io.reactivex.functions.Consumer;

/**
 * 智能灯日程表请求的错误回调
 */

public final class ScheduleErrorCallback implements Consumer {

    public final LightScheduleRepository presenter;

    public final ResultCallback callback;

    /**
     * 0 and 1 select the set and query branches; every other value is treated as a name change.
     */
    public final int kind;

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                // The argument is cast without checking, so anything other than a Throwable raises
                // ClassCastException here.
                Throwable error = (Throwable) o;
                AppLog.w("\u4fee\u6539\u667a\u80fd\u706f\u65e5\u7a0b\u8868\u8bf7\u6c42 error: " + error.toString());
                error.printStackTrace();
                this.presenter.notifyChangeScheduleFailure(ResourceUtils.getStringById(R.string.sever_connection_error), this.callback);
                return;
            }
            case 1: {
                Throwable error = (Throwable) o;
                AppLog.w("\u67e5\u8be2\u667a\u80fd\u706f\u65e5\u7a0b\u8868\u8bf7\u6c42 error: " + error.toString());
                error.printStackTrace();
                this.presenter.notifyQueryScheduleFailure(ResourceUtils.getStringById(R.string.sever_connection_error), this.callback);
                return;
            }
            default: {
                Throwable error = (Throwable) o;
                AppLog.w("\u4fee\u6539\u667a\u80fd\u706f\u65e5\u7a0b\u8868\u540d\u5b57 error: " + error.toString());
                error.printStackTrace();
                this.presenter.notifyChangeNameFailure(ResourceUtils.getStringById(R.string.sever_connection_error), this.callback);
                return;
            }
        }
    }

    public ScheduleErrorCallback(final LightScheduleRepository presenter, final ResultCallback callback, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.callback = callback;
    }

}
