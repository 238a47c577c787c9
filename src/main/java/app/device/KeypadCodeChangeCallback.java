/*
 * Handles the response to a keypad code change. reCode "200" hides loading and tells the
 * KeypadCodeView the change succeeded, passing back the info that was sent; any other code
 * goes to the presenter's change-failure path with the generic server error.
 */
package app.device;

import com.evvera.iot.bean.request.CreateKeypadCodeInfo;
import com.evvera.iot.bean.result.AddPwdKeypadCodeResult;
import com.xsense.security.R;

import app.log.AppLog;
import app.mvp.BasePresenter;
import app.util.ResourceUtils;
import io.reactivex.functions.Consumer;

public final class KeypadCodeChangeCallback implements Consumer<AddPwdKeypadCodeResult> {

    public final KeypadCodePresenterImpl presenter;
    /**
     * The request's own info, returned to the view on success in place of anything from the
     * response.
     */
    public final CreateKeypadCodeInfo codeInfo;

    public KeypadCodeChangeCallback(KeypadCodePresenterImpl keypadCodePresenter, CreateKeypadCodeInfo createKeypadCodeInfo) {
        this.presenter = keypadCodePresenter;
        this.codeInfo = createKeypadCodeInfo;
    }

    @Override
    public void accept(AddPwdKeypadCodeResult addPwdKeypadCodeResult) {
        AppLog.d(android.support.v4.media.a_2.t("修改键盘密码成功 result: ").append(addPwdKeypadCodeResult.toString()).toString());
        // Comparing from the constant side means a null reCode takes the failure branch instead of
        // throwing.
        if ("200".equals(addPwdKeypadCodeResult.getReCode())) {
            BasePresenter presenter = this.presenter;
            CreateKeypadCodeInfo codeInfo = this.codeInfo;
            presenter.hideLoading();
            if (presenter.getView() != null) {
                ((KeypadCodeView) presenter.getView()).onChangeCodeSuccess(codeInfo);
            }
        } else {
            this.presenter.onChangeCodeFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
        }
    }
}
