/*
 * Handles results and errors from UserSettingPresenter's network streams. The handlerType chosen
 * at construction decides how the incoming object is cast and handled. Type 0 and the default
 * treat it as a Throwable, log it and show a server connection error as a nickname or delete
 * failure. Type 1 treats it as a UserDeleteResult. A non-200 reCode is mapped by errCode to a
 * failure message, while a 200 reCode starts signing out all devices and hands a DeleteUserHandler
 * the session code.
 */
package app.account2;

import android.text.TextUtils;

import app.log.AppLog;
import app.util.ResourceUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.UserDeleteResult;
import com.xsense.security.R;

import app.account.AccountManager;
import app.rtc.signal.MessageUtils;
import io.reactivex.functions.Consumer;

public final class UserOperationConsumer implements Consumer {

    // 0: change nickname error, 1: delete user result, other: delete user error
    public final int handlerType;
    public final UserSettingPresenter presenter;

    public UserOperationConsumer(UserSettingPresenter presenter, int handlerType) {
        this.handlerType = handlerType;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts obj to the type its stream emits, so a consumer built with the wrong
        // handlerType throws ClassCastException on its first emission.
        switch (handlerType) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                UserSettingPresenter presenter = this.presenter;
                AppLog.w("修改用户昵称 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showChangeNicknameFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            }
            case 1: {
                UserDeleteResult result = (UserDeleteResult) obj;
                UserSettingPresenter presenter = this.presenter;
                AppLog.d("删除用户账号 result: " + result.toString());
                // Any reCode other than the exact string "200", including null, is a failure.
                // errCode then picks the message, and an unknown errCode falls back to the server
                // connection error.
                if (!"200".equals(result.getReCode())) {

                    if ("10400203".equals(result.getErrCode())) {
                        presenter.showDeleteUserFailure(
                                WeApplication.getContext().getString(R.string.tip_remove_all_devices_houses));
                        return;
                    }
                    if ("10400204".equals(result.getErrCode())) {
                        presenter.showDeleteUserFailure(
                                WeApplication.getContext().getString(R.string.text_cancel_account_failures));
                        return;
                    }
                    if ("10400205".equals(result.getErrCode())) {
                        presenter.showDeleteUserFailure(
                                ResourceUtils.getStringById(R.string.text_cancel_account_failures_ai));
                        return;
                    }
                    presenter.showDeleteUserFailure(
                            WeApplication.getContext().getString(R.string.sever_connection_error));
                    return;
                }


                // session stays empty when reData is null or its code is empty, so
                // DeleteUserHandler always gets a non-null string.
                String session = "";
                if (result.getReData() != null && !TextUtils.isEmpty(result.getReData().getCode())) {
                    session = result.getReData().getCode();
                }

                // Sign-out uses the logged-in user id from MessageUtils, not the name sent in the
                // delete request. Loading is not hidden on this path; DeleteUserHandler hides it
                // when sign-out reports back.
                String userName = MessageUtils.getLoginUserId();
                AccountManager.getInstance().signOutAllDevices(userName,
                        new DeleteUserHandler(presenter, session));
                break;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                UserSettingPresenter presenter = this.presenter;
                AppLog.w("删除用户账号 error: " + throwable.toString());
                throwable.printStackTrace();
                presenter.showDeleteUserFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                break;
            }
        }
    }
}
