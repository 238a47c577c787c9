/*
 * Routes the outcomes of thermo-hygrometer notification-settings calls to
 * TempHumidityNotifyPresenter, with kind choosing how obj is cast. Kind 0 is a server query
 * result, 1 a query error, 2 a settings-save error, and any other value a locally read
 * SmokeSettingsBean. Success paths hide loading and hand the settings to an attached view;
 * failures go through the owner's notify methods.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QuerySmokeResult;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.xsense.security.R;

import app.log.AppLog;

import io.reactivex.functions.Consumer;

public final class NotificationSettingsConsumer implements Consumer {
    public final int kind;
    public final TempHumidityNotifyPresenter owner;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
            {
                TempHumidityNotifyPresenter tempHumidityNotifyPresenter_ = owner;
                QuerySmokeResult objs1 = (QuerySmokeResult) obj;
                AppLog.d("查询温湿度计通知设置 result: " + objs1.toString());
                // Only reCode "200" is success. Any other code, including null, is reported as the
                // generic server error.
                if ("200".equals(objs1.getReCode())) {
                    SmokeSettingsBean result_= objs1.getReData();
                    tempHumidityNotifyPresenter_.hideLoading();
                    if (tempHumidityNotifyPresenter_.getView() != null) {
                        tempHumidityNotifyPresenter_.getView().getNotificationDataSuccess(result_);
                    }
                } else {
                    tempHumidityNotifyPresenter_.notifyQueryFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                return;
            }
            // Kinds 1 and 2 both log and print the Throwable. They differ only in the log text and
            // whether notifyQueryFailure or notifySetFailure receives the message.
            case 1:
            {
                TempHumidityNotifyPresenter tempHumidityNotifyPresenter2 = owner;
                Throwable objs2 = (Throwable) obj;
                AppLog.w("查询温湿度计通知设置 error: " + objs2.toString());
                objs2.printStackTrace();
                tempHumidityNotifyPresenter2.notifyQueryFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            case 2:
            {
                TempHumidityNotifyPresenter tempHumidityNotifyPresenter3 = owner;
                Throwable objs3 = (Throwable) obj;
                AppLog.w("设置温湿度计通知 error: " + objs3.toString());
                objs3.printStackTrace();
                tempHumidityNotifyPresenter3.notifySetFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            // The local path delivers settings exactly like a successful server query, but does no
            // reCode check and logs after notifying the view.
            default:
            {
                SmokeSettingsBean shadowBean = (SmokeSettingsBean) obj;
                owner.hideLoading();
                if (owner.getView() != null) {
                    owner.getView().getNotificationDataSuccess(shadowBean);
                }
                AppLog.d("本地查询ShadowBean");
            }
        }
    }

    public NotificationSettingsConsumer(TempHumidityNotifyPresenter tempHumidityNotifyPresenter, int i) {
        this.kind = i;
        this.owner = tempHumidityNotifyPresenter;
    }
}
