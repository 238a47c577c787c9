/*
 * Handles both the result and the error of the two TempHumidityTaskPresenter requests, with
 * callbackType choosing the case. Types 0 and 1 serve setTaskList, and type 2 and anything else
 * serve deleteTaskList. Result cases cast the argument to NoBodyResult and report success only
 * when a_2.B returns true for "200". Error cases cast it to Throwable, log it and report
 * sever_connection_error, so pairing a type with the wrong stream would raise a
 * ClassCastException.
 */
package app.devicesetup;

import io.reactivex.functions.Consumer;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import app.log.AppLog;

public final class TaskResultCallback implements Consumer<Object> {
    public final int callbackType;
    public final TempHumidityTaskPresenter presenter;

    public TaskResultCallback(TempHumidityTaskPresenter parent, int op) {
        callbackType = op;
        presenter = parent;
    }

    @Override
    public final void accept(Object arg) {
        switch (callbackType) {
            // Result of the task switch request. Loading is hidden before the code check, so both
            // outcomes leave it hidden.
            case 0: {
                NoBodyResult noBodyResult = (NoBodyResult) arg;
                presenter.hideLoading();
                if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult,
                        new StringBuilder().append("STH51任务开关 result: "), "200")) {
                    TaskListView view = presenter.getView();
                    presenter.hideLoading();
                    if (view != null) view.setTaskListSuccess();
                } else {
                    String error = WeApplication.getContext().getString(
                            R.string.sever_connection_error);
                    presenter.showSetTaskFailure(error);
                }
                break;
            }
            // Error of the task switch request. showSetTaskFailure hides loading and informs the
            // view.
            case 1: {
                Throwable throwable = (Throwable) arg;
                AppLog.w("STH51任务开关 error: " + throwable.toString());
                throwable.printStackTrace();
                String error = WeApplication.getContext().getString(
                        R.string.sever_connection_error);
                presenter.showSetTaskFailure(error);
                break;
            }
            // Result of the delete request. It mirrors case 0 but calls deleteTaskListSuccess or
            // showDeleteTaskFailure.
            case 2: {
                NoBodyResult noBodyResult = (NoBodyResult) arg;
                presenter.hideLoading();
                if (com.google.android.gms.internal.measurement.a_2.B(noBodyResult,
                        new StringBuilder().append("删除任务列表 result: "), "200")) {
                    TaskListView view = presenter.getView();
                    presenter.hideLoading();
                    if (view != null) view.deleteTaskListSuccess();
                } else {
                    String error = WeApplication.getContext().getString(
                            R.string.sever_connection_error);
                    presenter.showDeleteTaskFailure(error);
                }
                break;
            }
            // Covers type 3 and any other value as the delete request's error.
            default: {
                Throwable throwable = (Throwable) arg;
                AppLog.w("删除任务列表 error: " + throwable.toString());
                throwable.printStackTrace();
                String error = WeApplication.getContext().getString(
                        R.string.sever_connection_error);
                presenter.showDeleteTaskFailure(error);
                break;
            }
        }
    }
}
