/*
 * Error consumer for ShareUserPresenter's streams. It always casts the object to Throwable, logs
 * and prints it, then reports a failure chosen by handlerType.
 */
package app.account2;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.log.AppLog;

import io.reactivex.functions.Consumer;

public final class ShareUserConsumer implements Consumer {

    // 0: delete share user error, other: edit share user error
    public final int handlerType;
    public final ShareUserPresenter presenter;

    public ShareUserConsumer(ShareUserPresenter presenter, int handlerType) {
        this.handlerType = handlerType;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 shows the localized server connection error as a delete failure. Every other
        // value passes the literal "00002" to showEditUserFailure instead of a localized message.
        switch (handlerType) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                ShareUserPresenter presenter = this.presenter;
                AppLog.w("删除分享用户信息 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showDeleteUserFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                ShareUserPresenter presenter = this.presenter;
                AppLog.w("修改分享用户信息 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showEditUserFailure("00002");
                break;
            }
        }
    }
}
