/*
 * Passes the outcome of a smoke settings request to a FinishWithResultListener. One instance with
 * type 0 handles the emitted SmokeSettingsBean; instances with any other type handle the error and
 * report null instead.
 */
package app.house;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.result.SmokeSettingsBean;

import app.mvp.FinishWithResultListener;

/**
 * 将烟雾设置结果回调给监听者，type 为 0 时传结果，其它值（异常）时传 null
 */
public final class SmokeSettingsConsumer implements Consumer {

    public final int type;
    public final FinishWithResultListener callback;

    public SmokeSettingsConsumer(FinishWithResultListener callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        switch (this.type) {
            case 0: {
                SmokeSettingsBean smokeSettingsBean = (SmokeSettingsBean) o;
                // A null listener is allowed: the result is then dropped without error.
                if (this.callback != null) {
                    this.callback.onFinish(smokeSettingsBean);
                }
                return;
            }
            default: {
                if (this.callback != null) {
                    // The error value itself is not passed on, so the listener sees only null.
                    this.callback.onFinish(null);
                }
                return;
            }
        }
    }
}
