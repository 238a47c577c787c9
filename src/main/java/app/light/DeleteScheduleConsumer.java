/*
 * Rx consumer for the schedule delete request that reports to a LightSchedulePresenterImpl. Type 0 is
 * used for results and any other type for errors.
 */
package app.light;

import com.evvera.iot.bean.result.RequestIdResult;
import com.xsense.security.R;

import app.log.AppLog;
import app.util.ResourceUtils;
import io.reactivex.functions.Consumer;

/**
 * 删除灯日程表的请求结果的回调
 */
public final class DeleteScheduleConsumer implements Consumer {

    public final int type;

    public final LightSchedulePresenterImpl presenter;

    public DeleteScheduleConsumer(LightSchedulePresenterImpl presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (type) {
            case 0:
                RequestIdResult result = (RequestIdResult)value;
                AppLog.d("删除智能灯日程表请求 result: " + result.toString());
                // Success needs reCode "200" and a non-null reData. For example, reCode "500", or
                // "200" with null reData, fails with tip_set_failed. On success only the requestId
                // is stored, and nothing else is reported here.
                if (!"200".equals(result.getReCode()) || result.getReData() == null) {
                    presenter.deleteScheduleFailed(ResourceUtils.getStringById(R.string.tip_set_failed));
                } else {
                    presenter.requestId = result.getReData().getRequestId();
                }
                break;
            default:
                // Logs any Throwable from the stream and reports it with sever_connection_error.
                Throwable throwable = (Throwable)value;
                AppLog.w("删除智能灯日程表请求 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.deleteScheduleFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
        }
    }
}
