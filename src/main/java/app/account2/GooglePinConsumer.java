/*
 * Error consumer for GooglePinPresenter's PIN requests. The object is always cast to Throwable,
 * logged and printed, and handlerType picks which view failure receives the server connection
 * error.
 */
package app.account2;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;

import io.reactivex.functions.Consumer;

public final class GooglePinConsumer implements Consumer {

    // 0: update PIN error, other: add PIN error
    public final int handlerType;
    public final GooglePinPresenter presenter;

    public GooglePinConsumer(GooglePinPresenter presenter, int handlerType) {
        this.handlerType = handlerType;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 reports onUpdateGooglePinAccountFailure, and any other value reports
        // onAddGooglePinAccountFailure. Only the default branch checks that a view is bound.
        switch (handlerType) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                GooglePinPresenter presenter = this.presenter;
                AppLog.w("修改谷歌PIN密码 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.getView().onUpdateGooglePinAccountFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            }

            default: {
                Throwable throwable = (Throwable) obj;
                GooglePinPresenter presenter = this.presenter;
                AppLog.w("增加谷歌PIN密码 error: " + throwable.toString());
                throwable.printStackTrace();
                if (presenter.getView() != null) {
                    presenter.getView().onAddGooglePinAccountFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                }
                break;
            }
        }
    }
}
