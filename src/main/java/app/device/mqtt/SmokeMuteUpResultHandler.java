/*
 * Handles smoke mute reports for five kinds of target. type chooses both the branch and the class
 * target is cast to: 0 TopicSubscriber.MuteUpListener, 1 SmokeAlarmMutePresenter, 2
 * RfSmokeMutePresenter, 3 XH02MMutePresenter, and any other value SmokeMutePresenter. Types 1 and
 * 2 match by station serial, then tear down the mute subscription and timeout and tell the view.
 * Type 3 and the default match by device serial and skip cancelled presenters. On a match they
 * cancel the timeout, show a success toast and post a CancelAlarmEvent.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.bean.event.CancelAlarmEvent;
import com.evvera.iot.bean.shadow.SmokeMuteUpShadowBean;
import com.xsense.security.R;

import app.callback.SmokeMuteReportCallback;
import app.device.control.SmokeMutePresenter;
import app.log.AppLog;
import app.security2.SmokeAlarmMutePresenter;
import app.security2.RfSmokeMutePresenter;
import app.security2.XH02MMutePresenter;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * target must match the class its type branch casts to, or onResult throws ClassCastException.
 */
public final class SmokeMuteUpResultHandler implements SmokeMuteReportCallback {
    public final int type;
    public final Object target;

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0: {
                TopicSubscriber.MuteUpListener listener = (TopicSubscriber.MuteUpListener) this.target;
                SmokeMuteUpShadowBean bean = (SmokeMuteUpShadowBean) obj;
                // The listener branch does no station or device check. Every non-null report
                // reaches the listener.
                if (bean != null && listener != null) {
                    listener.onMuteUpResult(bean);
                }
                return;
            }
            case 1: {
                SmokeAlarmMutePresenter presenter = (SmokeAlarmMutePresenter) this.target;
                SmokeMuteUpShadowBean bean = (SmokeMuteUpShadowBean) obj;
                AppLog.w("\u6d4b\u8bd5MQTT \u70df\u611f\u9759\u97f3\u6536\u5230\u4e0a\u62a5\u6d88\u606f");
                // A null report counts as a failed mute with the false flag. A report for another
                // station is ignored without any callback.
                if (bean == null) {
                    presenter.failSmokeMute("muteUpBean null.", false);
                } else if (TextUtils.equals(presenter.muteCode, bean.getStationSn())) {
                    AppLog.d("\u70df\u96fe\u4f20\u611f\u5668\u6d88\u97f3\u6210\u529f...");
                    // On success the mute subscription and timeout are dropped before the view is
                    // told. A detached view gets no call, but the teardown still happens.
                    presenter.unsubscribeTopic();
                    presenter.cancelTimeout();
                    if (presenter.getView() != null) {
                        presenter.getView().onSmokeMuteSuccess();
                    }
                }
                return;
            }
            case 2: {
                RfSmokeMutePresenter presenter = (RfSmokeMutePresenter) this.target;
                SmokeMuteUpShadowBean bean = (SmokeMuteUpShadowBean) obj;
                AppLog.w("\u6d4b\u8bd5MQTT RF\u70df\u611f\u6536\u5230\u9759\u97f3\u4e0a\u62a5\u6d88\u606f");
                if (bean == null) {
                    presenter.failMute("muteUpBean null.", false);
                } else if (bean.getStationSn().equals(presenter.stationSn)) {
                    AppLog.d("RF\u70df\u96fe\u4f20\u611f\u5668\u6d88\u97f3\u6210\u529f...");
                    presenter.unsubscribeTopic();
                    presenter.cancelMuteTimeout();
                    if (presenter.getView() != null) {
                        presenter.getView().onSmokeMuteSuccess(bean);
                    }
                }
                return;
            }
            case 3: {
                XH02MMutePresenter presenter = (XH02MMutePresenter) this.target;
                SmokeMuteUpShadowBean bean = (SmokeMuteUpShadowBean) obj;
                // The bean is concatenated into the log before the null check, so a null report
                // logs the text null.
                AppLog.i("\u6d4b\u8bd5MQTT \u6e29\u611f\u62a5\u8b66\u5668XH02-M \u6536\u5230\u9759\u97f3\u4e0a\u62a5\u6d88\u606f: "
                        + bean);
                // A cancelled presenter ignores reports. Otherwise the timeout is cancelled, the
                // toast shown, and a CancelAlarmEvent carrying both the device and station serials
                // posted.
                if (bean != null && TextUtils.equals(presenter.deviceSn, bean.getDeviceSN()) && !presenter.isCancel()) {
                    presenter.cancelTimeout();
                    ToastUtils.showLongToast(ResourceUtils.getStringById(R.string.tip_mute_success));
                    CancelAlarmEvent event = new CancelAlarmEvent();
                    event.setDeviceSn(bean.getDeviceSN());
                    event.setStationSn(bean.getStationSn());
                    EventBus.getDefault().post(event);
                }
                return;
            }
            default: {
                SmokeMutePresenter presenter = (SmokeMutePresenter) this.target;
                SmokeMuteUpShadowBean bean = (SmokeMuteUpShadowBean) obj;
                AppLog.i("\u6d4b\u8bd5MQTT \u8bed\u97f3\u70df\u611fXP02S-MR \u6536\u5230\u9759\u97f3\u4e0a\u62a5\u6d88\u606f: "
                        + bean);
                // These are the same steps as type 3, applied to the SmokeMutePresenter target.
                if (bean != null && TextUtils.equals(presenter.deviceSN, bean.getDeviceSN()) && !presenter.isCancel()) {
                    presenter.cancelTimeout();
                    ToastUtils.showLongToast(ResourceUtils.getStringById(R.string.tip_mute_success));
                    CancelAlarmEvent event = new CancelAlarmEvent();
                    event.setDeviceSn(bean.getDeviceSN());
                    event.setStationSn(bean.getStationSn());
                    EventBus.getDefault().post(event);
                }
                return;
            }
        }
    }

    public SmokeMuteUpResultHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
