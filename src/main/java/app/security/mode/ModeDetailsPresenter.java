/*
 * Declares the presenter for the security mode details screen. It reads a mode's shadow for a
 * station, subscribes to the topic that reports changes to it, and sends edited values. The update
 * call receives both the old shadow values and the edited ones, so an implementation can compare
 * them before sending anything.
 */
package app.security.mode;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.ModeDeviceShadowBean;

import app.mvp.Presenter;

public interface ModeDetailsPresenter extends Presenter {

    /**
     * 获取安防模式详情
     */
    void queryModeDetails(BaseStationBean stationBean, String mode, String region);

    /**
     * 订阅安防模式详情信息
     * @param house 当前家庭
     * @param stationSn 当前安防
     * @param mode 模式
     */
    void subscribeModeInfoTopic(HouseBean house, String stationSn, String mode);

    /**
     * 请求修改安防模式详情信息
     * @param oldData 原shadow上的值
     * @param modeData 修改后的值
     * @param mode 模式
     */
    void updateModeDetails(ModeDeviceShadowBean oldData, ModeDeviceShadowBean modeData,
                           String mode, String region);

    @Override
    void unBindView();
}
