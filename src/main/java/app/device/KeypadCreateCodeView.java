/*
 * Callbacks a keypad code screen receives for creating a code, changing a code and querying user
 * details, each as a success or failure pair, plus loading control.
 */
package app.device;

import com.evvera.iot.bean.request.CreateKeypadCodeInfo;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface KeypadCreateCodeView extends MvpView {
    void onChangeKeyPadCodeFailure(String str);

    void onChangeKeyPadCodeSuccess(CreateKeypadCodeInfo createKeypadCodeInfo);

    void onCreateCodeFailure(String str);

    void onCreateCodeSuccess(String str);

    @Override
    void onHideLoading();

    void onQueryUserDetailsFailure(String str);

    void onQueryUserDetailsSuccess();

    @Override
    void onShowLoading();

    /**
     * Takes no argument and returns a Presenter, despite the setter-like name.
     */
    @Override
    Presenter setPresenter();
}
