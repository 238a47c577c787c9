/*
 * Operations a smart-code screen asks of its presenter. It can add and modify a code, each with a
 * separate server variant, connect MQTT for a house's device and subscribe, query codes, and set a
 * password code on a device.
 */
package app.device;

import app.mvp.Presenter;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;

public interface SmartCodePresenter extends Presenter {
    void addSmartCode(String str);

    void addSmartCodeToServer(String str);

    void connectMQTTAndSubscribe(HouseBean houseBean, DeviceBean deviceBean);

    void modifySmartCode(String str);

    void modifySmartCodeServer(String str);

    void querySmartCode(DeviceBean deviceBean, int i, String str, int i2);

    void setSmartPwdCode(DeviceBean deviceBean, String str, int i, String str2, int i2);

    @Override
    void unBindView();
}
