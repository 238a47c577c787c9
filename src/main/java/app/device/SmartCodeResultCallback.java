/*
 * Handles a pushed message about a smart locker's mode and password settings for one of two
 * presenters, chosen by kind. Both branches drop the message unless it targets the presenter's own
 * station and device. A matching message is then posted as a SmartChangeInfoPwdEvent, or for the
 * detail presenter may go straight to its view.
 */
package app.device;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.bean.event.SmartChangeInfoPwdEvent;
import com.evvera.iot.module.setting.device.content.SmartArkSettingActivity;

import app.callback.SmartInfoCallback;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.util.CheckUtils;

import java.util.Map;

public final class SmartCodeResultCallback implements SmartInfoCallback {

    /**
     * 0 treats target as a SmartCodePresenterImpl; any other value treats it as a
     * DeviceDetailPresenter, so the cast fails if the wrong presenter is paired with the kind.
     */
    public final int kind;
    public final BasePresenter target;

    public SmartCodeResultCallback(
            final BasePresenter target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(final Object o) {
        switch (this.kind) {
            case 0: {
                final SmartCodePresenterImpl smartCodePresenterImpl = (SmartCodePresenterImpl) this.target;
                final SmartCodeReportedBean reportedBean = (SmartCodeReportedBean) o;
                AppLog.d("SmartCode 收到快递柜模式和密码数据修改配置信息topic消息");
                // Only the first key of the password map is compared with the device SN, so a
                // message whose first entry is another device is ignored even if it holds this
                // one.
                if (reportedBean == null ||
                        CheckUtils.isEmpty(reportedBean.getDevPwords()) ||
                        !TextUtils.equals(smartCodePresenterImpl.stationSn, reportedBean.getStationSN()) ||
                        !TextUtils.equals(smartCodePresenterImpl.deviceSn,
                                (CharSequence) ((Map.Entry) reportedBean.getDevPwords().entrySet().iterator().next()).getKey())) {
                    break;
                }
                EventBus.getDefault().post(new SmartChangeInfoPwdEvent(reportedBean));
                break;
            }
            default: {
                final DeviceDetailPresenter deviceDetailPresenter = (DeviceDetailPresenter) this.target;
                final SmartCodeReportedBean reportedBean2 = (SmartCodeReportedBean) o;
                AppLog.d("SmartSetting 收到快递柜模式和密码数据修改配置信息topic消息");
                if (reportedBean2 == null ||
                        CheckUtils.isEmpty(reportedBean2.getDevPwords()) ||
                        !TextUtils.equals(deviceDetailPresenter.stationSn, reportedBean2.getStationSN()) ||
                        !TextUtils.equals(deviceDetailPresenter.deviceSn,
                                (CharSequence) ((Map.Entry) reportedBean2.getDevPwords().entrySet().iterator().next()).getKey())) {
                    break;
                }
                // While SmartArkSettingActivity.detailState is not -1 the message goes out as an
                // event; at -1 it updates this presenter's view directly, and is dropped if no
                // view is bound.
                if (SmartArkSettingActivity.detailState != -1) {
                    EventBus.getDefault().post(new SmartChangeInfoPwdEvent(reportedBean2));
                } else if (deviceDetailPresenter.getView() != null) {
                    deviceDetailPresenter.getView().onUpdateSmartDetailInfoSuccess(reportedBean2);
                }
                break;
            }
        }
    }
}
