/*
 * Turns a failed group request into a message string: the branch fixed at construction says which
 * operation failed, so one class serves bind, delete, change and removal. Every branch logs the
 * error and passes the same connection error text, plus the callback, to a different report method
 * on the service. Only the logged label and the target method differ between branches.
 */
package app.device.sync;

import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.ResourceUtils;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

public final class GroupErrorConsumer implements Consumer {
    public final LightGroupService service;
    public final ResultCallback callback;
    public final int branch;

    public GroupErrorConsumer(LightGroupService service, ResultCallback callback, int branch) {
        this.branch = branch;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        Throwable throwable;
        switch (branch) {
            case 0:
                LightGroupService groupService = this.service;
                ResultCallback resultCallback = this.callback;
                // The argument is cast to Throwable without a check, so this consumer must only
                // receive errors.
                throwable = (Throwable) o;
                AppLog.w("绑定智能灯关联组 error: " + throwable.toString());
                throwable.printStackTrace();
                groupService.reportGroupFailure(ResourceUtils.getStringById(R.string.sever_connection_error), resultCallback);
                break;
            case 1:
                groupService = this.service;
                resultCallback = this.callback;
                throwable = (Throwable) o;
                AppLog.w("删除智能灯组 error: " + throwable.toString());
                throwable.printStackTrace();
                groupService.reportDeleteFailure(ResourceUtils.getStringById(R.string.sever_connection_error), resultCallback);
                break;
            case 2:
                groupService = this.service;
                resultCallback = this.callback;
                throwable = (Throwable) o;
                AppLog.w("设置智能灯组 error: " + throwable.toString());
                // This branch logs the error but does not print its stack trace, unlike the other
                // three.
                groupService.reportChangeFailure(ResourceUtils.getStringById(R.string.sever_connection_error), resultCallback);
                break;
            // Every branch value above 2 lands here and is reported as a removal failure.
            default:
                groupService = this.service;
                resultCallback = this.callback;
                throwable = (Throwable) o;
                AppLog.w("智能灯移出租 error: " + throwable.toString());
                throwable.printStackTrace();
                groupService.reportNotAddFailure(ResourceUtils.getStringById(R.string.sever_connection_error), resultCallback);
        }
    }
}
