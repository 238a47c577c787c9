/*
 * Handles a mailbox alarm mute report and ends the pending mute in MuteTimeoutPresenter with a
 * success callback.
 */
package app.security2;

import android.text.TextUtils;

import com.evvera.iot.ams.bean.MailboxMuteDesiredBean;

import java.util.Objects;

import app.callback.MailboxMuteCallback;
import app.log.AppLog;

public final class MailboxMuteListener implements MailboxMuteCallback {
    public final MuteTimeoutPresenter presenter;

    @Override
    public final void onResult(Object obj) {
        MuteTimeoutPresenter muteTimeoutPresenter = presenter;
        MailboxMuteDesiredBean mailboxMuteDesiredBean = (MailboxMuteDesiredBean) obj;
        Objects.requireNonNull(muteTimeoutPresenter);
        AppLog.i("测试MQTT 邮箱报警器 收到静音上报消息: " + mailboxMuteDesiredBean);
        // A report counts only when it is non-null, its device SN equals the presenter's
        // subscribedTopic, and the presenter is not cancelled; otherwise loading stays shown.
        if (mailboxMuteDesiredBean != null && TextUtils.equals(muteTimeoutPresenter.subscribedTopic, mailboxMuteDesiredBean.getDeviceSN()) && !muteTimeoutPresenter.isCancel()) {
            muteTimeoutPresenter.hideLoading();
            if (muteTimeoutPresenter.getView() != null) {
                muteTimeoutPresenter.getView().onSetMuteSuccess();
            }
        }
    }

    public MailboxMuteListener(MuteTimeoutPresenter presenter) {
        this.presenter = presenter;
    }
}
