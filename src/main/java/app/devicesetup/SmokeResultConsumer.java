/*
 * Routes RxJava results back into CoRFSmokePresenter, and type chooses the route: 0 handles an
 * error from saving notification settings, 1 handles an error from querying them, and any other
 * value handles a locally read SmokeSettingsBean.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.xsense.security.R;

import app.device.NotificationSettingsView;
import app.log.AppLog;
import app.mvp.BasePresenter;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class SmokeResultConsumer implements Consumer{
    public final CoRFSmokePresenter target;
    public final int type;

    public SmokeResultConsumer(CoRFSmokePresenter target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    final public void accept(Object param) {
        // param is cast according to type, so a consumer built with 0 or 1 must be the error side
        // of a subscription and any other type the success side; CoRFSmokePresenter uses 0, 1 and
        // 2.
        switch ( type ) {
            case 0:
                final CoRFSmokePresenter target = this.target;
                Throwable error = (Throwable) param;
                Objects.requireNonNull(target);
                AppLog.w("设置RF碳感通知参数 error: " + error.toString());
                error.printStackTrace();
                target.notifySetFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            case 1:
                final CoRFSmokePresenter target2 = this.target;
                Throwable error2 = (Throwable) param;
                Objects.requireNonNull(target2);
                AppLog.w("查询RF碳感通知设置 error: " + error2.toString());
                error2.printStackTrace();
                target2.notifyQueryFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            default:
                BasePresenter target3 = this.target;
                // Type 2 lands here: the bean goes straight to the view's
                // onQueryNotificationSuccess, the same callback the cloud query uses.
                SmokeSettingsBean bean = (SmokeSettingsBean) param;
                ((NotificationSettingsView) target3.getView()).onQueryNotificationSuccess(bean);
                AppLog.d("Cosmoke本地查询ShadowBean");
                break;
        }
    }
}
