/*
 * View callbacks for reading and changing an alarm sound; each operation reports either an
 * AlarmSoundResult or a failure message.
 */
package app.security2;

import com.evvera.iot.bean.result.AlarmSoundResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface AlarmSoundView extends MvpView {

    void onGetAlarmSoundSuccess(AlarmSoundResult result);
    void onGetAlarmSoundFailure(String msg);

    void onSetAlarmSoundSuccess(AlarmSoundResult result);
    void onSetAlarmSoundFailure(String msg);
    @Override
    Presenter setPresenter();
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
}
