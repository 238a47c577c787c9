/*
 * Logs the message of the Throwable given to accept and picks the log call by level: 0 uses
 * AppLog.warn and any other level uses AppLog.debug. The shared instances can be passed directly
 * as error consumers, as DeviceInfoPresenter does with LOG_WARN.
 */
package app.devicesetup;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer {
    public final int level;
    public final static ErrorLogger LOG_WARN = new ErrorLogger(0);
    public final static ErrorLogger LOG_DEBUG = new ErrorLogger(1);
    public final static ErrorLogger LOG_ERROR = new ErrorLogger(2);
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        switch (this.level) {
            case 0:
                AppLog.w(throwable.getMessage());
                return;
            case 1:
                AppLog.d(throwable.getMessage());
                return;
            default:
                AppLog.d(throwable.getMessage());
                return;
        }
    }

    public ErrorLogger(int i) {
        this.level = i;
    }
}
