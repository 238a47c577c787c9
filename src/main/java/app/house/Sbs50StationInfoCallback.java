/*
 * Forwards the result of the prefixed shadow read made by StationRepository.querySBS50StationInfo
 * to a ResultCallback. It passes on the bean or the error message unchanged and ignores both when
 * the callback is null.
 */
package app.house;

import app.mvp.ResultCallback;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.callback.IStationShadowCallBack;

/**
 * SBS50基站信息查询回调 — 当从IoT Shadow服务获取到SBS50基站信息时转发给上层。
 */
public final class Sbs50StationInfoCallback implements IStationShadowCallBack {
    public final ResultCallback callBack;

    public Sbs50StationInfoCallback(ResultCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(StationShadowBean stationShadowBean) {
        if (null != callBack) {
            callBack.onSuccess(stationShadowBean);
        }

    }

    @Override
    public void onFailure(String errorMsg) {
        if (null != callBack) {
            callBack.onFailure(errorMsg);
        }
    }
}
