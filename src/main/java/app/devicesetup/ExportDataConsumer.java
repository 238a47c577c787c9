/*
 * Handles the outcomes of the temperature-humidity export request for
 * TempHumidityExportPresenterImpl. Kind 0 receives a QueryTempHumidityTaskListResult and any other
 * kind receives a Throwable; both end by updating the owner's loading state and view.
 */
package app.devicesetup;

import android.text.TextUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryTempHumidityTaskListResult;
import com.evvera.iot.bean.result.TempHumidityTaskListBean;
import com.xsense.security.R;

import app.log.AppLog;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ExportDataConsumer implements Consumer {
    public final int kind;

    public final TempHumidityExportPresenterImpl owner;

    @Override
    public final void accept(Object obj) {
        // kind is fixed at construction, so one instance handles one path only. Passing the wrong
        // object type for its kind fails at the cast below.
        switch (kind) {
            case 0:
            {
                TempHumidityExportPresenterImpl tempHumidityExportPresenter2_ = owner;
                QueryTempHumidityTaskListResult objs = (QueryTempHumidityTaskListResult) obj;
                tempHumidityExportPresenter2_.hideLoading();
                AppLog.d("导出温湿度数据 result: " + objs.toString());
                // Only reCode "200" counts as success, and the timer list is passed on only if a
                // view is attached. A reCode of "500" paired with errCode "40401116" gets its own
                // message.
                if ("200".equals(objs.getReCode())) {
                    List<TempHumidityTaskListBean.TimerList> tempList = objs.getReData().getTimerList();
                    tempHumidityExportPresenter2_.hideLoading();
                    if (tempHumidityExportPresenter2_.getView() != null) {
                        tempHumidityExportPresenter2_.getView().setExportDataSuccess(tempList);
                    }
                }
                else
                if (TextUtils.equals("500", objs.getReCode()) && TextUtils.equals("40401116", objs.getErrCode())) {
                    //导出数据已达上限
                    tempHumidityExportPresenter2_.showExportFailure(WeApplication.getContext().getString(R.string.toast_export_data_max));
                }
                else {
                    // Any other code falls through to the generic server error, and so does a null
                    // reCode, since both comparisons are false for null.
                    tempHumidityExportPresenter2_.showExportFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                return;
            }
            // The error path logs the Throwable and prints its stack trace; showExportFailure
            // hides loading before informing the view.
            default:
            {
                TempHumidityExportPresenterImpl tempHumidityExportPresenterImpl = owner;
                Throwable objs1 = (Throwable) obj;
                AppLog.w("导出温湿度数据 error: " + objs1.toString());
                objs1.printStackTrace();
                tempHumidityExportPresenterImpl.showExportFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
            }
        }
    }

    public ExportDataConsumer(TempHumidityExportPresenterImpl tempHumidityExportPresenter2_, int i) {
        this.kind = i;
        this.owner = tempHumidityExportPresenter2_;
    }
}
