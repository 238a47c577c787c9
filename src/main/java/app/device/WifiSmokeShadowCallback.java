/*
 * Receives the result of DevicePresenterImpl's device info shadow read. Both outcomes set
 * needsRetry and then call finishIfPending, so the loading state always ends. Only success logs
 * the shadow as JSON and passes it to onGetShadowInfoSuccess; a failure tells the view nothing.
 */
package app.device;

import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.callback.ISmokeShadowCallBack;
import com.google.gson.Gson;

import app.log.AppLog;

/**
 * 获取影子状态回调类
 */
public final class WifiSmokeShadowCallback implements ISmokeShadowCallBack {

    public final DevicePresenterImpl presenter;

    public WifiSmokeShadowCallback(DevicePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StationShadowBean data) {
        DevicePresenterImpl p = presenter;
        AppLog.d("获取wifi烟感影子数据:  " + new Gson().toJson(data));
        p.needsRetry = true;
        p.finishIfPending();
        if (p.getView() != null) {
            p.getView().onGetShadowInfoSuccess(data);
        }
    }

    @Override
    public void onFailure(String reason) {
        presenter.needsRetry = true;
        presenter.finishIfPending();
    }
}
