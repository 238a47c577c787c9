/*
 * Handles the outcome of a system-configuration query for a StationOtaPresenter. Kind 0 receives
 * the result and any other kind receives the error, so one instance is made for each outcome. Both
 * branches only log and hide the loading indicator.
 */
package app.device;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.result.QueryDeviceControlResult;

import app.log.AppLog;

public final class ControlResultConsumer implements Consumer {
    public final int kind;
    public final StationOtaPresenter presenter;

    public ControlResultConsumer(StationOtaPresenter stationOtaPresenter, int kind) {
        presenter = stationOtaPresenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        // The cast depends on kind, so passing the wrong object type throws.
        switch (kind) {
            case 0: {
                QueryDeviceControlResult result = (QueryDeviceControlResult) o;
                AppLog.d("查询系统配置 result: " + result);
                presenter.hideLoading();
                return;
            }
            default: {
                Throwable error = (Throwable) o;
                AppLog.w("查询系统配置 error: " + error.toString());
                presenter.hideLoading();
                return;
            }
        }
    }
}
