/*
 * MQTT callback for installation-test reports. It casts the result to DrivewayInstallTestBean and
 * logs it, then sends each notice for the owner's device with a mailbox event ID to the view.
 */
package app.devicesetup;

import android.text.TextUtils;

import app.callback.ResultCallbackI;
import app.chart.EventIdUtils;
import app.log.AppLog;

import com.evvera.iot.ams.bean.DrivewayInstallTestBean;

public final class InstallTestListener implements ResultCallbackI {
    public final DrivewayInstallTestPresenter owner;

    @Override
    public final void onResult(Object result) {
        DrivewayInstallTestPresenter drivewayInstallTestPresenter = owner;
        DrivewayInstallTestBean obj = (DrivewayInstallTestBean) result;
        AppLog.i("测试MQTT 邮箱报警器收到 安装测试通知上报消息: " + obj);
        // A null bean or notice list is ignored. Every matching notice reaches the view
        // separately, and deviceSn must already have been set by subscribeTopic for any notice to
        // match.
        if (obj != null && obj.getNotices() != null) {
            for (DrivewayInstallTestBean.Notices notices : obj.getNotices()) {
                if (TextUtils.equals(drivewayInstallTestPresenter.deviceSn, notices.getDeviceSN()) && EventIdUtils.isEventIdMailbox(notices.getEventId()) && drivewayInstallTestPresenter.getView() != null) {
                    drivewayInstallTestPresenter.getView().onInstallTestResult(notices);
                }
            }
        }
    }

    public InstallTestListener(DrivewayInstallTestPresenter drivewayInstallTestPresenter) {
        this.owner = drivewayInstallTestPresenter;
    }
}
