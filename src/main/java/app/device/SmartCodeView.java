/*
 * Callbacks a smart-password screen receives. They cover showing and hiding loading, the queried
 * code list, and a success or a message-carrying failure for each of adding, modifying and setting
 * a password.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.result.QuerySmartCodeResult;

import java.util.List;

public interface SmartCodeView extends MvpView {
    void addDevicePwdFailure(String str);

    void addDevicePwdSuccess();

    void modifyPwdFailure(String str);

    void modifyPwdSuccess();

    @Override
    void onHideLoading();

    @Override
    void onShowLoading();

    void queryPwdListInfoSuccess(List<QuerySmartCodeResult> list);

    @Override
    Presenter setPresenter();

    void setPwdFailure(String str);

    void setPwdSuccess();
}
