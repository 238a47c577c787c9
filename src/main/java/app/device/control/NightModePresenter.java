/*
 * Declares the presenter contract for the night mode screen: querying a device's night mode,
 * subscribing to updates, changing the mode and releasing the view.
 */
package app.device.control;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;

import app.mvp.Presenter;

public interface NightModePresenter extends Presenter {
    /**
     * 查询夜晚模式
     */
    void queryMode(DeviceBean deviceBean);
    /**
     * 订阅
     */
    void subscribeTopic(DeviceBean deviceBean);

    @Override
    void unBindView();
    /**
     * 修改夜晚模式
     */
    void changeNightMode(XP02SMRNightModeItem item);
}
