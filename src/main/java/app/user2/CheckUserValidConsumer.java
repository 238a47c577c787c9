/*
 * Handles both outcomes of the user-status query for one user name. Mode 0 receives a
 * QueryUserStatusResult, and any other mode receives a Throwable. Each branch logs, tells the
 * CheckUserValidPresenter's view when one is still attached, and reports failures to
 * EventReporter.
 */
package app.user2;

import com.evvera.iot.bean.result.QueryUserStatusResult;

import java.util.Objects;

import app.log.AppLog;
import app.util.EventReporter;
import io.reactivex.functions.Consumer;

/**
 * @Title: CheckUserValidConsumer
 */
public final class CheckUserValidConsumer implements Consumer {

    /**
     * Chosen by the caller: 0 for the result consumer, any other value for the error consumer.
     */
    public final int mode;
    public final CheckUserValidPresenter presenter;
    public final String userName;

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                CheckUserValidPresenter resultOwner = this.presenter;
                String userNameParam = this.userName;
                QueryUserStatusResult result = (QueryUserStatusResult) obj;
                Objects.requireNonNull(resultOwner);
                AppLog.d("查询用户状态返回 result: " + result.toString());
                // Only a "200" reply whose user state is false counts as an invalid account; every
                // other reply, including "200" with a true state, ends in onCheckUserValidFinish
                // with the server's errCode.
                if ("200".equals(result.getReCode()) && !result.getReData().isUserState()) {
                    if (resultOwner.getView() != null) {
                        resultOwner.getView().onUserNotValid(userNameParam);
                    }
                } else {
                    String errCode = result.getErrCode();
                    if (resultOwner.getView() != null) {
                        resultOwner.getView().onCheckUserValidFinish(userNameParam, errCode);
                    }
                }
                // Any reply other than "200" is also sent to EventReporter with the server
                // message, whichever view callback ran.
                if (!result.getReCode().equals("200")) {
                    EventReporter.INSTANCE.eventForgotPwdActiveCode(result.getReMsg(), userNameParam);
                    return;
                }
                return;
            default:
                CheckUserValidPresenter errorOwner = this.presenter;
                String user = this.userName;
                Throwable e = (Throwable) obj;
                Objects.requireNonNull(errorOwner);
                AppLog.e("查询用户状态异常: " + e.toString());
                if (errorOwner.getView() != null) {
                    // Stream errors reach the view as the fixed code "500", the same callback that
                    // handles failed replies.
                    errorOwner.getView().onCheckUserValidFinish(user, "500");
                }
                EventReporter.INSTANCE.eventForgotPwdActiveCode(e.toString(), user);
                return;
        }
    }

    public CheckUserValidConsumer(CheckUserValidPresenter presenter, String userName, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.userName = userName;
    }
}
