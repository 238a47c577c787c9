/*
 * Handles the reply or error of the monitoring certificate request from MonitoringPresenterImpl.
 * Alongside the message, it passes the presenter's two-argument showFailure an error code. Type 0
 * gets the NoBodyResult, and any other type gets a Throwable.
 */
package security.service;

import android.text.TextUtils;

import app.log.AppLog;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

/**
 * Handles the result (type 0) or error of the monitoring certificate request.
 */
public final class MonitoringResponseHandler implements Consumer {
    public final int type;

    public final MonitoringPresenterImpl presenter;

    public MonitoringResponseHandler(MonitoringPresenterImpl presenter, int type) {
        this.type = type ;
        this.presenter = presenter ;
    }

    @Override
    public final void accept(Object result) {
        switch (type) {
            case 0: {
                NoBodyResult noBodyResult = (NoBodyResult) result;
                // When a_2.B rejects the result, errCode "50100407" is passed through to the view
                // unchanged. Every other failure, thrown errors included, sends an empty code.
                if (a_2.B(noBodyResult, new StringBuilder().append("获取监控证明请求 result: "), "200")) {
                    presenter.getView().createMonitoringSuccess(noBodyResult);
                } else if (TextUtils.equals("50100407", noBodyResult.getErrCode())) {
                    presenter.showFailure("50100407",WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                } else {
                    presenter.showFailure("",WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                }
                break ;
            }

            default: {
                Throwable throwable = (Throwable) result;
                AppLog.w("获取监控证明请求 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showFailure("",WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
                break ;
            }
        }
    }
}
