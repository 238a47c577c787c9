/*
 * Callbacks the alarm-test presenter drives: activation and test start or stop outcomes, the
 * pushed notice list, page timeout, and the countdown text. sendPass always ends in
 * onSendPassFinish.
 */
package app.devicesetup;

import com.evvera.iot.bean.shadow.Device2PushShadowBean;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface AlarmTestView extends MvpView {

    void onActivateSuccess();

    void onActivateFailed(String err);

    void onPageTimeOut();

    void onAlarmTestResult(List<Device2PushShadowBean.Notices> noticesList);

    /**
     * Receives the remaining time as two-digit minutes and seconds, e.g. "02:59".
     */
    void onRefreshCountdownText(String time);

    void onStartTestFailed(String err);

    void onStopTestSuccess();

    void onStopTestFailed(String err);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onSendPassFinish();

    @Override
    Presenter setPresenter();
}
