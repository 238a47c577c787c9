/*
 * Passes the result of an IoT shadow read to a ResultCallback unchanged, forwarding success and
 * failure each to the matching callback method. A null callback turns both calls into no-ops.
 * StationRepository.queryStationInfo creates it after authorization succeeds.
 */
package app.house;

import app.mvp.ResultCallback;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.callback.IStationShadowCallBack;

/**
 * 基站信息查询回调（StationInfoCallback）— 基站信息查询，当从IoT Shadow服务
 * 获取到基站信息时转发给上层。
 */
public final class StationInfoCallback implements IStationShadowCallBack {
        public final ResultCallback callBack;

        public StationInfoCallback(ResultCallback callBack) {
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
