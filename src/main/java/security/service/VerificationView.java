/*
 * View callbacks for contact verification: the code request delivers a
 * QueryVerificationCodeResult, setting base info delivers a NoBodyResult, and queryFailure
 * delivers a message to display.
 */
package security.service;

import app.mvp.MvpView;
import app.mvp.Presenter;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryVerificationCodeResult;

public interface VerificationView extends MvpView {
    void queryVerificationCodeSuccess(QueryVerificationCodeResult response);
    void setBaseInfoSuccess(NoBodyResult response);
    void queryFailure(String msg);
    @Override
    void onShowLoading();
    @Override
    void onHideLoading();
    @Override
    Presenter setPresenter();
}
