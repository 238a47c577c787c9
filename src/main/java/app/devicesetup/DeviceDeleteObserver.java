/*
 * Routes the outcomes of DeviceInfoPresenter's asynchronous calls, with the role fixed by the type
 * given at construction. Types 0 and 1 are the result and error of deleting share permissions, and
 * 2 is the error of a device delete. Any other type handles a station shadow bean from a local
 * lookup. Every role that reaches the view casts it to StationDetailView.
 */
package app.devicesetup;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.xsense.security.R;

import java.util.Objects;

import app.device.StationDetailView;
import app.log.AppLog;
import app.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

public final class DeviceDeleteObserver implements Consumer {
    public final int type;
    public final DeviceInfoPresenter presenter;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BasePresenter presenter = this.presenter;
                NoBodyResult result = (NoBodyResult) obj;
                Objects.requireNonNull(presenter);
                AppLog.d("删除分享权限设备 result: " + result.toString());
                // Only reCode "200" counts as success; any other code shows the
                // delete-share-permissions failure text. Loading is hidden on both outcomes.
                if ("200".equals(result.getReCode())) {
                    ((StationDetailView) presenter.getView()).onDeleteSharePermissionsSuccess();
                } else {
                    ((StationDetailView) presenter.getView()).onDeleteSharePermissionsFailure(WeApplication.getContext().getString(R.string.tip_del_share_permissions));
                }
                presenter.hideLoading();
                return;
            case 1:
                BasePresenter presenter2 = this.presenter;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(presenter2);
                // Logs and prints the throwable, then reports the same failure text as a non-200
                // reply.
                AppLog.w("删除分享权限设备 error: " + th.toString());
                th.printStackTrace();
                ((StationDetailView) presenter2.getView()).onDeleteSharePermissionsFailure(WeApplication.getContext().getString(R.string.tip_del_share_permissions));
                presenter2.hideLoading();
                return;
            case 2:
                DeviceInfoPresenter presenter3 = this.presenter;
                Throwable th2 = (Throwable) obj;
                Objects.requireNonNull(presenter3);
                AppLog.w("删除复合报警器 error: " + th2.toString());
                th2.printStackTrace();
                // Delete errors go through the presenter's failDelete with the server-connection
                // message, not to the view directly.
                presenter3.failDelete(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            default:
                BasePresenter presenter4 = this.presenter;
                StationShadowBean stationShadowBean = (StationShadowBean) obj;
                // A local lookup result is dropped when no view is bound.
                if (presenter4.getView() != null) {
                    ((StationDetailView) presenter4.getView()).onGetDeviceInfoSuccess(stationShadowBean);
                }
                AppLog.d("本地查询ShadowBean");
                return;
        }
    }

    public DeviceDeleteObserver(DeviceInfoPresenter deviceInfoPresenter, int i) {
        this.type = i;
        this.presenter = deviceInfoPresenter;
    }
}
