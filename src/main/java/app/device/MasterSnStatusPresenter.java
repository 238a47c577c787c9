/*
 * Queries a master serial's status within a house through DeviceStatusService and forwards the
 * result or the error to MasterStatusViewContract, hiding the spinner on both paths. The service
 * is created on the first query and reused, and unBindView cancels its task.
 */
package app.device;

import com.evvera.iot.bean.result.QueryStationSnStatusResult;

import app.blufi.DeviceStatusService;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

public final class MasterSnStatusPresenter extends BasePresenter<MasterStatusViewContract>
        implements MasterStatusPresenterContract {
    public DeviceStatusService masterService;

    public MasterSnStatusPresenter(MasterStatusViewContract view) {
        super(view);
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (masterService != null) {
            masterService.cancelTask();
        }
    }

    @Override
    public void queryMasterSnStatus(String masterSn, String houseId) {
        // Because creation is lazy, unBindView's null check skips cancelling when no query has
        // run.
        if (masterService == null) {
            masterService = new DeviceStatusService();
        }
        showLoading();
        masterService.queryMasterSnStatus(masterSn, houseId, new ResultCallback<QueryStationSnStatusResult.ReDataBean>() {
            @Override
            public void onSuccess(QueryStationSnStatusResult.ReDataBean result) {
                // Loading is hidden before the view check, so it is dismissed even if the view has
                // been detached.
                hideLoading();
                if (getView() != null) {
                    getView().onQueryMasterStatusSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryMasterStatusFailed(err);
                }
            }
        });
    }
}
