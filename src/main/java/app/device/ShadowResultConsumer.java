/*
 * Routes results from the device detail presenter's reactive streams to its view, with caseId
 * choosing the handler. Case 0 shows a locally cached device shadow, and case 1 reports a failed
 * update of the notification settings. Cases 2 and 3 handle the success and the error of the
 * notification-settings query, and any other id shows locally cached settings. Because accept
 * receives an untyped Object, each instance must be subscribed to a stream whose values match the
 * cast for its case.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySmartNotificationResult;
import com.evvera.iot.bean.result.SmartSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class ShadowResultConsumer
        implements Consumer {

    public final int caseId;
    public final DeviceDetailPresenter owner;

    public ShadowResultConsumer(DeviceDetailPresenter owner, int id) {
        this.caseId = id;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (this.caseId) {
            case 0:
                owner.getView().onGetDeviceInfoSuccess((DeviceShadowBean) o);
                AppLog.d("本地查询ShadowBean");
                return;

            case 1: {
                Throwable e = (Throwable) o;
                AppLog.w("设置快递柜通知参数 error: " + e.toString());
                e.printStackTrace();
                // The error detail is only logged; the view always receives the generic
                // connection-error text.
                String error = WeApplication.getContext().getString(R.string.sever_connection_error);
                owner.hideLoading();
                if (owner.getView() != null) {
                    owner.getView().onSetNotificationFailed(error);
                }
                return;
            }

            case 2: {
                QuerySmartNotificationResult result = (QuerySmartNotificationResult) o;
                AppLog.d("查询快递柜通知设置 result: " + result.toString());
                // Only reCode "200" counts as success; any other code, including null, goes to
                // failNotification with the generic error.
                if ("200".equals(result.getReCode())) {
                    SmartSettingsBean settingsBean = (SmartSettingsBean) result.getReData();
                    owner.hideLoading();
                    if (owner.getView() != null) {
                        owner.getView().onQueryNotificationSuccess(settingsBean);
                    }
                } else {
                    // failNotification hides loading itself, so this branch needs no separate
                    // hideLoading call.
                    owner.failNotification(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                return;
            }

            case 3: {
                Throwable e = (Throwable) o;
                AppLog.w("查询快递柜通知设置 error: " + e.toString());
                e.printStackTrace();
                owner.failNotification(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }

            default:
                owner.getView().onQueryNotificationSuccess((SmartSettingsBean) o);
                AppLog.d("本地查询ShadowBean");
                return;

        }
    }
}
