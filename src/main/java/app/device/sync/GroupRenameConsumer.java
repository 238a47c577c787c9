/*
 * Reacts to a group rename: branch 0 receives the response and any other branch receives the
 * error. Both report failure through the service's name failure method along with the callback.
 */
package app.device.sync;

import app.log.AppLog;
import app.util.ResourceUtils;
import com.evvera.iot.bean.result.RequestIdResult;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

public final class GroupRenameConsumer implements Consumer {
    public final LightGroupService service;
    public final INoBodyCallBack callback;
    public final int branch;

    public GroupRenameConsumer(LightGroupService service, INoBodyCallBack callback, int branch) {
        this.branch = branch;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        switch (branch) {
            case 0:
                LightGroupService groupService = this.service;
                INoBodyCallBack noBodyCallBack = this.callback;
                RequestIdResult result = (RequestIdResult) o;
                AppLog.d("修改智能灯组名字 result: " + result.toString());
                // Only the code is checked here; reData is not read, and the callback receives an
                // empty string instead of the result.
                if ("200".equals(result.getReCode())) {
                    if (noBodyCallBack != null) {
                        noBodyCallBack.onSuccess("");
                    }
                } else groupService.reportNameFailure("40500008".equals(result.getErrCode()) ? ResourceUtils.getStringById(R.string.text_group_name_exist) : ResourceUtils.getStringById(R.string.toast_not_disturb_fail), noBodyCallBack);
                break;
            default:
                groupService = this.service;
                noBodyCallBack = this.callback;
                // Any thrown error maps to the connection error text whatever its kind, after its
                // stack trace is printed.
                Throwable throwable = (Throwable) o;
                AppLog.w("修改智能灯组名字 error: " + throwable.toString());
                throwable.printStackTrace();
                groupService.reportNameFailure(ResourceUtils.getStringById(R.string.sever_connection_error), noBodyCallBack);
        }
    }
}
