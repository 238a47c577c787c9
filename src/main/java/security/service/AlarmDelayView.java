/*
 * View callbacks for the alarm delay request: createAlarmDelaySuccess receives the server's
 * NoBodyResult, and createFailure receives a message to show.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.NoBodyResult;

public interface AlarmDelayView extends MvpView {
    void createAlarmDelaySuccess(NoBodyResult response);
    void createFailure(String msg);
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
    @Override
    Presenter setPresenter();
}
