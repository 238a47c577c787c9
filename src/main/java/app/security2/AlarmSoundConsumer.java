/*
 * A Consumer for AlarmSoundPresenter's alarm-sound requests, with kind choosing the branch. Kind
 * 0 handles an error from setting the sound, kind 1 a query result, and any other kind an error
 * from the query. Every branch logs its value first and tells AlarmSoundView only when a view is
 * bound.
 */
package app.security2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryAlarmSoundResult;
import com.xsense.security.R;

import java.util.Objects;

import app.log.AppLog;
import app.mvp.BasePresenter;
import app.util.ResourceUtils;
import io.reactivex.functions.Consumer;

public final class AlarmSoundConsumer implements Consumer {
    public final AlarmSoundPresenter presenter;
    public final int kind;

    @Override // Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                // Setting failures go to onSetAlarmSoundFailure, not to the query failure callback
                // used below.
                BasePresenter alarmSoundPresenter = this.presenter;
                Throwable error = (Throwable) value;
                Objects.requireNonNull(alarmSoundPresenter);
                AppLog.w("报警声音设置 error: " + error.toString());
                error.printStackTrace();
                if (alarmSoundPresenter.getView() != null) {
                    ((AlarmSoundView) alarmSoundPresenter.getView()).onSetAlarmSoundFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                    return;
                }
                return;
            case 1:
                BasePresenter alarmSoundPresenter2 = this.presenter;
                QueryAlarmSoundResult queryAlarmSoundResult = (QueryAlarmSoundResult) value;
                Objects.requireNonNull(alarmSoundPresenter2);
                AppLog.d("报警声音查询 result: " + queryAlarmSoundResult.toString());
                // Here the view check comes before the re-code check, so with no view even a
                // failed result stays silent. With a view, "200" delivers reData and anything else
                // a query failure.
                if (alarmSoundPresenter2.getView() != null) {
                    if ("200".equals(queryAlarmSoundResult.getReCode())) {
                        ((AlarmSoundView) alarmSoundPresenter2.getView()).onGetAlarmSoundSuccess(queryAlarmSoundResult.getReData());
                        return;
                    } else {
                        ((AlarmSoundView) alarmSoundPresenter2.getView()).onGetAlarmSoundFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                        return;
                    }
                } else {
                    return;
                }
            // Any kind other than 0 or 1 treats value as a Throwable from the query.
            default:
                BasePresenter alarmSoundPresenter3 = this.presenter;
                Throwable error2 = (Throwable) value;
                Objects.requireNonNull(alarmSoundPresenter3);
                AppLog.w("报警声音查询 error: " + error2.toString());
                error2.printStackTrace();
                if (alarmSoundPresenter3.getView() != null) {
                    ((AlarmSoundView) alarmSoundPresenter3.getView()).onGetAlarmSoundFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                    return;
                }
                return;
        }
    }

    public AlarmSoundConsumer(AlarmSoundPresenter alarmSoundPresenter, int kind) {
        this.kind = kind;
        this.presenter = alarmSoundPresenter;
    }
}
