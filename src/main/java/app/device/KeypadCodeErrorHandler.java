/*
 * Handles errors from keypad code requests, with type choosing which request: 0 is deletion, 1 is
 * a name change, and any other value is a code change. Each case logs the Throwable before
 * reporting to the presenter or view.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;
import app.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

public final class KeypadCodeErrorHandler implements Consumer {
    public final int type;
    public final KeypadCodePresenterImpl presenter;

    public KeypadCodeErrorHandler(KeypadCodePresenterImpl keypadCodePresenter, int i) {
        this.type = i;
        this.presenter = keypadCodePresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BasePresenter presenter = this.presenter;
                // The argument must be a Throwable; the cast throws for anything else.
                Throwable th = (Throwable) obj;
                // Only this case hides loading itself, and it casts the presenter's view to
                // KeypadCodeView, so that view must implement it.
                presenter.hideLoading();
                AppLog.e("删除键盘密码名字 error: " + th.toString());
                ((KeypadCodeView) presenter.getView()).onDelCodeFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                AppLog.e("修改键盘密码名字 error: " + th.toString());
                // Uses the generic server connection text, whatever the error was.
                this.presenter.onChangeNameFailed(WeApplication.getContext().getString(R.string.sever_connection_error));
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                AppLog.e("修改键盘密码 error: " + th.toString());
                // Unlike the other cases, this passes the throwable's own message, which may be
                // null, instead of the generic server text.
                this.presenter.onChangeCodeFailed(th.getMessage());
                return;
            }
        }
    }
}
