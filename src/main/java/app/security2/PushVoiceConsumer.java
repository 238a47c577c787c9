/*
 * A Consumer for PushVoicePresenter's push-sound requests, with kind choosing the branch. Kind 0
 * reads a query result and, on re-code "200", gives its sound-notice value to UserProfileView. Any
 * other kind takes a Throwable, logs it, and reports a failed update to the view with the
 * server-connection string.
 */
package app.security2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryPushVoiceStatusResult;
import com.xsense.security.R;

import java.util.Objects;

import app.log.AppLog;
import app.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

public final class PushVoiceConsumer implements Consumer {
    public final PushVoicePresenter presenter;
    public final int kind;

    @Override // Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                // 查询推送声音开关请求
                BasePresenter pushVoicePresenter = this.presenter;
                QueryPushVoiceStatusResult queryPushVoiceStatusResult = (QueryPushVoiceStatusResult) value;
                Objects.requireNonNull(pushVoicePresenter);
                AppLog.d("查询推送声音开关 result: " + queryPushVoiceStatusResult.toString());
                // A query result other than "200" is only logged; the view hears nothing.
                if ("200".equals(queryPushVoiceStatusResult.getReCode())) {
                    if (pushVoicePresenter.getView() != null) {
                        ((UserProfileView) pushVoicePresenter.getView()).onGetPushVoiceSwitchSuccess(queryPushVoiceStatusResult.getReData().getSoundNotice());
                        return;
                    }
                    return;
                }
                // An unbound view also gets nothing, even on success.
                return;
            // Errors here reach the view through onUpdatePushVoiceSwitchFailure; with no view
            // bound, only the log and stack trace remain.
            default:
                // 设置推送声音开关
                BasePresenter pushVoicePresenter2 = this.presenter;
                Throwable error = (Throwable) value;
                Objects.requireNonNull(pushVoicePresenter2);
                AppLog.w("设置推送声音开关 error: " + error.toString());
                error.printStackTrace();
                if (pushVoicePresenter2.getView() != null) {
                    ((UserProfileView) pushVoicePresenter2.getView()).onUpdatePushVoiceSwitchFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                    return;
                }
                return;
        }
    }

    public PushVoiceConsumer(PushVoicePresenter pushVoicePresenter, int kind) {
        this.kind = kind;
        this.presenter = pushVoicePresenter;
    }
}
