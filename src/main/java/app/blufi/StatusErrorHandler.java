/*
 * Turns a failed status query into a failure callback. The kind chosen at construction picks which
 * DeviceStatusService notifier gets the message, so one class serves all three query methods. Each
 * branch logs the throwable's text and prints its stack trace. It then reports the same localized
 * server-connection-error string, so the callback never sees the exception itself.
 */
package app.blufi;


import io.reactivex.functions.Consumer;
public final class StatusErrorHandler implements Consumer {
    public final int kind;
    public final app.blufi.DeviceStatusService owner;
    public final app.mvp.ResultCallback callback;
    @Override public final void accept(Object p1) {
        // Kind 0 comes from queryDeviceSnStatus, kind 1 from queryStationSnStatus and kind 2 from
        // queryMasterSnStatus; any value other than 0 or 1 falls to the master branch.
        switch (kind) {
        case 0: {
            app.blufi.DeviceStatusService service = owner;
            app.mvp.ResultCallback resultCallback = callback;
            // The argument is cast without a check, so a value that is not a Throwable would throw
            // ClassCastException here.
            Throwable throwable = (Throwable) p1;
            app.log.AppLog.e("查询子设备sn状态 error: " + throwable.toString());
            throwable.printStackTrace();
            service.notifyDeviceFailure(com.evvera.iot.base.WeApplication.getContext().getString(com.xsense.security.R.string.sever_connection_error), resultCallback);
            break;
        }
        case 1: {
            app.blufi.DeviceStatusService service = owner;
            app.mvp.ResultCallback resultCallback = callback;
            Throwable throwable = (Throwable) p1;
            app.log.AppLog.e("查询基站状态 error: " + throwable.toString());
            throwable.printStackTrace();
            service.notifyStationFailure(com.evvera.iot.base.WeApplication.getContext().getString(com.xsense.security.R.string.sever_connection_error), resultCallback);
            break;
        }
        default: {
            app.blufi.DeviceStatusService service = owner;
            app.mvp.ResultCallback resultCallback = callback;
            Throwable throwable = (Throwable) p1;
            app.log.AppLog.e("查询主设备sn状态 error: " + throwable.toString());
            throwable.printStackTrace();
            service.notifyMasterFailure(com.evvera.iot.base.WeApplication.getContext().getString(com.xsense.security.R.string.sever_connection_error), resultCallback);
            break;
        }
        }
    }
    public StatusErrorHandler(DeviceStatusService owner, app.mvp.ResultCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }
}
