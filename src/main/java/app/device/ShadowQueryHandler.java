/*
 * Handles station results for StationSettingPresenter according to kind. Kind 0 is an error from
 * removing a shared station (the view gets the delete-share-permission tip), kind 1 an error from
 * deleting the station (the delete failure path with the server connection error), and any other
 * kind a locally read StationShadowBean, which goes to the view as station info.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.xsense.security.R;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class ShadowQueryHandler implements Consumer<Object> {
    public final StationSettingPresenter presenter;
    public final int kind;

    public ShadowQueryHandler(StationSettingPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                AppLog.w("删除分享权限设备 error: " + obj);
                presenter.hideLoading();
                if (presenter.getView() != null) {
                    presenter.getView().onDeleteSharePermissonsFailure(
                            WeApplication.getContext().getString(R.string.tip_del_share_permissions));
                }
                break;
            case 1:
                AppLog.w("删除基站 error: " + obj);
                presenter.showDeleteFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            default:
                if (presenter.getView() != null && obj != null) {
                    presenter.getView().onGetStationInfoSuccess((StationShadowBean) obj);
                }
                break;
        }
    }
}
