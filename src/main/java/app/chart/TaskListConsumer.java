/*
 * One class handles both outcomes of the export task list query, with the branch fixed at
 * construction. Branch 0 treats the item as a QueryTempHumidityTaskListResult; any other value
 * treats it as a Throwable. TempHumidityRepository.getTaskList passes branch 0 as the result
 * handler and branch 1 as the error handler, both wrapping the same callback.
 */
package app.chart;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryTempHumidityTaskListResult;
import com.evvera.iot.callback.ITempHumidityTaskListCallBack;
import com.xsense.security.R;

import app.log.AppLog;

import io.reactivex.functions.Consumer;

public final class TaskListConsumer implements Consumer {
    public final int branch;
    public final ITempHumidityTaskListCallBack callback;

    @Override
    public final void accept(Object t) {

        switch (this.branch) {
            case 0:
                ITempHumidityTaskListCallBack successCallback = this.callback;
                // The cast must match the branch: a result sent to a nonzero branch, or an error
                // sent to branch 0, throws ClassCastException.
                QueryTempHumidityTaskListResult response = (QueryTempHumidityTaskListResult) t;
                StringBuilder resultLog = new StringBuilder();
                AppLog.d(resultLog.append("查导出任务列表 result: ").append(response.toString()).toString());

                // Only a result code of exactly "200" passes on the timer list. Any other code,
                // including null, becomes the generic server error.
                if ("200".equals(response.getReCode())) {
                    successCallback.onSuccess(response.getReData().getTimerList());


                } else {
                    successCallback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }


                break;
            default:
                ITempHumidityTaskListCallBack errorCallback = this.callback;
                Throwable it = (Throwable) t;
                StringBuilder sb = new StringBuilder();
                AppLog.w(sb.append("查导出任务列表 error: ").append(it.toString()).toString());
                it.printStackTrace();
                // Errors are logged with a stack trace and then reported with the same message as
                // a bad result code, so the callback cannot tell the two apart.
                errorCallback.onFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
        }
    }

    public TaskListConsumer(ITempHumidityTaskListCallBack callback, int branch) {

        this.branch = branch;
        this.callback = callback;
    }
}
