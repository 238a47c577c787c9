/*
 * Handles a failed PIN request for GooglePinPresenterImpl. The kind chosen at construction decides
 * which view failure callback receives the localized message.
 */
package app.account2;

import app.log.AppLog;
import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import io.reactivex.functions.Consumer;

public final class PinRequestErrorConsumer implements Consumer<Throwable> {
    /**
     * The view is looked up through getView() when a failure happens, not when this object is
     * built.
     */
    public final GooglePinPresenterImpl presenter;
    // 0: querying the PIN list failed, anything else: deleting a PIN failed
    public final int kind;

    public PinRequestErrorConsumer(GooglePinPresenterImpl presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /**
     * Before reporting, the throwable's text is logged and its stack trace printed. This keeps the
     * cause visible, because the view only receives a string resource and never the exception.
     */
    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 0: {
                AppLog.w("查询谷歌PIN密码 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.getView().onGetGooglePintAccountFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
            }
            break;
            default: {
                AppLog.w("删除谷歌PIN密码 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.getView().ondeletePinAccountFailure(WeApplication.getContext().getString(R.string.pin_code_not_deleted));
            }
            break;
        }
    }
}
