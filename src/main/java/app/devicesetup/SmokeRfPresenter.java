/*
 * Backs a SmokeRfView with two checks. The first is a server query of a device serial's status
 * through a DeviceStatusService that is created only when first needed. The second is a local
 * check that a scanned product type matches its loraBand value. Both checks hide the loading
 * indicator before reporting, and each view call is skipped when no view is bound. unBindView asks
 * the service to cancel its task, but only if a query created the service.
 */
package app.devicesetup;

import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;

import app.blufi.DeviceStatusService;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

public final class SmokeRfPresenter extends BasePresenter<SmokeRfView> implements SmokeRfPresenterContract {
    public DeviceStatusService queryModel;

    public SmokeRfPresenter(SmokeRfView baseView) {
        super(baseView);
    }

    @Override
    public void queryDeviceSnStatus(String deviceSn, String stationSn) {
        // The service is created on the first query and reused afterward, so it stays null if no
        // query has run.
        if (queryModel == null) {
            queryModel = new DeviceStatusService();
        }
        showLoading();
        queryModel.queryDeviceSnStatus(deviceSn, stationSn, new ResultCallback<QueryDeviceSnStatusResult.ReDataBean>() {
            @Override
            public void onSuccess(QueryDeviceSnStatusResult.ReDataBean reDataBean) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryDeviceSnSuccess(reDataBean);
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
    public void checkSmokeRFStatus(String productType, String serialNumber, String aliasName, String loraBand) {
        AppLog.d("扫描产品类型: " + productType + " , loraBand: " + loraBand);
        // This check makes no network call, and it hides loading even though this method never
        // shows it. On a mismatch the view receives the fixed code "00004".
        if (DeviceStatusService.isSmokeRFLoraBandMatch(productType, loraBand)) {
            hideLoading();
            if (getView() != null) {
                getView().onCheckSmokeRFStatusSuccess(serialNumber);
            }
        } else {
            hideLoading();
            if (getView() != null) {
                getView().onCheckSmokeRFStatusFailed("00004");
            }
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (queryModel != null) {
            queryModel.cancelTask();
        }
    }
}
