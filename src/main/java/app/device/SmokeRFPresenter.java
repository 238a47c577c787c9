/*
 * Checks a scanned smoke RF device and queries its serial status for a SmokeRfView. The band check
 * is local and synchronous. The serial query goes through a DeviceStatusService created lazily,
 * and its callback clears loading and notifies the view. unBindView cancels any query still
 * running.
 */
package app.device;

import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;

import app.blufi.DeviceStatusService;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

public final class SmokeRFPresenter extends BasePresenter<SmokeRfView> implements SmokeRfContract {

    /**
     * Null until the first queryDeviceSnStatus, then reused; unBindView checks for null before
     * cancelling.
     */
    public DeviceStatusService snQuery;

    public SmokeRFPresenter(SmokeRfView view) {
        super(view);
    }

    // 检查Smoke RF状态
    @Override
    public void checkSmokeRFStatus(String smokeRfProductType, String sn, String customerId, String loraBand) {
        AppLog.d("扫描产品类型: " + smokeRfProductType + " , loraBand: " + loraBand);
        // Only the product type and loraBand decide; sn is just passed on to the success callback
        // and customerId is unused. Both branches call hideLoading even though this method never
        // shows loading.
        if (DeviceStatusService.isSmokeRFLoraBandMatch(smokeRfProductType, loraBand)) {
            hideLoading();
            if (getView() != null) {
                getView().onCheckSmokeRFStatusSuccess(sn);
            }
        } else {
            hideLoading();
            if (getView() != null) {
                // Failure is reported as the code string "00004", not as message text.
                getView().onCheckSmokeRFStatusFailed("00004");
            }
        }
    }

    // 查询设备序列号状态
    @Override
    public void queryDeviceSnStatus(String customerId, String deviceSn) {
        // Created on first use, so a presenter that never queries allocates no service.
        if (snQuery == null) {
            snQuery = new DeviceStatusService();
        }
        showLoading();
        snQuery.queryDeviceSnStatus(customerId, deviceSn, new ResultCallback<QueryDeviceSnStatusResult.ReDataBean>() {
            @Override
            public void onSuccess(QueryDeviceSnStatusResult.ReDataBean entity) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryDeviceSnSuccess(entity);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryDeviceSnFailure(errorMsg);
                }
            }
        });
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (snQuery != null) {
            snQuery.cancelTask();
        }
    }
}
