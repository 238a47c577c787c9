/*
 * Logs whether a smart door shadow update succeeded or failed; nothing else reacts to the result.
 */
package app.device;

import app.log.AppLog;
import app.mvp.ResultCallback;

public final class ModifyStateCallback implements ResultCallback {
    public ModifyStateCallback() {
    }

    @Override
    public void onFailure(String str) {
        AppLog.d("快递柜设置页面-修改影子失败");
    }

    @Override
    public void onSuccess(Object obj) {
        AppLog.d("快递柜设置页面-修改影子成功");
    }
}
