/*
 * Handles results for DevicePresenterImpl requests, with kind choosing the branch. Kinds 0 to 2
 * log an error, then report it to the view as a fixed localized message: station deletion, smoke
 * sensor parameter setting and share permission removal. Any other kind is not an error handler at
 * all: it passes a locally queried StationShadowBean on to the view.
 */
package app.device;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.xsense.security.R;

import app.log.AppLog;
import app.mvp.BasePresenter;

public final class ResultErrorHandler implements Consumer {

    public final int kind;
    /**
     * The view is cast to CoSmokeSettingView in kinds 1 to 3, so the presenter must be bound to
     * that view type.
     */
    public final DevicePresenterImpl target;

    public ResultErrorHandler(
            final DevicePresenterImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                final DevicePresenterImpl devicePresenterImpl = this.target;
                final Throwable t = (Throwable) o;
                AppLog.w("删除基站 error: " + t.toString());
                t.printStackTrace();
                // Reported through showDeleteFailure on the presenter, not by calling the view
                // directly.
                devicePresenterImpl.showDeleteFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            }
            case 1: {
                final BasePresenter basePresenter = this.target;
                final Throwable t2 = (Throwable) o;
                AppLog.w("设置烟雾传感器参数 error: " + t2.toString());
                t2.printStackTrace();
                final String sever_connection_error = WeApplication.getContext().getString(R.string.sever_connection_error);
                // Loading is hidden before the view check, so it is cleared even when no view is
                // bound.
                basePresenter.hideLoading();
                if (basePresenter.getView() != null) {
                    ((CoSmokeSettingView) basePresenter.getView()).onSetDeviceInfoFailure(sever_connection_error);
                    break;
                }
                break;
            }
            case 2: {
                final BasePresenter basePresenter2 = this.target;
                final Throwable t3 = (Throwable) o;
                AppLog.w("删除分享权限设备 error: " + t3.toString());
                t3.printStackTrace();
                ((CoSmokeSettingView) basePresenter2.getView()).onDeleteSharePermissonsFailure(WeApplication.getContext().getString(R.string.tip_del_share_permissions));
                break;
            }
            default: {
                final BasePresenter basePresenter3 = this.target;
                // Here o is the shadow bean itself, so this consumer must be used as a success
                // callback for this kind.
                final StationShadowBean stationShadowBean = (StationShadowBean) o;
                if (basePresenter3.getView() != null) {
                    ((CoSmokeSettingView) basePresenter3.getView()).onGetShadowInfoSuccess(stationShadowBean);
                }
                AppLog.d("本地查询ShadowBean");
                break;
            }
        }
    }
}
