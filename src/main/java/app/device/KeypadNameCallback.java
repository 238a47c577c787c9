/*
 * Handles the result of renaming a keypad code: it logs the result, then tells
 * KeypadCodePresenterImpl or its view whether the rename worked.
 */
package app.device;

import io.reactivex.functions.Consumer;
import app.log.AppLog;
import app.util.ResourceUtils;
import com.evvera.iot.bean.request.CreateKeypadCodeInfo;
import com.evvera.iot.bean.result.AddPwdKeypadCodeResult;
import com.xsense.security.R;

public final class KeypadNameCallback implements Consumer<AddPwdKeypadCodeResult> {
    public final KeypadCodePresenterImpl presenter;
    public final CreateKeypadCodeInfo info;

    public KeypadNameCallback(KeypadCodePresenterImpl presenter, CreateKeypadCodeInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void accept(AddPwdKeypadCodeResult result) {
        AppLog.d("修改键盘密码名字 result: " + result.toString());
        // On "200" it hides loading and hands the CreateKeypadCodeInfo it was built with to the
        // view.
        if ("200".equals(result.getReCode())) {
            this.presenter.hideLoading();
            if (this.presenter.getView() != null) {
                this.presenter.getView().onChangeNameSuccess(this.info);
            }
        } else if ("10500408".equals(result.getReCode())) {
            this.presenter.onChangeNameFailed("10500408");
        } else {
            this.presenter.onChangeNameFailed(ResourceUtils.getStringById(R.string.sever_connection_error));
        }
    }
}
