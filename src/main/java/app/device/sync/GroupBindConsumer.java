/*
 * Handles the response of a light group request: branch 0 treats it as a bind to a group, and any
 * other branch as a removal from one. On a 200 code with data, the request id is copied onto the
 * item, and the item, not the raw result, goes to the callback. Otherwise a failure text is chosen
 * and handed, with the callback, to the service's matching report method.
 */
package app.device.sync;

import app.log.AppLog;
import app.mvp.ResultCallback;
import app.util.ErrorCodes;
import app.util.ResourceUtils;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.RequestIdResult;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

public final class GroupBindConsumer implements Consumer {
    public final LightGroupService service;
    public final LightGroupItem item;
    public final ResultCallback callback;
    public final int branch;

    public GroupBindConsumer(LightGroupService service, LightGroupItem item, ResultCallback callback, int branch) {
        this.branch = branch;
        this.service = service;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        switch (branch) {
            case 0:
                LightGroupService bindService = this.service;
                LightGroupItem groupItem = this.item;
                ResultCallback resultCallback = this.callback;
                RequestIdResult result = (RequestIdResult) o;
                AppLog.d("绑定智能灯关联组 result: " + result.toString());
                // Success needs both the 200 code and non-null reData, because the request id is
                // read from reData on the next line.
                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                    groupItem.setRequestId(result.getReData().getRequestId());
                    if (resultCallback != null) {
                        resultCallback.onSuccess(groupItem);
                    }
                } else {
                    // The limit check is tried before the 40500008 comparison; any other error
                    // code falls back to the generic failure text.
                    String err = ErrorCodes.isLimitLightGroup(result.getErrCode()) ? ResourceUtils.getStringById(R.string.text_add_group_max) :
                            "40500008".equals(result.getErrCode()) ? ResourceUtils.getStringById(R.string.text_group_name_exist) : ResourceUtils.getStringById(R.string.toast_not_disturb_fail);
                    bindService.reportGroupFailure(err, resultCallback);
                }
                break;
            default:
                LightGroupService removeService = this.service;
                groupItem = this.item;
                resultCallback = this.callback;
                result = (RequestIdResult) o;
                AppLog.d("智能灯移出租 result: " + result.toString());
                if ("200".equals(result.getReCode()) && result.getReData() != null) {
                    groupItem.setRequestId(result.getReData().getRequestId());
                    if (resultCallback != null) {
                        resultCallback.onSuccess(groupItem);
                    }
                } else {
                    // Unlike the bind branch, the removal branch ignores the error code and always
                    // reports the connection error text.
                    removeService.reportNotAddFailure(ResourceUtils.getStringById(R.string.sever_connection_error), resultCallback);
                }
        }
    }
}
