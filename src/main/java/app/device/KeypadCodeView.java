/*
 * View contract for keypad code edits: delete, code change and rename each have success and
 * failure callbacks, with the changed code info on success, plus loading toggles.
 */
package app.device;

import app.mvp.MvpView;
import app.mvp.Presenter;
import com.evvera.iot.bean.request.CreateKeypadCodeInfo;

public interface KeypadCodeView extends MvpView {
    void onDelCodeSuccess();

    void onDelCodeFailure(String msg);

    void onChangeCodeSuccess(CreateKeypadCodeInfo codeInfo);

    void onChangeCodeFailure(String msg);

    void onChangeNameSuccess(CreateKeypadCodeInfo codeInfo);

    void onChangeNameFailure(String msg);

    void onShowLoading();

    void onHideLoading();


    Presenter setPresenter();
}
